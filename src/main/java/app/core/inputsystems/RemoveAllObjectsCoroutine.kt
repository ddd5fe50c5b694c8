/*
 * Delegates to the system's removeAllObjects use case and does nothing more.
 */
package app.core.inputsystems

class RemoveAllObjectsCoroutine(private val system: RemoveOnTapSystem) {

    suspend operator fun invoke() {
        system.removeAllObjects.execute()
    }
}
