/*
 * Finds the earliest delimiter at or after startIndex and returns its position with the matched
 * delimiter's length, or null if none occurs. A single case-sensitive delimiter goes straight to
 * indexOf. Otherwise each index is scanned in turn, and at each one the delimiters are tried in
 * list order, so the first listed wins when several match at the same place.
 */
package app.text

class DelimiterMatcher(
    val delimiters: List<String>,
    val ignoreCase: Boolean
) : (CharSequence, Int) -> Pair<Int, Int>? {

    override fun invoke(input: CharSequence, startIndex: Int): Pair<Int, Int>? {
        var currentIndex = startIndex

        val foundResult = when {
            !ignoreCase && delimiters.size == 1 -> {
                val delimiter = delimiters.single()
                val index = input.indexOf(delimiter, currentIndex)
                if (index < 0) null else index to delimiter
            }
            else -> {
                // Negative starts are clamped to 0. The loop also tests the index equal to
                // input.length, where only an empty delimiter can match.
                currentIndex = if (startIndex < 0) 0 else startIndex
                val lastIndex = input.length
                var result: Pair<Int, String>? = null
                if (currentIndex <= lastIndex) {
                    while (true) {
                        val matched = if (input is String) {
                            delimiters.firstOrNull {
                                it.regionMatchesAt(0, input, currentIndex, it.length, ignoreCase)
                            }
                        } else {
                            delimiters.firstOrNull {
                                it.regionMatches(0, input, currentIndex, it.length, ignoreCase)
                            }
                        }

                        if (matched != null) {
                            result = currentIndex to matched
                            break
                        }

                        if (currentIndex == lastIndex) break  else currentIndex += 1
                    }
                }

                result
            }
        }

        return foundResult?.run { first to second.length }

    }

}
