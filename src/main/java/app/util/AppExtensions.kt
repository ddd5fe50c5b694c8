package app.util

import android.content.ComponentCallbacks
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ViewModelOwnerDefinition
import org.koin.androidx.viewmodel.ext.android.getViewModel

/** The Koin view model of type [VM] kept by the store that [owner] gives. */
inline fun <reified VM : ViewModel> ComponentCallbacks.getViewModelFor(noinline owner: ViewModelOwnerDefinition): VM =
    getViewModel(owner = owner)
