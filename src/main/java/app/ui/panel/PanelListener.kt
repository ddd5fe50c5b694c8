/*
 * A one-method callback that takes nothing and returns nothing.
 */
package app.ui.panel

/** Told by [FloatingPanelView] when its close button is clicked. */
interface PanelListener {
    fun onClose()
}
