/*
 * Turns each scheduled JobRequest into a one-time WorkManager request run by Executor. The
 * request's initial delay is copied over, and the serialized request travels as input data. The
 * work is enqueued as unique work named after the request's class name. Errors reported through
 * the callback are only logged.
 */
package app.jobs.workmanager

import android.content.Context
import android.util.Log
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.jobs.JobCallback
import serializer.Serializer
import com.example.app.android.jobmanager.api.JobRequest
import com.example.app.android.jobmanager.workmanager.Executor
import kotlin.NoWhenBranchMatchedException
import java.util.concurrent.TimeUnit

class WorkManagerJobScheduler(
        appContext: Context,
        private val serializer : Serializer<JobRequest>
) : JobCallback {

    private val workManager = WorkManager.getInstance(appContext)

    override fun onJobScheduled(request: JobRequest) {
        val requestBuilder = OneTimeWorkRequest.Builder(Executor::class.java)
        val initialDelay = request.initialDelay
        val timeUnit = TimeUnit.MILLISECONDS
        requestBuilder.setInitialDelay(initialDelay.toMillis(), timeUnit)
        val tag = request.className
        val data = serializer.serialize(request)
        val inputDataBuilder = Data.Builder()
        // The tag and the serialized request are stored under the keys "className" and
        // "work_info"; Data.Builder.put rejects any value whose type Data does not support.
        inputDataBuilder.put("className", tag)
        inputDataBuilder.put("work_info", data)
        requestBuilder.setInputData(inputDataBuilder.build())
        val workRequest = requestBuilder.build()
        // The policy is chosen by position: the enum's first constant maps to REPLACE and its
        // second to KEEP, and any other ordinal throws, so reordering that enum changes the
        // behavior.
        val policy = when (request.existingWorkPolicy.ordinal) {
            0 -> ExistingWorkPolicy.REPLACE
            1 -> ExistingWorkPolicy.KEEP
            else -> throw NoWhenBranchMatchedException()
        }
        // The tag is also the unique work name, so a second request for the same class either
        // replaces the pending one or is dropped, depending on the policy.
        workManager.enqueueUniqueWork(tag, policy, listOf(workRequest))
    }

    override fun onJobError(message: String) {
        // The message names no work, so it is reported rather than used as a work name.
        Log.e("WorkManagerJobScheduler", message)
    }
}
