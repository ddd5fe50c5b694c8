package app.assets2

/**
 * Identifies an asset by its path and type.
 */
data class AssetIdentifier<T : Any>(
    val path: String,
    val type: Class<T>
) {

    /**
     * Only the text changes; equality and hashing still use path and type.
     */
    override fun toString(): String {
        return "Identifier(path=$path, type=$type)"
    }
}
