package app.ui

import android.opengl.GLES20
import android.util.Log
import base.GameEvent
import com.badlogic.gdx.math.Matrix4
import com.example.app.domain.model.gamestate.GameState
import com.example.app.domain.model.gamestate.MapState
import app.state2.AnchorHolder
import app.state2.GridPosition
import component.ObjectGraphic
import component.ParticleGraphic
import component.PlantGraphic
import component.SecondaryBadge
import component.StatusBadge
import component.TileGraphic
import core.AssetContext
import core.ScreenContext
import app.di5.KoinContext
import ecs.GardenEngine
import event.HarvestAllEvent
import event.HarvestModeEvent
import event.MoveModeEvent
import event.PlantAllEvent
import event.PlantModeEvent
import event.PlantSelectedEvent
import event.RemoveAllEvent
import event.RemoveAtEvent
import event.RemoveModeEvent
import event.ResetGameEvent
import event.WaterAllEvent
import event.WaterModeEvent
import game.GameSession
import app.domain.repository.TimerState
import app.core.inputsystems.HarvestTapSystem
import app.core.inputsystems.PlantingSystem
import app.core.inputsystems.RemoveOnTapSystem
import input.SignInFragment
import app.core.inputsystems.WateringSystem
import kotlinx.coroutines.launch
import ktx.ashley.CreateComponentException
import message.MapLoaded
import message.ScreenReady
import app.ecs.plant.SceneRenderer
import usecase.GetCurrentMapState
import app.gamestate.HarvestAllPlants
import app.gamestate.PlantAllPlants
import app.gamestate.RemoveAllObjects
import usecase.RemoveObject
import app.gamestate.SaveGameState
import usecase.SyncGameState
import app.gamestate.TryHarvestOnePlant
import app.gamestate.TryPlantOnePlant
import app.gamestate.TryWaterOnePlant
import app.gamestate.WaterAllPlants
import world.TileFactory
import world.WorldCleaner

