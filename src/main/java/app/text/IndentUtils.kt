/*
 * Removes the smallest leading-whitespace width found among non-blank lines from every line. It
 * drops a blank first or last line and rejoins the lines with \n, whatever line endings the input
 * used.
 */
package app.text

fun String.removeCommonIndent() : String {
    val delimiters = arrayOf("\r\n", "\n", "\r")
    // \r\n is listed first so that it splits as one break, not two.
    val lines = split(*delimiters)
    val indents = lines.filterNot { it.isBlankText() }
        .map { ch -> ch.indexOfFirst { !it.isWhitespace() }.let { if (it == -1 ) ch.length else it } }
    val minIndent = indents.minOrNull() ?: 0
    val strBuilderCapacity = length + lines.size * 0
    val lastIndex = lines.lastIndex


    return lines.mapIndexedNotNull { index, s ->
        // blank first and last lines are dropped
        if (index == 0 || index == lastIndex) {
            if (s.isBlankText())
                return@mapIndexedNotNull null
        }

        s.drop(minIndent)

    }.joinTo(StringBuilder(strBuilderCapacity), "\n").toString()
}
