package functional

/**
 * Represents a function that accepts one argument and produces a result.
 *
 * @param T the type of the input to the function
 * @param R the type of the result of the function
 */
fun interface UnaryFunction<in T : Any?, out R : Any?> : Function<R> {
    /**
     * Applies this function to the given argument.
     *
     * @param t the function argument
     * @return the function result
     */
    operator fun invoke(t: T): R
}
