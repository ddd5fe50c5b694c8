// AbortFlowException and handleCoroutineExceptionImpl are internal to kotlinx.coroutines
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.google.android.material.resources.MaterialAttributes
import com.google.gson.JsonElement
import com.google.gson.internal.bind.TypeAdapters
import com.google.gson.stream.JsonWriter
import java.io.PrintWriter
import java.io.StringWriter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.handleCoroutineExceptionImpl
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.internal.AbstractPolymorphicSerializer
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass
import m9.s8_2
import m9.t8_2
import r9.k0_2
import r9.m0_2

object AppUtils : k0_2 {

    // marks that no matching element has been found yet
    private val NO_VALUE = Any()

    override fun a(): Any {
        m0_2.b
        return (s8_2.o.n.a() as t8_2).a()
    }


    /**
     * Returns a StateFlow as it is and wraps any other flow so that consecutive equal values are
     * dropped.
     */
    fun <T> ensureSafe(flow: Flow<T>): Flow<T> {
        // a StateFlow never emits the same value twice in a row
        if (flow is StateFlow<*>) return flow
        return flow.distinctUntilChanged()
    }


    /**
     * Looks up the subclass deserializer registered in the decoder's serializers module for the
     * base class and discriminator. When none is found it throws SerializationException, with one
     * message for a null discriminator and another for an unregistered name.
     */
    @OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
    fun <T : Any> findPolymorphicDeserializer(
        serializer: AbstractPolymorphicSerializer<T>,
        decoder: CompositeDecoder,
        discriminator: String?
    ): DeserializationStrategy<out T> {
        val deserializer = decoder.serializersModule.getPolymorphic(serializer.baseClass, discriminator)
        if (deserializer != null) return deserializer
        val baseName = serializer.baseClass.simpleName
        val context = "in the scope of '$baseName'"
        val message = if (discriminator == null) {
            "Class discriminator was missing and no default polymorphic serializers were registered $context"
        } else {
            "Class '$discriminator' is not registered for polymorphic serialization $context.\n" +
                    "Mark the base class as 'sealed' or register the serializer explicitly."
        }
        throw SerializationException(message)
    }


    @Suppress("UNCHECKED_CAST")
    suspend fun <T> firstMatching(
        flow: Flow<T>,
        predicate: suspend (T) -> Boolean
    ): T {
        // Starting from the private sentinel rather than null means a matching null element can
        // still be returned.
        var result: Any? = NO_VALUE
        val collector = object : FlowCollector<T> {
            override suspend fun emit(value: T) {
                if (predicate(value)) {
                    result = value
                    // Throwing stops the upstream flow at the first match; the exception carries
                    // this collector as its owner, so the catch below can recognise it.
                    throw AbortFlowException(this)
                }
            }
        }

        try {
            flow.collect(collector)
        } catch (e: AbortFlowException) {
            // an abort raised for another collector is not ours to swallow
            if (e.owner !== collector) {
                throw e
            }
        }

        // If the flow ends without a match, including an empty flow, the sentinel remains and
        // NoSuchElementException is thrown.
        if (result !== NO_VALUE) {
            return result as T
        } else {
            throw NoSuchElementException("Expected at least one element matching the predicate $predicate")
        }
    }


    /**
     * Returns the resolved attribute's data, or 0 when the theme does not resolve attr.
     */
    fun resolveAttrData(context: Context, attr: Int): Int {
        return MaterialAttributes.resolve(context, attr)?.data ?: 0
    }

    /**
     * Unlike resolveAttrData, this throws when attr is unresolved and passes the view's canonical
     * class name into the error message.
     */
    fun resolveViewAttr(view: View, attr: Int): Int {
        return MaterialAttributes.resolveOrThrow(view.context, attr, view.javaClass.canonicalName)
    }


    /**
     * Casts to the JVM class container to expose the underlying Java class, which for Int::class
     * is the primitive int class.
     */
    @Suppress("UNCHECKED_CAST")
    val <T : Any> KClass<T>.javaClassWrapper: Class<T>
        get() = (this as ClassBasedDeclarationContainer).jClass as Class<T>

    @Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    val <T : Any> KClass<T>.javaObjectType: Class<T>
        get() {
            // Non-primitive classes pass through unchanged; primitives map to their boxed type,
            // e.g. Int::class, whose Java class is int, yields java.lang.Integer.
            val thisJClass = (this as ClassBasedDeclarationContainer).jClass
            return if (!thisJClass.isPrimitive) thisJClass as Class<T> else when (thisJClass.name) {
                "boolean" -> java.lang.Boolean::class.java
                "char" -> java.lang.Character::class.java
                "byte" -> java.lang.Byte::class.java
                "short" -> java.lang.Short::class.java
                "int" -> java.lang.Integer::class.java
                "float" -> java.lang.Float::class.java
                "long" -> java.lang.Long::class.java
                "double" -> java.lang.Double::class.java
                "void" -> java.lang.Void::class.java
                else -> thisJClass // Fallback for unknown cases
            } as Class<T>
        }

