/*
 * Builds names from random consonant-vowel pairs, two or three pairs long.
 */
package app.data

import kotlin.random.Random

/**
 * Makes a pronounceable name from two or three random syllables, capitalized.
 */
class NameGenerator(private val random: Random = Random.Default) {

    fun generate(): String {
        // nextInt(2) is 0 or 1, so names have 2 or 3 syllables and 4 to 6 letters, like Bado.
        val syllables = 2 + random.nextInt(2)
        val name = StringBuilder()
        repeat(syllables) {
            name.append(CONSONANTS[random.nextInt(CONSONANTS.length)])
            name.append(VOWELS[random.nextInt(VOWELS.length)])
        }
        // Only the first letter is uppercased; the rest stay lowercase.
        return name.toString().replaceFirstChar { it.uppercase() }
    }

    private companion object {
        const val CONSONANTS = "bdfgklmnprstvz"
        const val VOWELS = "aeiou"
    }
}
