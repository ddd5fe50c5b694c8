/*
 * Single-method source of a LocalDate, returned by getDate.
 */
package app.util2

import java.time.LocalDate

interface DateProvider {
    fun getDate(): LocalDate
}
