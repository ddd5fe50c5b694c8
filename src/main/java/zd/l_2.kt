package zd

// Supplies the descriptor of [w]
class l_2 : cd.i_2<Any>(0), bd.a_2<Any> {
    /**
     * Returns w.b on every call, and n holds a shared instance.
     */
    override fun e(): Any = w.b

    companion object {
        @JvmField
        val n = l_2()
    }
}
