/*
 * Subclassing TypeToken keeps JobRequest's full type at runtime for Gson.
 */
package app.di4

import com.example.app.android.jobmanager.api.JobRequest
import com.google.gson.reflect.TypeToken

internal class JobRequestType : TypeToken<JobRequest>()
