package zd

/**
 * Base of the JSON element types, serialized with [n_2].
 */
@vd.f_2(with = n_2::class)
sealed class h_2 {
    companion object {
        /**
         * All subtypes share the n_2.a_5 serializer.
         */
        fun serializer(): vd.b_2<h_2> = n_2.a_5
    }
}
