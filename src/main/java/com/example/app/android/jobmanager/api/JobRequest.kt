package com.example.app.android.jobmanager.api

import androidx.work.ExistingWorkPolicy
import java.time.Duration
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjuster

/**
 * The immutable set of job parameters.
 *
 * @param [className] Fully qualified name of the [JobRunner] implementation which holds the job logic.
 * @param [initialDelay] Amount of time to wait before running the job.
 * @param [periodic] Whether the request should be repeated or not.
 * @param [triggerAt] The adjuster applied to the current time to compute the next trigger time.
 * @param [interval] The time interval between two job executions.
 * @param [truncatedUnit] The [ChronoUnit] to truncate the trigger time to. The appropriate values can be:
 *      - [ChronoUnit.DAYS] would truncate time to the day start
 *      - [ChronoUnit.HOURS] would truncate time to the hour start
 *      - [ChronoUnit.MINUTES] would truncate time to the minute start
 * @param [existingWorkPolicy] Defines how a request with the same name should be handled.
 *
 * @see [java.time.LocalDateTime.truncatedTo]
 */
public data class JobRequest(
  val className: String,
  val initialDelay: Duration,
  val periodic: Boolean,
  val triggerAt: TemporalAdjuster,
  val interval: Duration,
  val truncatedUnit: ChronoUnit,
  val existingWorkPolicy: ExistingWorkPolicy,
)
