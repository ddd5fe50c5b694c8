/*
 * Suspending conversion of an untyped input into a value of type T.
 */
package app.util2

interface AsyncMapper<T> {
    suspend fun transform(input: Any): T
}
