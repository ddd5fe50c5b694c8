package functional

/**
 * Represents a supplier of results.
 *
 * @param T the type of results supplied by this supplier
 */
fun interface Supplier<T> : Function<T> {

    /**
     * Gets a result.
     *
     * @return a result
     */
    fun get(): T
}
