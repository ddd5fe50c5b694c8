/*
 * Supplies today's date from the system clock in the default time zone.
 */
package app.data

import app.util2.DateProvider
import java.time.LocalDate

class DefaultDateProvider : DateProvider {
    override fun getDate(): LocalDate {
        return LocalDate.now()
    }
}
