/*
 * A plain mutable holder of the current map id, which starts as null.
 */
package app.data

import app.domain.repository.CurrentMapIdHolder

/**
 * Holds the id of the garden map that is shown; ApplyGameStateUseCase falls back to the first map
 * when it is unset.
 */
class CurrentMapIdStore : CurrentMapIdHolder {
    override var value: String? = null
}
