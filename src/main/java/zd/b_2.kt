package zd

/**
 * Read-only JSON array; list operations are delegated to [n].
 */
@vd.f_2(with = c_2::class)
class b_2(
    val n: List<h_2>
) : List<h_2> by n, h_2() {

    /**
     * Equal to anything equal to n, including a plain List with the same elements.
     */
    override fun equals(other: Any?): Boolean = n == other

    override fun hashCode(): Int = n.hashCode()

    override fun toString(): String {
        return n.joinToString(prefix = "[", postfix = "]", separator = ",")
    }

    companion object {
        fun serializer(): vd.b_2<b_2> = c_2
    }
}
