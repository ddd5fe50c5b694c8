package zd

// Supplies the descriptor of [c_2]
class m_2 : cd.i_2<Any>(0), bd.a_2<Any> {
    /**
     * Returns c_2.b on every call, and n holds a shared instance.
     */
    override fun e(): Any = c_2.b

    companion object {
        @JvmField
        val n = m_2()
    }
}
