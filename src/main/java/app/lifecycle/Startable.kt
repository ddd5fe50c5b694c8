/*
 * Declares a one-call start hook for objects that their owner starts later.
 */
package app.lifecycle

/**
 * Something that is started once its owner is set up.
 */
interface Startable {
    fun dispatchStart()
}
