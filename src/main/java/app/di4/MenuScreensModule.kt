package app.di4

import app.clicks.ClickGate
import app.clicks.CooldownClickGate
import app.domain.repository.ValueStore2
import org.koin.dsl.module

/**
 * The click gate the daily bonus dialog takes, one per request; the menu screens' view models are
 * registered in dataModule.
 */
val menuScreensModule = module {
    factory<ClickGate> { CooldownClickGate(get<ValueStore2>().getShortDuration()) }
}
