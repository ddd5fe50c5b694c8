/*
 * Loads a text file as a String asset in two steps: loadAsync reads the whole file with the
 * parameters' charset, or UTF-8 when no parameters are given, and loadSync returns that text. Each
 * loadSync needs a loadAsync before it, and no dependencies are declared.
 */
package app.assets

import assetloaders.AsyncAssetLoader
import assetloaders.FileResolver
import assets.AssetLoadingManager
import assets.LoaderParameters
import collections.ObjectArray
import com.badlogic.gdx.utils.GdxRuntimeException
import files.AssetFile

class StringFileLoader(fileResolver: FileResolver) :
    AsyncAssetLoader<String, StringFileLoader.StringLoaderParameters>(fileResolver) {
    private val charset = "UTF-8"

    // Text read in loadAsync, handed over and cleared in loadSync
    @Volatile
    private var loadedText: String? = null

    class StringLoaderParameters : LoaderParameters() {
        var charset: String = "UTF-8"
    }

    override fun loadAsync(fileName: String, file: AssetFile, parameter: StringLoaderParameters?) {
        loadedText = file.readString(parameter?.charset ?: charset)
    }

    override fun loadSync(manager: AssetLoadingManager, fileName: String, file: AssetFile, parameter: StringLoaderParameters?): String {
        try {
            // Clearing in finally also runs when the exception is thrown, so each read text is
            // returned at most once.
            return loadedText ?: throw GdxRuntimeException("File $fileName was not loaded asynchronously. Call #loadAsync first.")
        } finally {
            loadedText = null
        }
    }

    override fun getDependencies(fileName: String, file: AssetFile, parameter: StringLoaderParameters?): ObjectArray? = null
}
