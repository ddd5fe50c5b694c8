/*
 * Combines xd.b_2 with xd.a_2; r() gives an a_2, w() an h_2.
 */
package zd

sealed interface g_2 : xd.b_2, xd.a_2 {
    fun r(): a_2
    fun w(): h_2
}
