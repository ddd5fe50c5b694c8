/*
 * Adds a required scope property to the koin() accessor inherited from KoinContext.
 */
package app.di5

import gf.b_2

interface KoinScopeProvider : KoinContext {
    val scope: b_2
}
