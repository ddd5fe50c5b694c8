/*
 * Koin module holding the resource, corner and popup bindings for the launcher and the main
 * screen.
 */
package app.di4

import app.corners.RoundedCornerProvider
import app.quest.ResourceProvider
import app.quest.AndroidResources
import app.ui.detail.InfoPopup
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * The launcher's and main screen's services and the info popup the dialogs take; their view
 * models are registered in viewModelModule.
 */
val mainScreenModule = module {
    // One app-wide ResourceProvider built on the app Context, which many of the view model
    // definitions take.
    single<ResourceProvider> { AndroidResources(androidContext()) }
    single<RoundedCornerProvider>(definition = RoundedCornerStoreDefinition)
    // A factory, so each request builds a new InfoPopup from three inferred lookups.
    factory { InfoPopup(get(), get(), get()) }
}
