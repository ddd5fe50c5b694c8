/*
 * Lets Gson save and restore the Bonus subclasses: serialize tags each object with its concrete
 * class's simple name, and deserialize reads that tag to pick the class to build from KINDS.
 */
package app.di

import com.example.app.domain.model.dailybonuses.Bonus
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * Writes a daily bonus with its kind, so the saved game state reads back into the same subclass.
 */
class BonusTypeAdapter : JsonSerializer<Bonus>, JsonDeserializer<Bonus> {

    /**
     * Serializing by the concrete class uses Gson's reflective adapter, because this adapter is
     * registered for Bonus exactly, so the call does not come back here.
     */
    override fun serialize(src: Bonus, typeOfSrc: Type, context: JsonSerializationContext): JsonElement =
        context.serialize(src, src.javaClass).also {
            it.asJsonObject.addProperty(KIND, src.javaClass.simpleName)
        }

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Bonus {
        val kind = json.asJsonObject.get(KIND).asString
        // first throws NoSuchElementException for a kind not in KINDS, so each new subclass must
        // be listed there before it is saved.
        val type = KINDS.first { it.simpleName == kind }
        return context.deserialize(json, type)
    }

    private companion object {
        const val KIND = "kind"
        val KINDS = listOf(Bonus.KtBonus::class.java, Bonus.ProductBonus::class.java)
    }
}
