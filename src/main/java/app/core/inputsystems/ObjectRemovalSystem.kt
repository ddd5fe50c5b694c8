package app.core.inputsystems

/** The removal tap system under the name its coroutines use. */
typealias ObjectRemovalSystem = RemoveOnTapSystem
