/*
 * Gives one normal map below level 8, two from level 8.
 */
package app.domain.usecases

class GetNumberOfNormalMaps(private val getLevel: GetLevel) {
    suspend fun execute(): Int {
        val level = getLevel.execute()
        return if (level >= 8) 2 else 1
    }
}
