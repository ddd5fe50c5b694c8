/*
 * Declares the suspending emit contract that LiveDataScopeImpl implements.
 */
package androidx.lifecycle

public interface y<T> {
    public suspend fun emit(value: T)
}
