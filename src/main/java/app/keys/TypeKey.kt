/*
 * A key that identifies a class by the name className computes for it. Equality and hash use that
 * name rather than the KClass, so two classes with the same computed name give equal keys.
 */
package app.keys

import app.ext.className

import kotlin.reflect.KClass

class TypeKey(
    val matcher: KClass<*>
) : Key {

    val name: String = className(matcher)

    override val value: String
        get() = name

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TypeKey

        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }

    override fun toString(): String {
        // The name is wrapped in a q:'...' prefix, unlike StringKey, which prints only its value.
        return "q:'$name'"
    }
}
