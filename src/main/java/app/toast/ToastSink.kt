/*
 * Single entry point for showing a message with a duration.
 */
package app.toast

interface ToastSink {
    fun show(message: String, duration: Int)
}
