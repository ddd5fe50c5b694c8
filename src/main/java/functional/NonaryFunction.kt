package functional

/**
 * Represents a function that accepts nine arguments and produces a
 * result.
 *
 * @param T1 the type of the first argument to the function
 * @param T2 the type of the second argument to the function
 * @param T3 the type of the third argument to the function
 * @param T4 the type of the fourth argument to the function
 * @param T5 the type of the fifth argument to the function
 * @param T6 the type of the sixth argument to the function
 * @param T7 the type of the seventh argument to the function
 * @param T8 the type of the eighth argument to the function
 * @param T9 the type of the ninth argument to the function
 * @param R the type of the result of the function
 */
interface NonaryFunction<in T1 : Any?, in T2 : Any?, in T3 : Any?, in T4 : Any?, in T5 : Any?, in T6 : Any?, in T7 : Any?, in T8 : Any?, in T9 : Any?, out R : Any?> : Function<R>
