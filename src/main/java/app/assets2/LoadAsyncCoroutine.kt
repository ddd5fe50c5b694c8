/*
 * Binds one asset to a storage so that invoking it suspends on storage.o.
 */
package app.assets2

internal class LoadAsyncCoroutine(
    private val storage: AssetStorage,
    private val asset: l2.a_2<Any>
) {
    suspend operator fun invoke(): Any? {
        return storage.o(asset)
    }
}
