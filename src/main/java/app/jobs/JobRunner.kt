/*
 * Declares the single suspending entry point that a background job implements.
 */
package app.jobs

/**
 * A background job; the worker finds it in Koin by its class and runs it.
 */
interface JobRunner {
    suspend fun execute()
}
