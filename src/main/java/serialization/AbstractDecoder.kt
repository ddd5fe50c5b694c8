/*
 * Serves as both the kotlinx.serialization Decoder and CompositeDecoder on one object, with
 * subclasses supplying the primitive reads. Each per-element method ignores its descriptor and
 * index and forwards to the matching primitive decode method. Long and nested serializable
 * elements instead require the instance to be a JsonStreamDecoder and read through its reader or
 * Decoding.decodeValue. The other abstract members are left wholly to subclasses. A companion
 * check rejects classes that reflection cannot instantiate.
 */
package serialization

import android.graphics.Path
import android.graphics.Rect
import com.google.android.gms.internal.drive.zzjr
import cursor.CursorTarget
import app.values.ValueCursor
import decoding.Decoding
import json.JsonStreamDecoder
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import app.values.ValueReader
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier
import kotlin.reflect.KClass

abstract class AbstractDecoder : ValueCursor, ValueReader, Decoder, CompositeDecoder {

    /**
     * Returns null unless a subclass overrides it to supply a Path.
     */
    open fun getPath(): Path? {
        return null
    }

    /**
     * Does nothing, so closing a structure leaves the read position where it is; a subclass that
     * needs to consume a closing token must override it.
     */
    override fun endStructure() {}

    abstract override fun decodeBoolean(): Boolean
    abstract override fun decodeChar(): Char
    abstract override fun decodeByte(): Byte
    abstract override fun decodeInt(): Int
    abstract override fun decodeString(): String
    abstract override fun decodeShort(): Short
    abstract override fun decodeFloat(): Float
    abstract override fun decodeDouble(): Double

    abstract fun collect(collector: ModuleVisitor)

    abstract fun serializerFor(
        kClass: KClass<*>,
        typeArgumentsSerializers: List<KSerializer<*>> = emptyList()
    ): KSerializer<*>?

    abstract fun deserializerFor(baseClass: KClass<*>, className: String?): DeserializationStrategy<*>?

    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    abstract fun instantiate(type: Class<*>): Any

    abstract fun updateBounds(target: CursorTarget, changed: Boolean, bounds: Rect)

    abstract fun onValue(value: Int)

    abstract fun addSuppressed(cause: Throwable, suppressed: Throwable)

    @Throws(zzjr.zzb::class)
    abstract fun checkBytes(bytes: ByteArray, offset: Int, limit: Int)

    abstract fun encode(text: CharSequence, bytes: ByteArray, offset: Int, length: Int): Int

    abstract fun validate(bytes: ByteArray, offset: Int, limit: Int): Int

    // Long elements are read straight from the JSON decoder's reader.
    override fun decodeLongElement(descriptor: SerialDescriptor, index: Int): Long {
        // The cast throws ClassCastException for any subclass that is not a JsonStreamDecoder, and
        // the descriptor and index are never consulted.
        return (this as JsonStreamDecoder).reader.consumeLong()
    }

    override fun <V> decodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<V>,
        previousValue: V?
    ): V {
        // previousValue is dropped, so each call decodes a fresh value instead of merging into an
        // earlier one; it needs the same JsonStreamDecoder cast as the Long case.
        return Decoding.decodeValue(this as JsonStreamDecoder, deserializer)
    }

    /**
     * Descriptor and index are unused here and in the element methods below, so each call returns
     * whatever value comes next and callers must ask for elements in stream order.
     */
    override fun decodeShortElement(descriptor: SerialDescriptor, index: Int): Short {
        return decodeShort()
    }

    override fun decodeCharElement(descriptor: SerialDescriptor, index: Int): Char {
        return decodeChar()
    }

    override fun decodeFloatElement(descriptor: SerialDescriptor, index: Int): Float {
        return decodeFloat()
    }

    override fun decodeByteElement(descriptor: SerialDescriptor, index: Int): Byte {
        return decodeByte()
    }

    override fun decodeStringElement(descriptor: SerialDescriptor, index: Int): String {
        return decodeString()
    }

    override fun decodeBooleanElement(descriptor: SerialDescriptor, index: Int): Boolean {
        return decodeBoolean()
    }

    override fun decodeDoubleElement(descriptor: SerialDescriptor, index: Int): Double {
        return decodeDouble()
    }

    override fun decodeIntElement(descriptor: SerialDescriptor, index: Int): Int {
        return decodeInt()
    }

    companion object {
        /**
         * Throws if [type] is an interface or an abstract class.
         */
        @JvmStatic
        fun checkInstantiable(type: Class<*>) {
            val modifiers = type.modifiers
            // Interfaces also carry the abstract modifier, so this check must come before the
            // abstract one; swapping them would report interfaces with the abstract-class message.
            if (Modifier.isInterface(modifiers)) {
                throw UnsupportedOperationException("Interface can't be instantiated! Interface name: " + type.name)
            }
            if (Modifier.isAbstract(modifiers)) {
                throw UnsupportedOperationException("Abstract class can't be instantiated! Class name: " + type.name)
            }
        }
    }
}