    /**
     * Sends the exception to the context's CoroutineExceptionHandler if one is present, otherwise
     * to the coroutines library's internal default handling.
     */
    fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
        try {
            context[CoroutineExceptionHandler]?.let {
                it.handleException(context, exception)
                return
            }
        } catch (t: Throwable) {
            // If the handler itself throws, a new RuntimeException wraps that failure and carries
            // the original as suppressed; if the handler rethrew the same exception, that
            // exception is reported as it is.
            var reported = exception
            if (exception !== t) {
                reported = RuntimeException("Exception while trying to handle coroutine exception", t)
                addSuppressed(reported, exception)
            }
            handleCoroutineExceptionImpl(context, reported)
            return
        }
        handleCoroutineExceptionImpl(context, exception)
    }

    /**
     * Mixes the serial name, the type-parameter array and each element's serial name and kind with
     * a multiplier of 31, and Int overflow wraps. With zero elements both folds return 1, giving
     * 31 * (31 * (31 * nameHash + paramsHash) + 1) + 1.
     */
    fun hashDescriptor(descriptor: SerialDescriptor, typeParams: Array<SerialDescriptor>): Int {
        var result = descriptor.serialName.hashCode()
        result = 31 * result + typeParams.contentHashCode()
        result = 31 * result + (0 until descriptor.elementsCount)
            .map { descriptor.getElementDescriptor(it).serialName.hashCode() }
            .fold(1) { acc, hashCode -> acc * 31 + hashCode }
        return 31 * result + (0 until descriptor.elementsCount)
            .map { descriptor.getElementDescriptor(it).kind.hashCode() }
            .fold(1) { acc, hashCode -> acc * 31 + hashCode }
    }

    /**
     * Scales alphaColor's own alpha by alpha, then composites that colour over color; e.g. an
     * alpha of 200 with alpha 0.5 gives 100 before compositing.
     */
    fun blendColorAlpha(@ColorInt color: Int, @ColorInt alphaColor: Int, alpha: Float): Int {
        val targetAlpha = Math.round(Color.alpha(alphaColor) * alpha)
        val targetOpaqueColor = ColorUtils.setAlphaComponent(alphaColor, targetAlpha)
        return ColorUtils.compositeColors(targetOpaqueColor, color)
    }

    /**
     * Empty and single-element inputs become new immutable lists, while larger lists are returned
     * as the same instance.
     */
    fun simplifyList(list: List<Any>): List<Any> {
        return when (list.size) {
            0 -> emptyList() // Return an empty immutable list
            1 -> singletonList(list.first()) // Return as an immutable list
            else -> list
        }
    }

    /**
     * Prints the full stack trace, including causes and suppressed exceptions, into an in-memory
     * writer and returns it as text.
     */
    fun stackTraceToString(e: Throwable): String {
        val sw = StringWriter()
        val pw = PrintWriter(sw)
        e.printStackTrace(pw)
        pw.flush()
        return sw.toString()
    }

    /**
     * Turns the flow into a StateFlow shared in scope, started according to started, which holds
     * initialValue until the first emission.
     */
    fun <T> launchCollect(
        flow: Flow<T>,
        scope: CoroutineScope,
        started: SharingStarted,
        initialValue: T
    ): StateFlow<T> {
        return flow.stateIn(scope, started, initialValue)
    }

    /**
     * Skips self-suppression, which Throwable.addSuppressed rejects with IllegalArgumentException.
     */
    fun addSuppressed(throwable: Throwable, exception: Throwable) {
        if (throwable !== exception) throwable.addSuppressed(exception)
    }


    /**
     * Throws IllegalArgumentException with the given message when value is false; the message
     * string is built before the call even when the check passes.
     */
    fun require(value: Boolean, lazyMessage: String) {
        if (!value) {
            throw IllegalArgumentException(lazyMessage)
        }
    }

    fun <T : Any> requireNonNull(obj: T?): T {
        if (obj == null) {
            // Since `requireNonNull` throws NPE, we use `NullPointerException` with a message
            throw NullPointerException("Argument must not be null")
        }
        return obj
    }

    fun <T> singletonList(element: T): List<T> {
        return java.util.Collections.singletonList(element)
    }


    /**
     * The Nothing return type lets callers use this call where an expression is expected, because
     * it always throws.
     */
    fun throwIndexOverflow(): Nothing =
        throw ArithmeticException("Index overflow has happened.")

    /**
     * Non-empty arguments are wrapped as a list view over the vararg array rather than copied, and
     * no arguments give the shared empty list.
     */
    fun listOf(vararg elements: Any?): List<Any?> {
       return if (elements.size > 0) elements.asList() else emptyList()
    }


    fun shuffledCopy(iterable: Iterable<Any>): List<Any> {
        val list = iterable.toMutableList() // Convert Iterable to MutableList
        java.util.Collections.shuffle(list)      // Shuffle the list using Java's Collections.shuffle
        return list
    }


    /**
     * Writes the element's JSON to writer through Gson's built-in JsonElement type adapter.
     */
    fun registerAdapter(element: JsonElement, writer: JsonWriter) {
        TypeAdapters.JSON_ELEMENT.write(writer, element)
    }


    /**
     * Multiplies by a constant, rotates the bits left by 15, then multiplies by a second constant;
     * all the arithmetic wraps on Int overflow.
     */
    fun hash(value: Int): Int {
        var k = value
        k *= -862048943
        k = (k shl 15) or (k ushr (Int.SIZE_BITS - 15))
        k *= 461845907
        return k
    }


    /**
     * True only when the permission is currently granted for this context; a denied permission
     * returns false.
     */
    fun hasPermission(context: Context, permission: String): Boolean {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }


    /**
     * Computed from size, so an empty list gives -1.
     */
    fun <T> List<T>.lastIndex(): Int {
        return this.size - 1
    }
}
