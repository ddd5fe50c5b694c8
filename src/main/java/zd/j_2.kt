package zd

// Supplies the descriptor of [u_2]
class j_2 : cd.i_2<Any>(0), bd.a_2<Any> {
    /**
     * Returns u_2.b on every call, and n holds a shared instance.
     */
    override fun e(): Any = u_2.b

    companion object {
        @JvmField
        val n = j_2()
    }
}
