package app.text

fun String.parseIntOrNull(): Int? {
    val length = this.length
    if (length == 0) return null
    val firstChar = this[0]
    var index = 0
    var sign = 0
    // Digits accumulate as a negative number, so Int.MIN_VALUE fits while its positive counterpart
    // does not.
    var limit = -2147483647

    var result = 0
    when {
        //firstChar is below '0', so it can only be a sign
        firstChar < '0' -> {
            //a sign alone is not a valid number
            if (length == 1) return null

            when (firstChar) {
                '-' -> {
                    index = 1
                    // sign 1 means negative, and the accumulated result is returned unnegated.
                    sign = 1
                    limit = Int.MIN_VALUE
                }
                '+' -> {
                    index = 1
                    sign = 0
                }
                else -> return null
            }
        }
    }
    //coarse first bound; refined to limit / 10 once result goes below it
    var multmin = -59652323

    while (index < length) {
        // Character.digit also accepts non-ASCII decimal digits.
        val digit: Int = Character.digit(this[index].code, 10)
        if (digit < 0) return null

        if (result < multmin) {
            // Once the bound has been refined, a result below limit / 10 would overflow on the
            // next digit.
            if (multmin != -59652323) return null

            multmin = limit / 10

            if (result < multmin) return null
        }

        //the value is accumulated as a negative number;
        //going below limit means an overflow, which results in null
        val mulResult = result * 10
        // "-2147483648" lands exactly on limit and passes, while "2147483648" goes past
        // -2147483647 and yields null.
        if (mulResult < limit + digit) {
            return null
        } else {
            result = mulResult - digit
            index++
        }

    }

    return if (sign != 0) result else -result
}
