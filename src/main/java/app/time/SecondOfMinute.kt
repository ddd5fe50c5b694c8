/*
 * Sets a temporal's seconds field to a fixed value, zero by default.
 */
package app.time

import java.time.temporal.ChronoField
import java.time.temporal.Temporal
import java.time.temporal.TemporalAdjuster

data class SecondOfMinute(
  private val value: Long = 0L
): TemporalAdjuster {

  /**
   * with throws if value is outside 0 to 59 or the temporal lacks seconds.
   */
  override fun adjustInto(temporal: Temporal): Temporal = temporal.with(
    ChronoField.SECOND_OF_MINUTE, value
  )
}
