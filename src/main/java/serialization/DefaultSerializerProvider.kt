/*
 * Ignores the type-argument serializers it receives and returns its serializer field, which is
 * initialized to null.
 */
package serialization

import functional.UnaryFunction
import kotlinx.serialization.KSerializer

class DefaultSerializerProvider : UnaryFunction<List<KSerializer<*>>, KSerializer<Any?>?> {
    @JvmField
    val serializer: KSerializer<Any?>? = null

    override fun invoke(it: List<KSerializer<*>>): KSerializer<Any?>? {
        return this.serializer
    }
}
