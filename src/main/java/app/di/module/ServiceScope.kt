package app.di.module

import app.context.AndroidGameContext
import app.context.GameContext
import app.ecs.World
import app.ecs.plant.FieldSpriteSystem
import app.ecs.plant.GardenStateSyncSystem
import app.ecs.plant.MapStateSystem
import app.ecs.plant.OrderGenerationSystem
import app.ecs.plant.ParticleSystem
import app.ecs.plant.PlantGrowthSystem
import app.ecs.plant.ResearchUpdateSystem
import app.ecs.plant.StatisticsUpdateSystem
import app.domain.repository.GameStateHolder
import app.domain.repository.InventoryRepository
import app.domain.repository.TimerState
import org.koin.core.component.KoinComponent as KoinContext
import org.koin.core.component.KoinScopeComponent as KoinScopeProvider
import app.lifecycle.Startable
import app.runtime.RuntimeContext

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class ServiceScope(context: GameContext) : World(),
    Startable, KoinContext {

    /**
     * Only systems implementing Startable are started, in the order they were added.
     */
    override fun dispatchStart() {
        systems.forEach {
            if (it is Startable)
                it.dispatchStart()
        }
    }

    /**
     * Construction throws ClassCastException unless the context is an AndroidGameContext.
     */
    val fieldSpriteSystem = FieldSpriteSystem(this, (context as AndroidGameContext).getAssets())

    fun markInitialized() {
        fieldSpriteSystem.dirty = true
    }

    /** markInitialized under the name the screen calls. */
    fun refresh() = markInitialized()

    /** Updated by the screen after the systems each frame; it rebuilds the sprites. */
    val scheduler get() = fieldSpriteSystem

    /**
     * Each lazy property resolves from this object's own scope when it is a KoinScopeProvider,
     * otherwise from the root scope.
     */
    val initialComponent by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            val component: KoinContext = this
            (if (component is KoinScopeProvider) component.getScope() else component.getKoin().scopeRegistry.rootScope)
                .get<PlantGrowthSystem>(PlantGrowthSystem::class, null, null)
        }

    val dataComponent by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            val component: KoinContext = this
            (if (component is KoinScopeProvider) component.getScope() else component.getKoin().scopeRegistry.rootScope)
                .get<OrderGenerationSystem>(OrderGenerationSystem::class, null, null)
        }

    val networkComponent by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            val component: KoinContext = this
            (if (component is KoinScopeProvider) component.getScope() else component.getKoin().scopeRegistry.rootScope)
                .get<StatisticsUpdateSystem>(StatisticsUpdateSystem::class, null, null)
        }

    val syncComponent by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            val component: KoinContext = this
            (if (component is KoinScopeProvider) component.getScope() else component.getKoin().scopeRegistry.rootScope)
                .get<GardenStateSyncSystem>(GardenStateSyncSystem::class, null, null)
        }

    val storeComponent by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            val component: KoinContext = this
            (if (component is KoinScopeProvider) component.getScope() else component.getKoin().scopeRegistry.rootScope)
                .get<MapStateSystem>(MapStateSystem::class, null, null)
        }

    /**
     * This block must stay below the lazy declarations: property delegates are created in
     * declaration order, and reading one before it exists fails. The add order here is also the
     * start order.
     */
    init {
        // The context must also be a RuntimeContext. The ResearchUpdateSystem dependencies always
        // come from the root scope, unlike the lazy systems.
        val koin = (context as RuntimeContext).koin
        addSystem(initialComponent)
        addSystem(dataComponent)
        addSystem(networkComponent)
        addSystem(storeComponent)
        addSystem(
            ResearchUpdateSystem(
                context,
                koin.scopeRegistry.rootScope.get<GameStateHolder>(GameStateHolder::class, null, null),
                koin.scopeRegistry.rootScope.get<InventoryRepository>(InventoryRepository::class, null, null),
                koin.scopeRegistry.rootScope.get<TimerState>(TimerState::class, null, null)
            )
        )
        addSystem(syncComponent)
        addSystem(ParticleSystem(context))
    }
}
