/*
 * Turns an inclusive index range into the matching substring of the wrapped sequence.
 */
package app.text

class SubstringByRange(val sequence: CharSequence) : (IntRange) -> String {
    override fun invoke(range: IntRange): String = sequence.substring(range)
}
