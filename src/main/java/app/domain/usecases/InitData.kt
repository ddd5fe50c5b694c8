package app.domain.usecases

import com.example.app.domain.model.Plant
import app.domain.repository.PlantRepository
import app.util2.AsyncMapper
import java.io.InputStream

/**
 * Uses the asynchronous [loader] to load data from the input stream of a [Parameter] and stores it in the [plantRepository].
 */
class InitData(
    private val loader: AsyncMapper<Map<String, Plant>>,
    private val plantRepository: PlantRepository
) {
    data class Parameter(val inputStream: InputStream)

    suspend fun execute(parameter: Parameter) {
        /**
         * The whole map is loaded before storing, so if transform throws, nothing is stored.
         */
        val map = loader.transform(parameter.inputStream)
        plantRepository.store(map)
    }
}
