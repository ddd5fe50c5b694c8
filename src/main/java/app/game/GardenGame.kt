/*
 * Starts asset loading asynchronously in create, reports the progress through a
 * LoadingProgressSystem that render drives, and switches to the garden map screen once loading
 * ends. Loading progress and delegated game events arrive on the Android EventBus and are
 * forwarded onto the game's shared event flow. The same storage, bus, event flow, input
 * multiplexer and Koin are handed out under several accessor names for the context interfaces it
 * implements.
 */
package app.game

import app.context.AndroidGameContext
import app.core.assets.LoadAssets
import app.di.module.GardenEngine
import app.ecs.plant.LoadingProgressSystem
import app.ui.GardenMapScreen
import base.GameEvent
import com.badlogic.gdx.Game
import com.badlogic.gdx.Gdx
import com.badlogic.gdx.InputMultiplexer
import com.badlogic.gdx.InputProcessor
import core.AssetContext
import core.ScreenContext
import game.event.OnLoading
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import ktx.assets.async.AssetStorage
import ktx.async.KtxAsync
import org.greenrobot.eventbus.EventBus
import game.event2.GameEventDelegate
import org.greenrobot.eventbus.Subscribe
import org.koin.core.Koin
import org.koin.core.context.GlobalContext

/**
 * The libGDX game: it loads the assets into the ktx asset storage, reporting the progress on the
 * event flow, then runs the garden's ECS world on the game clock. It is the context that the
 * screen and the systems get.
 */
class GardenGame(
    override val koin: Koin = GlobalContext.get(),
    override val eventBus: MutableSharedFlow<GameEvent> = MutableSharedFlow(extraBufferCapacity = 64),
) : Game(), ScreenContext, AssetContext, AndroidGameContext, app.runtime.RuntimeContext {

    private lateinit var storage: AssetStorage
    private val input = InputMultiplexer()
    /**
     * Non-null only while loading runs; render and the loading coroutine both check it.
     */
    private var loadingReporter: LoadingProgressSystem? = null
    /**
     * Set once loading has ended, and from then on onLoading forwards full progress too.
     */
    private var loaded = false

    /** The garden screen's engine, once the assets are loaded. */
    val engine: GardenEngine? get() = (screen as? GardenMapScreen)?.engine

    override fun create() {
        KtxAsync.initiate()
        // All input goes through the multiplexer, so screens add and remove processors through the
        // context methods rather than replacing the processor.
        Gdx.input.inputProcessor = input
        storage = AssetStorage()
        loadingReporter = LoadingProgressSystem(this)
        // Registered before loading starts, so the first progress events already reach onLoading.
        getEventBus().register(this)
        KtxAsync.launch {
            LoadAssets(storage, koin.get()).execute()
            loaded = true
            loadingReporter?.let {
                it.reported = false
                // Passing the full interval makes the interval system report at once, so the final
                // full-progress event is posted after loaded is true and gets past onLoading's
                // filter.
                it.update(it.interval)
            }
            loadingReporter = null
            setScreen(GardenMapScreen(this@GardenGame))
        }
    }

    override fun render() {
        val delta = Gdx.graphics.deltaTime
        // The storage learns of each loading step only when it starts, so its progress is full
        // between steps: until the loading ends, the reporter keeps reporting.
        if (storage.progress.total > 0) loadingReporter?.apply {
            reported = false
            update(delta)
        }
        // The screen runs the clock and the engine.
        super.render()
    }

    override fun dispose() {
        super.dispose()
        getEventBus().unregister(this)
        engine?.removeAllEntities()
        storage.dispose()
    }

    /** The loading progress goes from the Android event bus onto the game's event flow. */
    @Subscribe
    fun onLoading(event: OnLoading) {
        // Example: a report of 1 between loading steps, while loaded is false, is dropped.
        // Progress below 1, or any report after loading ends, is emitted. tryEmit never suspends,
        // and it loses the event when a slow collector has filled the 64-slot buffer.
        if (event.progress < 1f || loaded) eventBus.tryEmit(event)
    }

    /** Game events that dialogs post on the Android event bus go onto the game's event flow. */
    @Subscribe
    fun onGameEvent(delegate: GameEventDelegate) {
        eventBus.tryEmit(delegate.event)
    }

    override fun getAssetStorage(): AssetStorage = storage
    override fun getAssets(): AssetStorage = storage
    override fun assets(): AssetStorage = storage
    override fun getEventBus(): EventBus = EventBus.getDefault()
    override fun events(): MutableSharedFlow<GameEvent> = eventBus
    override fun getEvents(): MutableSharedFlow<GameEvent> = eventBus
    override fun addInputProcessor(processor: InputProcessor) = input.addProcessor(processor)
    override fun removeInputProcessor(processor: InputProcessor) = input.removeProcessor(processor)
    override fun koin(): Koin = koin
    override fun getInjector(): Koin = koin
}
