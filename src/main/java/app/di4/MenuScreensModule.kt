/*
 * Koin module providing the menu screens' click gate and shared preferences.
 */
package app.di4

import android.content.SharedPreferences
import app.clicks.ClickGate
import app.clicks.CooldownClickGate
import app.quest.ResourceProvider
import org.koin.dsl.module

/**
 * The click gate the daily bonus dialog takes, one per request, and the preferences the welcome
 * popup stores its dismissal in; the menu screens' view models are registered in viewModelModule.
 */
val menuScreensModule = module {
    // The cooldown length comes from ResourceProvider.getShortDuration, so the resource binding
    // must resolve first.
    factory<ClickGate> { CooldownClickGate(get<ResourceProvider>().getShortDuration()) }
    // A single, so the whole graph shares one SharedPreferences, which SharedPreferencesDefinition
    // builds.
    single<SharedPreferences>(definition = SharedPreferencesDefinition)
}
