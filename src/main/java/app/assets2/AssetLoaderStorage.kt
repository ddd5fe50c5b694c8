/*
 * Keeps a map from Class to loader tables, where each table maps a String key to a function
 * creating a loader; only toString is exposed.
 */
package app.assets2

internal class AssetLoaderStorage {

    private val loaders = l3.u_2<Class<*>, LoaderTable<*>>()

    override fun toString(): String = "AssetLoaderStorage[loaders=${loaders}]"

    internal class LoaderTable<Asset> {

        private val loadersBySuffix = l3.u_2<String, () -> m2.a_2<Asset, out l2.b_2>>()

        override fun toString(): String = loadersBySuffix.toString()
    }
}
