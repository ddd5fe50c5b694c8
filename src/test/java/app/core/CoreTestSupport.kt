/*
 * Helpers over the global Koin container. startUp drives the main view model's initialization and
 * waits for its first event before returning the view model. restartKoin stops Koin and starts it
 * again with the app modules, so later get calls build new instances, as after a process restart.
 */
package app.core

import org.robolectric.RuntimeEnvironment
import com.example.app.android.GardenApplication
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import z4.MainActivityViewModel
import z4.ViewModelInitializer

/** Runs the start-up loading as the launcher does and returns its view model. */
fun startUp(): MainActivityViewModel = runBlocking {
    val viewModel = koin().get<MainActivityViewModel>()
    // Starting undispatched subscribes the collector before the initializer runs, so the first
    // event can't be missed.
    val event = async(start = CoroutineStart.UNDISPATCHED) { viewModel.events.first() }
    ViewModelInitializer(viewModel)()
    event.await()
    viewModel
}

fun koin(): Koin = GlobalContext.get()

/** A new process: Koin starts again with the app's modules. */
fun restartKoin() {
    stopKoin()
    startKoin {
        androidContext(RuntimeEnvironment.getApplication())
        modules(GardenApplication.appModules)
    }
}
