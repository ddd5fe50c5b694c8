package app.clicks

/**
 * Allows/Denies a click operation
 */
interface ClickGate {

    /**
     * @return Whether [View] clicks are allowed
     */
    fun canClick(): Boolean

    /**
     * Marks that a click happened.
     */
    fun markClicked()
}
