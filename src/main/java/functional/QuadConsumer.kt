package functional

/**
 * Represents an operation that accepts four input arguments and returns no
 * result.
 *
 * @param T the type of the first argument to the operation
 * @param U the type of the second argument to the operation
 * @param V the type of the third argument to the operation
 * @param W the type of the fourth argument to the operation
 * @param R the result type of the underlying function type
 */
fun interface QuadConsumer<in T : Any?, in U : Any?, in V : Any?, in W : Any?, out R : Any?> : Function<R> {

    /**
     * Performs this operation on the given arguments.
     *
     * @param t the first input argument
     * @param u the second input argument
     * @param v the third input argument
     * @param w the fourth input argument
     */
    operator fun invoke(t: T, u: U, v: V, w: W)
}
