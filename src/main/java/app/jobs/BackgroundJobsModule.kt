/*
 * Registers the background-job graph in Koin. The serializer, worker and job are factories, so
 * each lookup builds a new instance, while the scheduler is one single bound as JobCallback. The
 * scheduler fetches the serializer by the same qualifier it is registered under, so those two
 * names must match.
 */
package app.jobs

import androidx.work.ListenableWorker
import app.di4.JobRequestSerializerDefinition
import app.di4.WorkExecutorProvider
import app.jobs.workmanager.WorkManagerJobScheduler
import com.example.app.android.jobmanager.PublishNotificationJob
import com.example.app.android.jobmanager.api.JobRequest
import com.example.app.android.jobmanager.workmanager.Executor
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module
import serializer.Serializer

/**
 * The background jobs: the scheduler, the request serializer under the name the worker reads it by,
 * the worker under its class name for DiWorkerFactory, and each job under its class for the worker.
 */
val backgroundJobsModule = module {
    factory<Serializer<JobRequest>>(named("JobRequestSerializer"), definition = JobRequestSerializerDefinition)
    single<JobCallback> { WorkManagerJobScheduler(androidContext(), get(named("JobRequestSerializer"))) }
    factory<ListenableWorker>(named(Executor::class.java.name), definition = WorkExecutorProvider)
    factory { PublishNotificationJob(get(), get(), get()) }
}
