package zd

// Supplies the descriptor of [r_2]
class k_2 : cd.i_2<Any>(0), bd.a_2<Any> {
    /**
     * Returns r_2.b on every call, and n holds a shared instance.
     */
    override fun e(): Any = r_2.b

    companion object {
        @JvmField
        val n = k_2()
    }
}