class MyScreen(
    context: ScreenContext
) : PriteFenFragment(context) {
    val worldView = l3.i0_2(10f, 10f)
    val engine: GardenEngine
    val selectionSystem: SignInFragment
    val renderer: SceneRenderer
    val plantingSystem: PlantingSystem
    val harvestTapSystem: HarvestTapSystem
    val wateringSystem: WateringSystem
    val removeOnTapSystem: RemoveOnTapSystem

    init {
        engine = GardenEngine(context)
        selectionSystem = SignInFragment(context, worldView.o as o3.b_2)

        val assetContext = context as AssetContext
        val fontAssets = assetContext.assets()
        val font = fontAssets.i(ee.z_2(fontAssets.s("fonts/roboto_32_font.fnt"), t2.c_2::class.java))
        val shaderAssets = assetContext.assets()
        renderer = SceneRenderer(engine, worldView, selectionSystem, font, shaderAssets.i(
            ee.z_2(shaderAssets.s("shaders/font"), e3.i_2::class.java)))

        val koin = (context as KoinContext).koin
        plantingSystem = PlantingSystem(
            context, worldView.o as o3.b_2, engine,
            koin.a.d.a(TryPlantOnePlant::class, null, null) as TryPlantOnePlant,
            koin.a.d.a(PlantAllPlants::class, null, null) as PlantAllPlants,
            koin.a.d.a(GetCurrentMapState::class, null, null) as GetCurrentMapState
        )
        harvestTapSystem = HarvestTapSystem(
            context, worldView.o as o3.b_2, engine,
            koin.a.d.a(TryHarvestOnePlant::class, null, null) as TryHarvestOnePlant,
            koin.a.d.a(HarvestAllPlants::class, null, null) as HarvestAllPlants,
            koin.a.d.a(GetCurrentMapState::class, null, null) as GetCurrentMapState
        )
        wateringSystem = WateringSystem(
            worldView.o as o3.b_2, engine,
            koin.a.d.a(TryWaterOnePlant::class, null, null) as TryWaterOnePlant,
            koin.a.d.a(WaterAllPlants::class, null, null) as WaterAllPlants
        )
        removeOnTapSystem = RemoveOnTapSystem(
            context, engine, worldView.o as o3.b_2,
            koin.a.d.a(RemoveObject::class, null, null) as RemoveObject,
            koin.a.d.a(RemoveAllObjects::class, null, null) as RemoveAllObjects
        )
    }

    val backgroundColor = s2.b_2()

    /**
     * Built once on first use, so show() loads and hide() unloads the same module instance on
     * every visit.
     */
    val modules by lazy {
        val declaration = DailyLoginBonusViewModel(context, this)
        val module = cf.a_2(false)
        declaration.invoke(module)
        module
    }

    override fun dispose() {
        engine.dispose()
        renderer.dispose()
    }

    override fun show() {
        val scope = fe.d_2.n

        job = scope.launch {
            context.events().collect { onReceiveEvent(it) }
        }

        context.addInputProcessor(plantingSystem)
        context.addInputProcessor(harvestTapSystem)
        context.addInputProcessor(wateringSystem)
        context.addInputProcessor(removeOnTapSystem)
        context.addInputProcessor(selectionSystem.inputProcessor)
        engine.b(selectionSystem)

        // Fit a 13 x 8 tile area into the viewport and zoom the camera to match its width
        val view = worldView
        val worldViewport = view.o as o3.b_2
        val screenWidth = worldViewport.b
        val screenHeight = worldViewport.c
        val desiredAspectRatio = 13f / 8f
        val area = g3.h_2.r
        area.n = 0f
        area.o = 0f
        area.p = 13f
        area.q = 8f
        // If screenHeight is 0 the ratio is NaN, every comparison with NaN is false, and the
        // width-based branch is taken. Example: 1920 x 1080 gives 1.78 > 1.625, so the area
        // becomes 1755 x 1080.
        if (desiredAspectRatio < (if (screenHeight != 0f) screenWidth / screenHeight else Float.NaN)) {
            area.p = screenHeight * desiredAspectRatio
            area.q = screenHeight
        } else {
            area.p = screenWidth
            area.q = screenWidth / desiredAspectRatio
        }
        // The area is centred on the screen. Example: 1920 x 1080 with a 1755-wide area gives n =
        // 960 - 877.5 = 82.5 and o = 540 - 540 = 0.
        val x = (screenWidth / 2f) + 0f
        val areaWidth = area.p
        val y = (screenHeight / 2f) + 0f - (area.q / 2f)
        area.n = x - (areaWidth / 2f)
        area.o = y
        val camera = view.n as s2.g_2
        // The zoom maps the 13 world units onto the fitted width. Example: 13 / 1755 is about
        // 0.0074.
        camera.m = 13f / areaWidth * 1f
        camera.a()

        s2.b_2.f("#1B5E20", backgroundColor)
        // Loads the module that hide() later unloads key by key.
        context.koin().c(listOf(modules), true)

        scope.launch {
            val tileFactory = context.koin().a.d.a(TileFactory::class, null, null) as TileFactory
            val mapW = 13 * 1f
            val mapH = 8 * 1f
            for (row in 0 until 8) {
                for (col in 0 until 13) {
                    val tileEngine = tileFactory.engine
                    val tileEntity = tileEngine.h()

                    // A null from f is raised as a NullPointerException, and any failure is
                    // rethrown as CreateComponentException naming the component type.
                    val position = try {
                        tileEngine.f(GridPosition::class.java)
                            ?: throw NullPointerException("The component of " + GridPosition::class.java + " type is null.")
                    } catch (exception: Throwable) {
                        throw CreateComponentException(GridPosition::class, exception)
                    }
                    position.row = row
                    position.column = col
                    tileEntity.b(position)

                    val anchor = try {
                        tileEngine.f(AnchorHolder::class.java)
                            ?: throw NullPointerException("The component of " + AnchorHolder::class.java + " type is null.")
                    } catch (exception: Throwable) {
                        throw CreateComponentException(AnchorHolder::class, exception)
                    }
                    val bounds = anchor.bounds
                    // Offsets by half the map so the grid is centred on the origin. Tile (row 0,
                    // col 0) starts at (-6.5, -4), and tile (7, 12) ends at (6.5, 4).
                    bounds.n = col * 1f - mapW / 2f
                    bounds.o = row * 1f - mapH / 2f
                    bounds.p = 1f
                    bounds.q = 1f
                    tileEntity.b(anchor)

                    val graphic = try {
                        tileEngine.f(TileGraphic::class.java)
                            ?: throw NullPointerException("The component of " + TileGraphic::class.java + " type is null.")
                    } catch (exception: Throwable) {
                        throw CreateComponentException(TileGraphic::class, exception)
                    }
                    tileEntity.b(graphic)

                    // Entities added while the engine updates or notifies are queued
                    val entityManager = tileEngine.q
                    if (tileEngine.t || tileEngine.s.g) {
                        val operation = entityManager.f.c() as g2.g_2.a_2
                        operation.b = tileEntity
                        operation.a = 1
                        entityManager.e.a(operation)
                    } else {
                        entityManager.a(tileEntity)
                    }
                }
            }
            (tileFactory.engine as GardenEngine).refresh()
        }
        // This emit runs in its own coroutine, so nothing here makes it wait for the tile grid
        // above.
        scope.launch { context.events().emit(ScreenReady) }
    }

    override fun resize(width: Int, height: Int) {
        val renderer = this.renderer
        (renderer.worldView.o as o3.b_2).c(width, height)
        (renderer.uiView.o as o3.b_2).c(width, height)
    }

    override fun render(delta: Float) {
        val backgroundColor = this.backgroundColor
        l3.c0_2.a(backgroundColor.a, backgroundColor.b, backgroundColor.c, 0f)
        (context.koin().a.d.a(TimerState::class, null, null) as TimerState).update()

        // Update every system and flush pending component and entity operations after each one
        val engine = this.engine
        // Guards against re-entry, for example a system that ends up calling render again.
        if (engine.t) {
            throw IllegalStateException("Cannot call update() on an Engine that is already updating.")
        }
        engine.t = true
        val systems = engine.p.c
        var systemIndex = 0
        try {
            while (systemIndex < systems.n.o) {
                val system = systems.get(systemIndex) as g2.h_2
                if (system.b) {
                    system.c(delta)
                }
                // Flushing can queue new operations, so this repeats until both queues are empty
                // and only then moves on to the next system.
                while (true) {
                    val handler = engine.r
                    if (handler.c.o <= 0 && engine.q.e.o <= 0) {
                        systemIndex++
                        break
                    }
                    var operationIndex = 0
                    var operations: l3.a_2<*>
                    while (true) {
                        // handler.c is re-read on each pass, so operations appended while this
                        // loop runs are also handled before the clear below.
                        operations = handler.c
                        if (operationIndex >= operations.o) {
                            break
                        }
                        val operation = operations.get(operationIndex) as g2.b_2.b_3
                        // Type 0 calls c() and type 1 calls d() on the operation's target; any
                        // other type is only passed on to handler.b.
                        val type = q.f_2.b(operation.a)
                        if (type != 0) {
                            if (type == 1) {
                                operation.b.d()
                            }
                        } else {
                            operation.b.c()
                        }
                        handler.b.a(operation)
                        operationIndex++
                    }
                    // Clearing after the pass keeps indexes stable while the list is walked.
                    operations.clear()
                    engine.q.b()
                }
            }
        } finally {
            // Resetting the flag in finally means a system that throws does not leave every later
            // frame failing the guard above.
            engine.t = false
        }
        engine.scheduler.update(delta)

        val renderer = this.renderer
        renderer.shapes.f((renderer.worldView.n as s2.g_2).f)
        renderer.batch.i((renderer.worldView.n as s2.g_2).f)
        val batch = renderer.batch
        val batchMatrix: Matrix4? = (renderer.worldView.n as s2.g_2).f
        if (batchMatrix != null) {
            batch.i(batchMatrix)
        }
        // Draw order sets layering: tiles, then plants with their badges, then objects, each drawn
        // over the previous.
        batch.a()
        for (entity in renderer.tiles) {
            val sprite = TileGraphic.mapper.c(entity).sprite
            val bounds = AnchorHolder.mapper.c(entity).bounds
            sprite?.m(bounds.n, bounds.o, bounds.p, bounds.q)
            sprite?.f(renderer.batch)
        }
        for (entity in renderer.plants) {
            val bounds = AnchorHolder.mapper.c(entity).bounds
            val sprite = PlantGraphic.mapper.c(entity).sprite
            sprite?.m(bounds.n, bounds.o, bounds.p, bounds.q)
            sprite?.f(renderer.batch)
            val statusBadge = StatusBadge.mapper.c(entity)
            if (statusBadge != null) {
                val badge = statusBadge.sprite
                val width = bounds.p
                val w = width * 0.3f
                val height = bounds.q
                val h = height * 0.3f
                // The badge is 30% of the cell, inset 7.5% from the right and bottom edges.
                // Example: a 1 x 1 cell at (0, 0) gives a 0.3 x 0.3 badge at (0.625, 0.075).
                badge?.m(bounds.n + width - w - width * 0.075f, height * 0.075f + bounds.o, w, h)
                badge?.f(renderer.batch)
            }
            val secondaryBadge = SecondaryBadge.mapper.c(entity)
            if (secondaryBadge != null) {
                val badge = secondaryBadge.sprite
                val width = bounds.p
                val w = width * 0.3f
                val height = bounds.q
                val h = 0.3f * height
                // Uses the same rectangle as the status badge, so when both exist this one is
                // drawn on top of it.
                badge?.m(bounds.n + width - w - width * 0.075f, height * 0.075f + bounds.o, w, h)
                badge?.f(renderer.batch)
            }
        }
        for (entity in renderer.objects) {
            val bounds = AnchorHolder.mapper.c(entity).bounds
            val sprite = ObjectGraphic.mapper.c(entity).sprite
            sprite?.m(bounds.n, bounds.o, bounds.p, bounds.q)
            sprite?.f(renderer.batch)
        }
        batch.d()

        val selected = renderer.selectionSystem.selected
        if (selected != null) {
            val bounds = AnchorHolder.mapper.c(selected).bounds
            val shapes = renderer.shapes
            val matrix: Matrix4? = (renderer.worldView.n as s2.g_2).f
            if (matrix != null) {
                shapes.p.d(matrix)
                shapes.o = true
            }
            shapes.a(2)
            renderer.shapes.s.c(s2.b_2.g)
            renderer.shapes.d(bounds.n, bounds.o, bounds.p, bounds.q)
            shapes.b()
        }

        // Blending must be on for the 0.25 alpha below to show the tiles through the highlight. It
        // is switched off again after the highlights are drawn.
        GLES20.glEnable(GLES20.GL_BLEND)
        val shapes = renderer.shapes
        val shapesMatrix: Matrix4? = (renderer.worldView.n as s2.g_2).f
        if (shapesMatrix != null) {
            shapes.p.d(shapesMatrix)
            shapes.o = true
        }
        shapes.a(2)
        val highlightColor = renderer.shapes.s
        highlightColor.c(s2.b_2.e)
        highlightColor.d_4 = 0.25f
        for (entity in renderer.highlights) {
            val bounds = AnchorHolder.mapper.c(entity).bounds
            renderer.shapes.d(bounds.n, bounds.o, bounds.p, bounds.q)
        }
        shapes.b()
        GLES20.glDisable(GLES20.GL_BLEND)

        val particleBatch = renderer.batch
        val particleMatrix: Matrix4? = (renderer.worldView.n as s2.g_2).f
        if (particleMatrix != null) {
            particleBatch.i(particleMatrix)
        }
        particleBatch.a()
        for (entity in renderer.particles) {
            val effect = ParticleGraphic.mapper.c(entity).effect
            if (effect != null) {
                val effectBatch = renderer.batch
                val emitterCount = effect.n.o
                for (emitterIndex in 0 until emitterCount) {
                    val emitter = effect.n.get(emitterIndex)
                    if (emitter.d0) {
                        // (ONE, ONE_MINUS_SRC_ALPHA) expects colours already multiplied by alpha,
                        // and (SRC_ALPHA, ONE) adds the colours together.
                        effectBatch.h(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA)
                    } else if (emitter.c0) {
                        effectBatch.h(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE)
                    } else {
                        effectBatch.h(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA)
                    }
                    val particles = emitter.z
                    val active = emitter.H
                    // Only particles whose slot is marked true in active are drawn.
                    for (index in active.indices) {
                        if (active[index]) {
                            particles[index].f(effectBatch)
                        }
                    }
                    // Restores the standard alpha blend after an emitter that changed it, so later
                    // emitters and draws are not affected. This happens only when e0 is set.
                    if (emitter.e0 && (emitter.c0 || emitter.d0)) {
                        effectBatch.h(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA)
                    }
                }
            }
        }
        particleBatch.d()
    }

    override fun hide() {
        // Cancelling the collector stops events from reaching onReceiveEvent while the screen is
        // hidden.
        job?.cancel(null)
        val koin = context.koin()
        val loadedModules = listOf(modules)
        val registry = koin.b
        // Each key of the module is removed from registry.b after calling c() on its factory. Keys
        // that are not present are skipped.
        for (module in loadedModules) {
            val keys = module.c.keys
            for (key in keys) {
                @Suppress("UNCHECKED_CAST")
                if ((registry.b as MutableMap<String, Any?>).containsKey(key)) {
                    @Suppress("UNCHECKED_CAST")
                    val factory = (registry.b as MutableMap<String, Any?>)[key] as af.b_2?
                    factory?.c()
                    @Suppress("UNCHECKED_CAST")
                    (registry.b as MutableMap<String, Any?>).remove(key)
                }
            }
        }
    }

    override suspend fun onReceiveEvent(event: GameEvent) {
        val app = l9.u_2.v
        if (app.s0 >= 3) {
            val message = "Core: " + event.javaClass.simpleName
            if (app.s0 >= 3) {
                Log.d("echo", message)
            }
        }
        val koin = context.koin()
        when (event) {
            is ResetGameEvent -> {
                // The session is reset only after PlantGraphic and ObjectGraphic have been
                // stripped from the cleaner's entities and that engine is refreshed.
                resetModes()
                selectionSystem.selected = null
                val cleaner = koin.a.d.a(WorldCleaner::class, null, null) as WorldCleaner
                for (entity in cleaner.entities) {
                    entity.e(PlantGraphic::class.java)
                    entity.e(ObjectGraphic::class.java)
                }
                (cleaner.engine as GardenEngine).refresh()
                (koin.a.d.a(GameSession::class, null, null) as GameSession).reset(event.payload)
                engine.gardenStateSync.reset()
                engine.refresh()

                val getCurrentMapState = koin.a.d.a(GetCurrentMapState::class, null, null) as GetCurrentMapState
                val gameState: GameState? = getCurrentMapState.gameState.get()
                val mapState: MapState? = gameState?.maps?.get(getCurrentMapState.mapSelection.currentId())
                // MapLoaded is emitted only when the current selection maps to an existing map.
                if (mapState != null) {
                    context.events().emit(MapLoaded(mapState.data))
                }
            }
            is PlantModeEvent -> {
                // Every mode event clears all modes first, so at most one tap mode is active at a
                // time.
                resetModes()
                selectionSystem.selected = null
                plantingSystem.active = event.enabled
            }
            is PlantSelectedEvent -> {
                plantingSystem.selection = event.selection
            }
            is HarvestModeEvent -> {
                resetModes()
                selectionSystem.selected = null
                harvestTapSystem.active = event.enabled
            }
            is WaterModeEvent -> {
                resetModes()
                selectionSystem.selected = null
                wateringSystem.active = event.enabled
            }
            is RemoveModeEvent -> {
                resetModes()
                selectionSystem.selected = null
                removeOnTapSystem.active = event.enabled
            }
            is MoveModeEvent -> {
                // Unlike the other mode events, the current selection is kept.
                resetModes()
                selectionSystem.active = event.enabled
            }
            is HarvestAllEvent -> {
                harvestTapSystem.harvestAll()
            }
            is WaterAllEvent -> {
                wateringSystem.waterAll()
            }
            is PlantAllEvent -> {
                plantingSystem.plantAll(event.plant)
            }
            is RemoveAtEvent -> {
                removeOnTapSystem.removeAt(event.x, event.y)
            }
            is RemoveAllEvent -> {
                removeOnTapSystem.removeAll()
            }
        }
    }

    fun resetModes() {
        plantingSystem.active = false
        harvestTapSystem.active = false
        wateringSystem.active = false
        removeOnTapSystem.active = false
        selectionSystem.active = false
    }

    override fun pause() {
        fe.d_2.n.launch {
            // Sync starts only after saveGameState.invoke() returns, because both run in order in
            // one coroutine.
            val saveGameState = context.koin().a.d.a(SaveGameState::class, null, null) as SaveGameState
            saveGameState.invoke()
            val syncGameState = context.koin().a.d.a(SyncGameState::class, null, null) as SyncGameState
            syncGameState.invoke()
        }
    }

}
