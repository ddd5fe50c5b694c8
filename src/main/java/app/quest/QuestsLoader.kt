/*
 * Decodes a JSON array of quests from an InputStream on the IO dispatcher and maps each DTO to a
 * domain Quest, turning requirements into name-to-quantity pairs and the reward object into
 * Quest.Reward.
 */
package app.quest

import com.example.app.domain.model.Quest
import app.util2.AsyncMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromStream
import java.io.InputStream

class QuestsLoader : AsyncMapper<List<Quest>> {
    override suspend fun transform(input: Any): List<Quest> {
        return withContext(Dispatchers.IO) {
            // Extra JSON fields are skipped instead of failing decoding; this Json instance is
            // built anew on every call.
            val json = Json { ignoreUnknownKeys = true }
            // Any input that is not an InputStream throws ClassCastException here; the stream is
            // not closed by this method.
            val inputStream = input as InputStream
            val quests = json.decodeFromStream<List<QuestDto>>(inputStream)
            quests.map { quest ->
                Quest(
                    quest.requirements.map { it.name to it.quantity },
                    Quest.Reward(quest.rewards.kt, quest.rewards.points)
                )
            }
        }
    }

    /**
     * For example, {"requirements":[{"first":"wood","second":3}],"reward":{"kt":5,"points":10}}
     * yields Quest([("wood", 3)], Reward(5, 10)).
     */
    @Serializable
    data class QuestDto(
        val requirements: List<Requirement>,
        @SerialName("reward") val rewards: Reward,
    ) {
        // Requirements are stored as pairs in the JSON, hence "first"/"second".
        @Serializable
        data class Requirement(
            @SerialName("first") val name: String,
            @SerialName("second") val quantity: Int,
        )

        @Serializable
        data class Reward(val kt: Int, val points: Int)
    }
}
