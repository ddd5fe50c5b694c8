package serialization

import kotlinx.serialization.KSerializer

/**
 * This is internal representation of a way to provide a serializer for a given type.
 */
sealed class SerializerProvider {

    /**
     * Either returns null or a serializer; throws if this provider cannot
     * provide one.
     */
    abstract fun createSerializer(typeArgumentsSerializers: List<KSerializer<*>>): KSerializer<*>?

    class NullSerializerProvider : SerializerProvider() {
        // Gives no serializer, whatever type argument serializers are passed.
        override fun createSerializer(typeArgumentsSerializers: List<KSerializer<*>>): KSerializer<*>? {
            return null
        }

        // Holds no state, so every instance equals every other.
        override fun equals(other: Any?): Boolean {
            return other is NullSerializerProvider
        }

        // Holds no state, so every instance hashes alike, as equals has them equal.
        override fun hashCode(): Int {
            return 0
        }
    }

    class UnsupportedSerializerProvider : SerializerProvider() {

        /**
         * Return type is non-null because this provider never returns; it always throws.
         */
        override fun createSerializer(typeArgumentsSerializers: List<KSerializer<*>>): KSerializer<*> {
            throw NullPointerException()
        }
    }
}
