// EnumSerializer is internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util

import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection

import androidx.appcompat.widget.WithHint

import checks.ArgumentChecks

import deferred.DeferredValue
import deferred.DeferredValueImpl

import flags.VersionSupplier

import interpreter.Scope

import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

import kotlin.reflect.KClass

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.EnumSerializer

import measurement.FlagsHolder
import measurement.FunctionValue
import measurement.PropertyContainer
import measurement.StringValue
import measurement.Value

object ParcelHelper : VersionSupplier {

    /**
     * Tries each lookup in turn and returns the first serializer it finds: plain enums,
     * interfaces, a companion serializer(...) factory, an object's serializer(), a nested
     * $serializer singleton, then polymorphic annotations. It returns null when none applies, and
     * args are only passed to the companion factory.
     */
    fun <T : Any> KClass<T>.findSerializer(vararg args: KSerializer<Any?>): KSerializer<T>? {
        val cls = this.java

        // Only enums without @Serializable or @Polymorphic get the generic EnumSerializer, and
        // annotated enums fall through to the generated lookups.
        if (cls.isEnum && cls.getAnnotation(Serializable::class.java) == null && cls.getAnnotation(Polymorphic::class.java) == null) {
            val enumValues = cls.enumConstants as Array<out Enum<*>>
            return EnumSerializer(cls.canonicalName, enumValues) as KSerializer<T>
        }

        if (cls.isInterface) {
            val annotation = this.java.getAnnotation(Serializable::class.java)
            // Interfaces stop here: they get a PolymorphicSerializer unless @Serializable names
            // another serializer, which yields null without trying the later lookups.
            return if (annotation == null || annotation.with == PolymorphicSerializer::class) {
                PolymorphicSerializer(this)
            } else {
                null
            }
        }

        val typeArgumentsSerializers = args.copyOf()

        // serializer(...) factory on the companion object
        val companion = runCatching {
            // A missing Companion field becomes null, so the code skips to the next lookup.
            cls.getDeclaredField("Companion").apply { isAccessible = true }.get(null)
        }.getOrNull()

        val serializerViaCompanion = companion?.let { companionObject ->
            try {
                // The factory is matched by arity, with one KSerializer parameter per type
                // argument, so a class with two type parameters needs exactly two args.
                val serializerFactoryMethod = companionObject.javaClass.getDeclaredMethod(
                    "serializer",
                    *Array(typeArgumentsSerializers.size) { KSerializer::class.java }
                )
                serializerFactoryMethod.invoke(companionObject, *typeArgumentsSerializers) as? KSerializer<T>
            } catch (e: NoSuchMethodException) {
                null
            } catch (e: InvocationTargetException) {
                // Errors thrown inside the factory propagate, rewrapped around the underlying
                // cause and its message, or rethrown as-is when there is no cause.
                throw e.cause
                    ?.let { InvocationTargetException(it, it.message ?: e.message) }
                    ?: e
            }
        }

        if (serializerViaCompanion != null) {
            return serializerViaCompanion
        }

        // serializer() on the INSTANCE of an object declaration
        val companionField = cls.declaredFields.singleOrNull { field ->
            val modifiers = field.modifiers
            field.name == "INSTANCE" && field.type == cls &&
                    Modifier.isStatic(modifiers)
        }
        // Matches object declarations, whose static INSTANCE field has the class's own type, and
        // zero or several such fields skip this lookup.
        if (companionField != null) {
            val companionObject = companionField.get(null)
            // Only public methods with no parameters that return exactly KSerializer qualify.
            val serializerFactoryMethod = cls.methods.singleOrNull { m ->
                m.name == "serializer" && m.parameterTypes.isEmpty() && m.returnType == KSerializer::class.java
            }
            val serializerViaObjectInstance = serializerFactoryMethod
                ?.invoke(companionObject) as? KSerializer<T>
            if (serializerViaObjectInstance != null) {
                return serializerViaObjectInstance
            }
        }

        // INSTANCE of a nested $serializer class
        val serializerViaSerializerObject = try {
            // A missing INSTANCE field gives null, while other reflection errors propagate.
            cls.declaredClasses.singleOrNull {
                it.simpleName == "\$serializer"
            }?.getField("INSTANCE")?.get(null) as? KSerializer<T>
        } catch (e: NoSuchFieldException) {
            null
        }

        if (serializerViaSerializerObject != null) {
            return serializerViaSerializerObject
        }

        return cls.getAnnotation(Polymorphic::class.java)
            ?.let { PolymorphicSerializer(this) }
            ?: cls.getAnnotation(Serializable::class.java)
                ?.takeIf { it.with == PolymorphicSerializer::class }
                ?.let { PolymorphicSerializer(this) }
    }

    /**
     * UTF-8 continuation bytes 0x80 to 0xBF are -128 to -65 as signed bytes, so any larger value
     * is not a continuation byte.
     */
    fun isUtf8Start(b: Byte): Boolean {
        return b > -65
    }

