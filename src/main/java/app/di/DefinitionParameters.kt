/*
 * Holds values and returns the first instance of a given class, cast unchecked to the caller's
 * type.
 */
package app.di

import kotlin.reflect.KClass

class DefinitionParameters(val values: List<Any> = arrayListOf()) {
    @Suppress("UNCHECKED_CAST")
    fun <T> findFirstOfType(clazz: KClass<*>): T? = values.firstOrNull { clazz.isInstance(it) } as T?

    override fun toString(): String = "DefinitionParameters${values.toList()}"
}
