/*
 * Runs a stored job inside WorkManager and, for periodic requests, hands the next occurrence back
 * to be scheduled. The input data carries the runner's class name, which is used to look the
 * runner up in Koin. It also carries the serialized request, which is read only after the job has
 * run.
 */
package com.example.app.android.jobmanager.workmanager

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.jobs.JobCallback
import app.jobs.JobRunner
import com.example.app.android.jobmanager.api.JobRequest
import java.time.Duration
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import kotlin.math.abs
import org.koin.core.component.KoinComponent
import serializer.Serializer

class Executor(
  appContext: Context,
  params: WorkerParameters,
  private val serializer: Serializer<JobRequest>
) : CoroutineWorker(appContext, params), KoinComponent {

  override suspend fun doWork(): Result {
    val className = inputData.getString("className") ?: return Result.failure()
    val jobClass = Class.forName(className)
    getKoin().get<JobRunner>(jobClass.kotlin).execute()

    val jobRequest = inputData.getByteArray("work_info")
      ?.let(serializer::deserialize)
      ?: return Result.failure()

    if (jobRequest.periodic) {
      // Example: if the adjuster leaves 14:20 unchanged, a one-hour interval with unit HOURS gives
      // 15:20, truncated to 15:00.
      val nextTriggerTime = LocalDateTime.now()
        .with(jobRequest.triggerAt)
        .plus(jobRequest.interval)
        .truncatedTo(jobRequest.truncatedUnit)

      // abs turns the gap into a positive delay whether the trigger time lies ahead of now or
      // behind it.
      val nextRequest = jobRequest.copy(
        initialDelay = Duration.ofMillis(abs(ChronoUnit.MILLIS.between(LocalDateTime.now(), nextTriggerTime)))
      )
      getKoin().get<JobCallback>().onJobScheduled(nextRequest)
    }

    return Result.success()
  }
}
