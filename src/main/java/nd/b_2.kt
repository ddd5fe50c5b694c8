/*
 * Holds six static constants, each made by passing an uppercase label to qd.u_2.
 */
package nd

internal object b_2 {
    @JvmField val a = qd.u_2("EMPTY")
    @JvmField val b = qd.u_2("OFFER_SUCCESS")
    @JvmField val c = qd.u_2("OFFER_FAILED")
    @JvmField val d = qd.u_2("POLL_FAILED")
    @JvmField val e = qd.u_2("ENQUEUE_FAILED")
    @JvmField val f = qd.u_2("ON_CLOSE_HANDLER_INVOKED")
}
