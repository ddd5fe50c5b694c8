/*
 * Lets WorkManager build workers through Koin: createWorker looks up a ListenableWorker definition
 * qualified by the requested class name and returns null when none is registered.
 */
package app.di.worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

class DiWorkerFactory : WorkerFactory(), KoinComponent {
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        // Workers are registered in the root scope under their class name
        return getKoin().getOrNull(
            ListenableWorker::class,
            named(workerClassName)
        ) {
            // The WorkerParameters are the only injected parameter; appContext is not passed to
            // the definition.
            parametersOf(workerParameters)
        }
    }
}
