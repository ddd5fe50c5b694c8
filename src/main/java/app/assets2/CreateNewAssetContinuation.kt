/*
 * Builds an Asset for a descriptor by finding its loader and then resolving each dependency the
 * loader reports, in list order.
 */
package app.assets2

import ktx.assets.async.MissingLoaderException

internal suspend fun AssetStorage.createNewAsset(descriptor: l2.a_2<Any>): Asset<Any> {
    // descriptor.d is filled in first because loader.a receives it when listing dependencies.
    if (descriptor.d == null) {
        descriptor.d = context.b(descriptor.a)
    }

    // Failing to find a loader throws at once, so nothing is loaded.
    val loader = getLoader(descriptor.b, descriptor.a)
                 ?: throw MissingLoaderException(descriptor)
    // A null dependency list from the loader becomes an empty one, giving no dependencies.
    return Asset(
        descriptor = descriptor,
        dependencies = (loader.a(
            descriptor.a,
            descriptor.d,
            descriptor.c
        ) ?: l3.a_2<l2.a_2<*>>(true, 0)).map { loadDependency(it) },
        loader = loader
    )
}
