/*
 * ECS world for the garden. It builds its field sprite system eagerly from the context's assets
 * and resolves the growth, order, statistics, map state and sync systems lazily from Koin. Its
 * init block registers those with a research system and a particle system in a fixed order, and
 * dispatchStart follows that order. markInitialized only sets the sprite system's dirty flag. The
 * context passed in must be both an AndroidGameContext and a RuntimeContext.
 */
package app.di.module

import app.context.AndroidGameContext
import app.context.AssetEventContext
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
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import app.lifecycle.Startable
import app.runtime.RuntimeContext

/**
 * The opt-in is needed because the lazy blocks and init read scopeRegistry, which Koin marks as
 * internal API.
 */
@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class GardenEngine(context: AssetEventContext) : World(),
    Startable, KoinComponent {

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
        // Only the eagerly built sprite system is touched here; the lazily resolved systems are
        // left as they are.
        fieldSpriteSystem.dirty = true
    }

    /**
     * Each lazy property resolves from this object's own scope when it is a KoinScopeComponent,
     * otherwise from the root scope.
     */
    val plantGrowthSystem by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            // SYNCHRONIZED makes concurrent first reads share one lookup, and every later read
            // returns the cached instance, even if the Koin definition is a factory.
            val component: KoinComponent = this
            (if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope)
                .get<PlantGrowthSystem>(PlantGrowthSystem::class, null, null)
        }

    /**
     * If no OrderGenerationSystem definition is reachable, Koin throws on first read, and because
     * init reads it, that surfaces as a constructor failure.
     */
    val orderGenerationSystem by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            val component: KoinComponent = this
            (if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope)
                .get<OrderGenerationSystem>(OrderGenerationSystem::class, null, null)
        }

    /**
     * Resolved once per engine; a second GardenEngine performs its own lookup.
     */
    val statisticsUpdateSystem by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            val component: KoinComponent = this
            (if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope)
                .get<StatisticsUpdateSystem>(StatisticsUpdateSystem::class, null, null)
        }

    /**
     * Declared before init like the others, though init adds this system near the end of the list.
     */
    val gardenStateSyncSystem by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            val component: KoinComponent = this
            (if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope)
                .get<GardenStateSyncSystem>(GardenStateSyncSystem::class, null, null)
        }

    /**
     * Same lookup pattern as the other lazy systems.
     */
    val mapStateSystem by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            val component: KoinComponent = this
            (if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope)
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
        // Reading the lazy property here triggers its Koin lookup, so all lazy systems are
        // resolved during construction rather than on first outside use.
        addSystem(plantGrowthSystem)
        addSystem(orderGenerationSystem)
        addSystem(statisticsUpdateSystem)
        addSystem(mapStateSystem)
        // Built directly, so each engine gets a new ResearchUpdateSystem, while its three
        // dependencies are whatever the root scope's definitions return.
        addSystem(
            ResearchUpdateSystem(
                context,
                koin.scopeRegistry.rootScope.get<GameStateHolder>(GameStateHolder::class, null, null),
                koin.scopeRegistry.rootScope.get<InventoryRepository>(InventoryRepository::class, null, null),
                koin.scopeRegistry.rootScope.get<TimerState>(TimerState::class, null, null)
            )
        )
        // Added after the research system, so it starts after ResearchUpdateSystem and all the
        // systems before it.
        addSystem(gardenStateSyncSystem)
        // Needs only the context and is added last, so it starts last.
        addSystem(ParticleSystem(context))
    }
}
