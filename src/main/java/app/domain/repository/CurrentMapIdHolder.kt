/*
 * Contract for a mutable holder of the current map id.
 */
package app.domain.repository

interface CurrentMapIdHolder {
    /**
     * Both reading and writing accept null.
     */
    var value: String?
}