    /**
     * Uses fixed US patterns rather than the locale's own, joined by a space, so a MEDIUM date
     * with a SHORT time gives "MMM d, yyyy h:mm a". Unknown styles throw IllegalArgumentException.
     */
    fun createDateFormat(dateStyle: Int, timeStyle: Int): DateFormat {
        val datePattern = when (dateStyle) {
            DateFormat.FULL -> "EEEE, MMMM d, yyyy"
            DateFormat.LONG -> "MMMM d, yyyy"
            DateFormat.MEDIUM -> "MMM d, yyyy"
            DateFormat.SHORT -> "M/d/yy"
            else -> throw IllegalArgumentException("Unknown DateFormat style: $dateStyle")
        }

        val timePattern = when (timeStyle) {
            DateFormat.FULL,
        DateFormat.LONG -> "h:mm:ss a z"
            DateFormat.MEDIUM -> "h:mm:ss a"
            DateFormat.SHORT -> "h:mm a"
            else -> throw IllegalArgumentException("Unknown DateFormat style: $timeStyle")
        }

        return SimpleDateFormat(
            "$datePattern $timePattern",
            Locale.US
        )
    }

    /**
     * str1 must be as long as str2 or exactly one longer, or the call throws. For "ace" and "bd"
     * the loop appends a, b, c, d, then e alone because str2 has no index 2, which gives "abcde".
     */
    fun interleave(str1: String, str2: String): String {
        val lenDiff = str1.length - str2.length
        if (lenDiff < 0 || lenDiff > 1) {
            throw IllegalArgumentException("Invalid input received")
        }

        return buildString(str1.length + str2.length) {
            for (idx in str1.indices) {
                append(str1[idx])
                if (str2.length > idx) append(str2[idx])
            }
        }
    }

    /**
     * Mutates editorInfo in place and returns ic unchanged, and nothing happens when ic is null or
     * a hint is already set.
     */
    fun applyEditorHint(
        ic: InputConnection?,
        editorInfo: EditorInfo,
        root: View,
    ): InputConnection? {
        if (ic != null && editorInfo.hintText == null) { // Hint text is not set explicitly
            // Use the hint of the nearest ancestor that provides one
            var parent = root.parent
            // Stops at the first parent that is not a View or at the first WithHint, so the
            // closest hinting ancestor wins.
            while (parent is View) {
                if (parent is WithHint) {
                    editorInfo.hintText = parent.hint
                    break
                }
                parent = parent.parent
            }
        }
        return ic
    }

    /**
     * available() is only an estimate, so it just sizes the initial buffer, never below
     * DEFAULT_BUFFER_SIZE, and copyTo reads to the end of the stream.
     */
    fun InputStream.readAllBytes(): ByteArray {
        val buffer = ByteArrayOutputStream(Math.max(DEFAULT_BUFFER_SIZE, available()))
        copyTo(buffer)
        return buffer.toByteArray()
    }

    /**
     * Fixed-size fields put the payload's byte count in the upper 16 bits of the header, where
     * 0x40000 is 4 shifted left by 16 for the int that follows. id must fit in the low 16 bits or
     * it mixes with that size.
     */
    fun Parcel.writeBoolean(id: Int, value: Boolean) {
        writeInt(id or 0x40000)
        writeInt(if (value) 1 else 0)
    }

    fun Parcel.writeBooleanArray(id: Int, value: BooleanArray?) {
        // A null value writes nothing, not even a header, so the field is simply absent.
        if (value == null) {
            return
        }
        val start = writeHeader(id)
        writeBooleanArray(value)
        finishWrite(start)
    }

    fun Parcel.writeBundle(id: Int, value: Bundle?) {
        if (value == null) {
            return
        }
        val start = writeHeader(id)
        writeBundle(value)
        finishWrite(start)
    }

    fun Parcel.writeFloat(id: Int, value: Float) {
        writeInt(id or 0x40000)
        writeFloat(value)
    }

    fun Parcel.writeBinder(id: Int, value: IBinder?) {
        if (value == null) {
            return
        }
        val start = writeHeader(id)
        writeStrongBinder(value)
        finishWrite(start)
    }

    fun Parcel.writeInt(id: Int, value: Int) {
        writeInt(id or 0x40000)
        writeInt(value)
    }

    fun Parcel.writeIntArray(id: Int, value: IntArray?) {
        if (value == null) {
            return
        }
        val start = writeHeader(id)
        writeIntArray(value)
        finishWrite(start)
    }

    fun Parcel.writeLong(id: Int, value: Long) {
        // 0x80000 is 8 shifted left by 16, which is the byte size of the long that follows.
        writeInt(id or 0x80000)
        writeLong(value)
    }

