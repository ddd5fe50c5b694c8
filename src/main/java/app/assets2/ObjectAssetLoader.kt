/*
 * A loader singleton whose a() returns one shared empty list for any path, file or parameters, so
 * its assets get no dependencies.
 */
package app.assets2

internal object ObjectAssetLoader : m2.a_2<Any, AssetKeyDescriptor>(j3.i_2()) {

    private val EMPTY_LOADER = l3.a_2<l2.a_2<Any>>(true, 0)

    override fun a(
        path: String,
        file: r2.a_2?,
        parameters: AssetKeyDescriptor?,
    ) = EMPTY_LOADER
}
