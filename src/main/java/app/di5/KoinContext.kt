/*
 * Gives implementers a default koin() accessor, which throws IllegalStateException while its
 * backing value is still null.
 */
package app.di5

import ae.g_2
import app.startup.b_2

interface KoinContext {
    fun koin(): b_2 {
        return g_2.e ?: error("KoinApplication has not been started")
    }
}
