package app.domain.repository

interface ValueStore {
    /**
     * Both reading and writing accept null.
     */
    var value: String?
}
