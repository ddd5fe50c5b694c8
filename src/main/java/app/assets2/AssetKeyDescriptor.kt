/*
 * Declares an empty l2.b_2 subclass, used as ObjectAssetLoader's parameter type.
 */
package app.assets2

internal class AssetKeyDescriptor : l2.b_2() {}
