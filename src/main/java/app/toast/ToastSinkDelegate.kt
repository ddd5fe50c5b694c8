/*
 * Forwards every show call unchanged to the wrapped ToastCreator.
 */
package app.toast

class ToastSinkDelegate(val toastCreator: ToastCreator) : ToastSink {

    override fun show(message: String, duration: Int) {
        toastCreator.show(message, duration)
    }
}
