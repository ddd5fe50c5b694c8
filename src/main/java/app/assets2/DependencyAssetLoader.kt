/*
 * Loads a j_2 asset by looking up its stored holder in the manager's storage, taking the path of
 * its first dependency, fetching that entry as an s2.l_2 and handing it, wrapped in c0_2, to e
 * together with the file.
 */
package app.assets2

import t2.c0_2
import t2.j_2
import t2.k_2

class DependencyAssetLoader(fileHandleResolver: m2.e_2) : k_2(fileHandleResolver) {

    override fun c(
        manager: l2.c_2,
        fileName: String,
        file: r2.a_2,
        parameter: k_2.a_2?
    ): j_2 {
        // The parameter is ignored, so both entry points produce the same result.
        return d(manager, fileName, file)
    }

    override fun d(
        manager: l2.c_2,
        fileName: String,
        file: r2.a_2
    ): j_2 {
        // Throws ClassCastException unless the manager is an AssetStorageManager.
        val storage = (manager as AssetStorageManager).storage
        val fontIdentifier = AssetIdentifier(storage.s(fileName), j_2::class.java)
        val fontHolder = storage.s[fontIdentifier]
        val fontAssetDependencies = fontHolder?.dependencies?.map { it.identifier } ?: emptyList()
        // If the holder is missing or lists no dependencies, first() throws
        // NoSuchElementException.
        val bitmapIdentifier = fontAssetDependencies.first().path
        val bitmap = storage.i(AssetIdentifier(storage.s(bitmapIdentifier), s2.l_2::class.java))
        return e(c0_2(bitmap), file)
    }
}
