package zd

// Supplies the descriptor of [y]
class i_2 : cd.i_2<Any>(0), bd.a_2<Any> {
    /**
     * Returns y.b on every call, and n holds a shared instance.
     */
    override fun e(): Any = y.b

    companion object {
        @JvmField
        val n = i_2()
    }
}
