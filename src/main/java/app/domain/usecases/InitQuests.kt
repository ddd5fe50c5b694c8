/*
 * Turns the parameter's input stream into a quest list through the injected mapper, then stores
 * that list in the repository.
 */
package app.domain.usecases

import com.example.app.domain.model.Quest
import app.domain.repository.QuestRepository
import app.util2.AsyncMapper
import java.io.InputStream

class InitQuests(
    private val loader: AsyncMapper<List<Quest>>,
    private val questRepository: QuestRepository
) {
    data class Parameter(val inputStream: InputStream)

    suspend fun execute(parameter: Parameter){
        val quests = loader.transform(parameter.inputStream)
        /**
         * This runs only after transform returns, so an exception from the mapper means nothing is
         * stored.
         */
        questRepository.setQuests(quests)
    }
}
