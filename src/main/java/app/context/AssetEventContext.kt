/*
 * PlantSelectionSystem takes this context to emit events with tryEmit on eventBus and to read
 * TouchSettings from koin.
 */
package app.context

import base.GameEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import ktx.assets.async.AssetStorage
import org.greenrobot.eventbus.EventBus
import org.koin.core.Koin

/**
 * What the game's systems get from the running game: its event flow, Koin, the asset storage and the
 * Android-side event bus.
 */
interface AssetEventContext {
    val eventBus: MutableSharedFlow<GameEvent>
    val koin: Koin
    fun getAssetStorage(): AssetStorage
    fun getEventBus(): EventBus
}
