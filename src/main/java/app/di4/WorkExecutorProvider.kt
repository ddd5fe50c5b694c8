/*
 * Builds a WorkManager Executor from the resolving scope's Context and WorkerParameters plus the
 * serializer named JobRequestSerializer; a missing binding for any of them makes resolution fail.
 */
package app.di4

import android.content.Context
import androidx.work.WorkerParameters
import com.example.app.android.jobmanager.api.JobRequest
import com.example.app.android.jobmanager.workmanager.Executor
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named
import serializer.Serializer

internal val WorkExecutorProvider: Definition<Executor> = {
    Executor(
            get<Context>(),
            get<WorkerParameters>(),
            get<Serializer<JobRequest>>(named("JobRequestSerializer"))
    )
}
