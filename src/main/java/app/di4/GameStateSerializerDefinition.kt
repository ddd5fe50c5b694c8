/*
 * Builds the GameState serializer over the container's Gson and the Type that GameStateType
 * supplies.
 */
package app.di4

import com.example.app.domain.model.gamestate.GameState
import com.google.gson.Gson
import org.koin.core.definition.Definition
import serializer.GsonSerializer
import serializer.Serializer

val GameStateSerializerDefinition: Definition<Serializer<GameState>> = {
    GsonSerializer(get<Gson>(), GameStateType().type)
}
