/*
 * Exposes one shared SerializerRegistry to Java as a static field named NULL_PROVIDER.
 */
package serialization

@JvmField
val NULL_PROVIDER = SerializerRegistry()
