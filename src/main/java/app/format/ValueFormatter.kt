/*
 * Builds display strings for counts, hundredths of grams and second counts, creating a fresh
 * formatter from the default locale's symbols on every call.
 */
package app.format

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.time.Duration.Companion.seconds

class ValueFormatter {
    fun formatInteger(value: Int): String {
        val locale = Locale.getDefault()
        val symbols = DecimalFormatSymbols(locale)
        // Groups by threes with no decimals, so 1234567 prints as 1,234,567 in an English locale.
        return DecimalFormat("###,###,###,###", symbols).format(value)
    }

    fun formatGrams(value: Int): String {
        val locale = Locale.getDefault()
        val symbols = DecimalFormatSymbols(locale)
        val format = DecimalFormat("###,###,###,##0.00 g", symbols)
        format.decimalFormatSymbols = symbols
        // The input is in hundredths, so 12345 prints as 123.45 g, and 5 prints as 0.05 g because
        // the zeros force two decimals.
        return format.format(value / 100.0)
    }

    fun formatGramsSpaced(value: Int): String {
        val locale = Locale.getDefault()
        val symbols = DecimalFormatSymbols(locale).apply { groupingSeparator = ' ' }
        val format = DecimalFormat("###,###,###,##0 g", symbols)
        format.decimalFormatSymbols = symbols
        // Same hundredths scale but no decimals, so 1234567 becomes 12345.67 and prints rounded as
        // 12 346 g.
        return format.format(value / 100.0)
    }

    fun formatDuration(value: Int): String {
        val duration = value.seconds
        // Hours are not wrapped at 24, so 90061 seconds prints as 25:01:01 h.
        val hours = duration.inWholeHours
        val minutes = if (duration.isInfinite()) 0 else (duration.inWholeMinutes % 60).toInt()
        val seconds = if (duration.isInfinite()) 0 else (duration.inWholeSeconds % 60).toInt()
        val hoursStr = "%02d".format(hours)
        val minutesStr = "%02d".format(minutes)
        val secondsStr = "%02d".format(seconds)
        return "$hoursStr:$minutesStr:$secondsStr h"
    }
}
