/*
 * Builds the serializer for lists of Plant over the container's Gson and the Type from
 * PlantListType.
 */
package app.di4

import com.example.app.domain.model.Plant
import com.google.gson.Gson
import org.koin.core.definition.Definition
import serializer.GsonSerializer
import serializer.Serializer

val PlantListSerializerDefinition: Definition<Serializer<List<Plant>>> = {
    GsonSerializer(get<Gson>(), PlantListType().type)
}
