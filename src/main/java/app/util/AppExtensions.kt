package app.util

import android.content.ComponentCallbacks
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import org.koin.androidx.viewmodel.ViewModelOwnerDefinition
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named

/** The app-wide coroutine scope, on the main thread, for work that outlives a screen. */
object AppScope : CoroutineScope by MainScope()

/** The Koin qualifier named by this string. */
fun String.toQualifier(): Qualifier = named(this)

fun LifecycleOwner.lifecycleCoroutineScope(): LifecycleCoroutineScope = lifecycleScope

/** The Koin view model of type [VM] kept by the store that [owner] gives. */
inline fun <reified VM : ViewModel> ComponentCallbacks.getViewModelFor(noinline owner: ViewModelOwnerDefinition): VM =
    getViewModel(owner = owner)
