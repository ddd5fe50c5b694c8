/*
 * A Valued of V that is also a bd.l_2 from T and exposes a nested Transformed mapper.
 */
package app.model

interface Transformer<T, V> : Valued<V>, bd.l_2<T, V> {
    val mapper: Transformed<T, V>

    interface Transformed<T, V> : Handler2<V>, bd.l_2<T, V>
}
