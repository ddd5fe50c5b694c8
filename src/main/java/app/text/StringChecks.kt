/*
 * Blank means every character is whitespace, so empty text counts as blank. The region and
 * nullable comparisons ignore case only when asked to.
 */
package app.text

fun CharSequence.isBlankText() = this.all { it.isWhitespace() }

fun String.regionMatchesAt(
    thisOffset: Int,
    other: String,
    otherOffset: Int,
    length: Int,
    ignoreCase: Boolean
): Boolean = if (!ignoreCase)
    regionMatches(thisOffset, other, otherOffset, length)
else
    regionMatches(thisOffset, other, otherOffset, length, ignoreCase)

fun String?.equalsIgnoreCaseNullable(otherString: String?): Boolean = if (this == null)
    otherString == null
else
    equals(otherString, ignoreCase = true)
