/*
 * Decodes b_2 by reading a list of h_2 elements with yd.e_2(n_2.a_5) and wrapping it, and
 * describes it with a list descriptor renamed to the JsonArray serial name.
 */
package zd

object c_2 : vd.b_2<b_2> {

    /**
     * Here a_2 names the nested descriptor object below, not the class zd.a_2.
     */
    val b: a_2 = a_2

    @Suppress("UNCHECKED_CAST")
    override fun d(decoder: xd.b_2): b_2 {
        com.google.gson.internal.g_2.c(decoder)
        return b_2(yd.e_2(n_2.a_5).d(decoder) as List<h_2>)
    }

    override fun a(): wd.e_2 = b

    /**
     * Descriptor of a list of JSON elements under its own serial name.
     */
    object a_2 : wd.e_2 {
        val c: String = "kotlinx.serialization.json.JsonArray"

        val a = yd.d_2(n_2.b)

        override fun a(name: String): Int = a.a(name)

        override fun b(): String = c

        override fun c(): wd.h_2 = wd.i_2.b_2.a

        override fun d(): List<Annotation> = rc.o_2.n

        override fun e(): Int = a.b

        /**
         * Element names are decimal indices, e.g. index 3 is named "3".
         */
        override fun f(index: Int): String = index.toString()

        override fun g(): Boolean = false

        override fun i(): Boolean = false

        override fun j(index: Int): List<Annotation> {
            a.j(index)
            return rc.o_2.n
        }

        override fun k(index: Int): wd.e_2 = a.k(index)

        override fun l(index: Int): Boolean {
            a.l(index)
            return false
        }
    }
}
