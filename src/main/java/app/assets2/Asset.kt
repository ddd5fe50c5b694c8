/*
 * Holds one loaded asset's descriptor, derived identifier, reference, resolved dependencies,
 * loader and volatile reference count.
 */
package app.assets2

internal data class Asset<T : Any>(
    val descriptor: l2.a_2<T>,
    val identifier: AssetIdentifier<T> = createAssetIdentifier(descriptor),
    val reference: ld.p_2<T> = d.e_2.b(),
    val dependencies: List<Asset<*>>,
    val loader: m2.a_2<T, out l2.b_2>,
    @Volatile var referenceCount: Int = 0,
)
