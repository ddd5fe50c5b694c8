/*
 * Looks up Throwable.addSuppressed by reflection once and calls it when found. An overridable
 * factory supplies a ThreadLocalRandom as the RandomSource.
 */
package app.util.exception

import random.RandomSource
import random.ThreadLocalRandom
import java.lang.reflect.Method

/**
 * Adds a suppressed throwable to another one through reflection,
 * if [Throwable.addSuppressed] is available; otherwise does nothing.
 */
open class ThrowableSuppressor {

    open fun addSuppressedSafely(
        cause: Throwable,
        exception: Throwable,
    ) {
        // If cause and exception are the same object, addSuppressed rejects it, and invoke
        // rethrows that as InvocationTargetException.
        SuppressedMethodHolder.addSuppressedMethod?.invoke(cause, exception)
    }

    /**
     * The lookup runs once, when this object is first accessed.
     */
    object SuppressedMethodHolder {
        /**
         * [Throwable.addSuppressed]
         */
        @JvmField
        val addSuppressedMethod: Method?

        init {
            val throwableMethods = Throwable::class.java.methods
            addSuppressedMethod =
                throwableMethods.firstOrNull { method ->
                    method.name == "addSuppressed"
                            && method.parameterTypes.singleOrNull() == Throwable::class.java
                }

            throwableMethods.firstOrNull { method ->
                method.name == "getSuppressed"
            }
        }
    }

    /**
     * Each call builds a new instance; subclasses may return another source.
     */
    open fun createStrategy(): RandomSource =
        ThreadLocalRandom()
}
