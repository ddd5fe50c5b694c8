package text

/**
 * Returns a string with the first [n] characters removed, or an empty string if it is shorter.
 */
fun String.drop(n: Int): String {
    require(n >= 0) { "Requested character count $n is less than zero." }
    // Clamping to length makes "abc".drop(5) return "" instead of throwing.
    return substring(n.coerceAtMost(length))
}