    fun Parcel.writeLongObject(id: Int, value: Long?) {
        if (value == null) {
            return
        }
        writeInt(id or 0x80000)
        writeLong(value)
    }

    fun Parcel.writeParcelable(id: Int, value: Parcelable?, flags: Int) {
        if (value == null) {
            return
        }
        val start = writeHeader(id)
        value.writeToParcel(this, flags)
        finishWrite(start)
    }

    fun Parcel.writeString(id: Int, value: String?) {
        if (value == null) {
            return
        }
        val start = writeHeader(id)
        writeString(value)
        finishWrite(start)
    }

    fun Parcel.writeStringList(id: Int, value: List<String?>?) {
        if (value == null) {
            return
        }
        val start = writeHeader(id)
        writeStringList(value)
        finishWrite(start)
    }

    /**
     * The payload is the element count, then for each element either 0 for null or a size-prefixed
     * parcelable.
     */
    fun Parcel.writeParcelableArray(id: Int, value: Array<Parcelable?>?, flags: Int) {
        if (value == null) {
            return
        }
        val start = writeHeader(id)
        val length = value.size
        writeInt(length)
        for (idx in value.indices) {
            val parcelable = value[idx]
            if (parcelable == null) {
                writeInt(0)
            } else {
                writeSizedParcelable(parcelable, flags)
            }
        }
        finishWrite(start)
    }

    /**
     * Uses the same layout as writeParcelableArray, but always with flags 0.
     */
    fun Parcel.writeParcelableList(first: Int, value: List<Parcelable?>?) {
        if (value == null) {
            return
        }
        val start = writeHeader(first)
        val length = value.size
        writeInt(length)
        for (idx in value.indices) {
            val parcelable = value[idx]
            if (parcelable == null) {
                writeInt(0)
            } else {
                writeSizedParcelable(parcelable, 0)
            }
        }
        finishWrite(start)
    }

    /**
     * method must be a StringValue naming a FunctionValue property of target, which is then called
     * with scope and args, and other cases throw IllegalArgumentException. A real property named
     * hasOwnProperty shadows the built-in fallback below.
     */
    fun invoke(target: PropertyContainer, method: Value, scope: Scope, args: List<Value>): Value {
        val name = (method as StringValue).value
        return if (!target.hasProperty(name)) {
            if ("hasOwnProperty" == name) {
                ArgumentChecks.requireArgumentCount("hasOwnProperty", 1, args)
                // Evaluates the argument and tests its string form as a property name of target,
                // and args must be an ArrayList because of the cast.
                if (target.hasProperty(scope.evaluate((args as ArrayList<Value>)[0]).stringValue())) Value.TRUE else Value.FALSE
            } else {
                throw IllegalArgumentException(String.format("Object has no function %s", name))
            }
        } else {
            val property = target.getProperty(name)
            if (property !is FunctionValue) {
                throw IllegalArgumentException(String.format("%s is not a function", name))
            }
            property.call(scope, args)
        }
    }

    override fun version(): Any {
        // The Long flag value is truncated to Int.
        return FlagsHolder.INSTANCE.get().longValue().toInt()
    }

    // Writes a field header with a size placeholder and returns where the payload starts
    fun Parcel.writeHeader(id: Int): Int {
        // Setting all upper 16 bits marks a header whose length is held in the next int, and the 0
        // reserves that int until finishWrite fills it.
        writeInt(id or -0x10000)
        writeInt(0)
        return dataPosition()
    }

    /**
     * Seeks back to the 4-byte placeholder just before start, writes the payload length there, and
     * returns to the end, so a start of 8 with an end of 20 writes 12 at offset 4. It must be
     * called only after the whole payload is written.
     */
    fun Parcel.finishWrite(start: Int) {
        val pos = dataPosition()
        setDataPosition(start - 4)
        writeInt(pos - start)
        setDataPosition(pos)
    }

    // Writes a presence marker, then the parcelable, then patches the marker with the written size
    private fun Parcel.writeSizedParcelable(parcelable: Parcelable, flags: Int) {
        val ll = dataPosition()
        // The 1 is only a placeholder that gets overwritten with the parcelable's byte count, so
        // non-null elements are marked by their size and null ones by a literal 0.
        writeInt(1)
        val size = dataPosition()
        parcelable.writeToParcel(this, flags)
        val pos = dataPosition()
        setDataPosition(ll)
        writeInt(pos - size)
        setDataPosition(pos)
    }

    fun <T> createEmpty(): DeferredValue<T> =
        DeferredValueImpl(null)

    /**
     * Maps 0 through 5 to 1 through 6 by adding one, and anything else, such as 6 (giving 7) or -1
     * (giving 0), falls back to 1.
     */
    fun enumFromValue(value: Int): Int {
        val values = intArrayOf(1, 2, 3, 4, 5, 6)
        val idx = value + 1
        return values.firstOrNull { it == idx } ?: 1
    }
}
