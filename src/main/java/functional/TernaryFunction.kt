package functional

/**
 * Represents a function that accepts three arguments and produces a result.
 *
 * @param T the type of the first argument to the function
 * @param U the type of the second argument to the function
 * @param V the type of the third argument to the function
 * @param R the type of the result of the function
 */
fun interface TernaryFunction<in T : Any?, in U : Any?, in V : Any?, out R : Any?> : Function<R> {

    /**
     * Applies this function to the given arguments.
     *
     * @param t the first function argument
     * @param u the second function argument
     * @param v the third function argument
     * @return the function result
     */
    operator fun invoke(t: T, u: U, v: V): R
}
