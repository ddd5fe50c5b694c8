/*
 * Reports the outcome of a job request, either the scheduled request or an error message.
 */
package app.jobs

import com.example.app.android.jobmanager.api.JobRequest

interface JobCallback {
    fun onJobScheduled(jobRequest: JobRequest)
    fun onJobError(message: String)
}
