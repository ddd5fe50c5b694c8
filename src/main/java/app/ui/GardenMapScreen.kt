/*
 * Runs the garden map as a libGDX screen that builds its Ashley engine, renderer and tap-input
 * systems once. Each show() wires up input, zooms the camera to a 13 x 8 tile area, loads the
 * screen's Koin module and builds the tile grid in a coroutine. Game events reach onReceiveEvent
 * through the job started in show(), and they switch the tap modes or run bulk actions on the
 * systems. render() updates the engine and draws tiles, then plants with badges, objects, the
 * selection outline, faint grid lines and particles, in that order. hide() undoes show() step by
 * step, and pause() saves, syncs and schedules the harvest notification.
 */
package app.ui

import com.badlogic.gdx.Application
import com.badlogic.gdx.Gdx
import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.graphics.GL20
import com.badlogic.gdx.graphics.OrthographicCamera
import com.badlogic.gdx.graphics.g2d.BitmapFont
import com.badlogic.gdx.graphics.glutils.ShaderProgram
import com.badlogic.gdx.graphics.glutils.ShapeRenderer
import com.badlogic.gdx.math.Rectangle
import com.badlogic.gdx.utils.ScreenUtils
import com.badlogic.gdx.utils.viewport.ScreenViewport
import ktx.assets.async.Identifier
import ktx.async.KtxAsync
import android.util.Log
import base.GameEvent
import com.badlogic.gdx.math.Matrix4
import com.example.app.domain.model.gamestate.GameState
import com.example.app.domain.model.gamestate.MapState
import app.state2.TileBounds
import app.state2.GridPosition
import app.state2.ObjectGraphic
import app.state2.ParticleGraphic
import app.state2.PlantGraphic
import app.state2.WaterBadge
import app.state2.ReadyBadge
import app.state2.TileGraphic
import core.AssetContext
import core.ScreenContext
import app.di.module.GardenEngine
import event.HarvestAllEvent
import event.HarvestModeEvent
import event.GrowingInfoModeEvent
import event.PlantAllEvent
import event.PlantModeEvent
import event.PlantSelectedEvent
import event.RemoveAllEvent
import event.RemoveAtEvent
import event.RemoveModeEvent
import event.ResetGameEvent
import event.WaterAllEvent
import event.WaterModeEvent
import app.domain.repository.TimerState
import app.core.inputsystems.HarvestingSystem
import app.core.inputsystems.PlantingSystem
import app.core.inputsystems.RemoveOnTapSystem
import app.core.inputsystems.PlantSelectionSystem
import app.core.inputsystems.WateringSystem
import kotlinx.coroutines.launch
import ktx.ashley.CreateComponentException
import game.event.OnMapLoaded
import message.ScreenReady
import game.GameSession
import app.ecs.plant.SceneRenderer
import app.gamestate.GetCurrentMapState
import app.gamestate.HarvestAllPlants
import app.gamestate.PlantAllPlants
import app.gamestate.RemoveAllObjects
import app.gamestate.GetMapIndexState
import app.gamestate.LoadGameState
import app.gamestate.SaveGameState
import app.gamestate.SyncGameState
import app.gamestate.TryHarvestOnePlant
import app.gamestate.TryPlantOnePlant
import app.gamestate.TryWaterOnePlant
import app.gamestate.WaterAllPlants
import app.core.assets.EngineHolder
import app.core.assets.GridEntityHolder
import org.koin.core.module.Module
import androidx.work.ExistingWorkPolicy
import app.domain.repository.GameStateHolder
import app.domain.repository.PlantRepository
import app.jobs.JobCallback
import com.example.app.android.jobmanager.PublishNotificationJob
import com.example.app.android.jobmanager.api.JobRequest
import java.time.Duration
import java.time.LocalTime
import java.time.temporal.ChronoUnit

class GardenMapScreen(
    context: ScreenContext
) : GameScreen(context) {
    /**
     * ScreenViewport sets the camera's viewport to the screen size in pixels on update, so the 10
     * x 10 passed to the camera is replaced at once; every system and the renderer below receive
     * this same viewport, whose camera show() zooms.
     */
    val worldView = ScreenViewport(OrthographicCamera(10f, 10f)).apply { update(Gdx.graphics.width, Gdx.graphics.height) }
    val engine: GardenEngine
    val selectionSystem: PlantSelectionSystem
    val renderer: SceneRenderer
    val plantingSystem: PlantingSystem
    val harvestingSystem: HarvestingSystem
    val wateringSystem: WateringSystem
    val removeOnTapSystem: RemoveOnTapSystem

    init {
        engine = GardenEngine(context)
        selectionSystem = PlantSelectionSystem(context, worldView)

        // The context must also be an AssetContext, or this cast throws ClassCastException; the
        // font and the font shader are then fetched by path and type.
        val assetContext = context as AssetContext
        val fontAssets = assetContext.assets()
        val font = fontAssets[Identifier("fonts/roboto_32_font.fnt", BitmapFont::class.java)]
        val shaderAssets = assetContext.assets()
        renderer = SceneRenderer(engine, worldView, selectionSystem, font, shaderAssets[
            Identifier("shaders/font", ShaderProgram::class.java)])

        // The use cases come from Koin while the screen is being constructed, so their definitions
        // must already be loaded by then; GetCurrentMapState is requested for both planting and
        // harvesting, and watering takes no context.
        val koin = context.koin
        plantingSystem = PlantingSystem(
            context, worldView, engine,
            koin.get<TryPlantOnePlant>(),
            koin.get<PlantAllPlants>(),
            koin.get<GetCurrentMapState>()
        )
        harvestingSystem = HarvestingSystem(
            context, worldView, engine,
            koin.get<TryHarvestOnePlant>(),
            koin.get<HarvestAllPlants>(),
            koin.get<GetCurrentMapState>()
        )
        wateringSystem = WateringSystem(
            worldView, engine,
            koin.get<TryWaterOnePlant>(),
            koin.get<WaterAllPlants>()
        )
        removeOnTapSystem = RemoveOnTapSystem(
            context, engine, worldView,
            koin.get<GetMapIndexState>(),
            koin.get<RemoveAllObjects>()
        )
    }

    /**
     * Filled in place by show() and read every frame by render(), which clears with its RGB and an
     * alpha of 0.
     */
    val backgroundColor = Color()

    /**
     * Built once on first use, so show() loads and hide() unloads the same module instance on
     * every visit.
     */
    val modules by lazy {
        val declaration = GardenMapScreenDefinitions(context, this)
        val module = Module(false)
        declaration.invoke(module)
        module
    }

    /**
     * Entities are removed first, tiles included, and then the renderer's resources are released.
     */
    override fun dispose() {
        engine.removeAllEntities()
        renderer.dispose()
    }

    override fun show() {
        val scope = KtxAsync

        // The collector runs until hide() cancels job. Events are handled one at a time, so a
        // suspending onReceiveEvent delays the next event, and every show() starts a fresh
        // collector.
        job = scope.launch {
            context.events().collect { onReceiveEvent(it) }
        }

        // The four tap systems and the selection input are the five processors that hide()
        // removes; adding selectionSystem to the engine makes engine.update run it each frame
        // until hide() takes it out.
        context.addInputProcessor(plantingSystem)
        context.addInputProcessor(harvestingSystem)
        context.addInputProcessor(wateringSystem)
        context.addInputProcessor(removeOnTapSystem)
        context.addInputProcessor(selectionSystem.input)
        engine.addSystem(selectionSystem)

        // Fit a 13 x 8 tile area into the viewport and zoom the camera to match its width
        val view = worldView
        val screenWidth = view.screenWidth.toFloat()
        val screenHeight = view.screenHeight.toFloat()
        val desiredAspectRatio = 13f / 8f
        val area = Rectangle.tmp
        area.x = 0f
        area.y = 0f
        area.width = 13f
        area.height = 8f
        // If screenHeight is 0 the ratio is NaN, every comparison with NaN is false, and the
        // width-based branch is taken. Example: 1920 x 1080 gives 1.78 > 1.625, so the area
        // becomes 1755 x 1080.
        if (desiredAspectRatio < (if (screenHeight != 0f) screenWidth / screenHeight else Float.NaN)) {
            area.width = screenHeight * desiredAspectRatio
            area.height = screenHeight
        } else {
            area.width = screenWidth
            area.height = screenWidth / desiredAspectRatio
        }
        // The area is centred on the screen. Example: 1920 x 1080 with a 1755-wide area gives
        // area.x = 960 - 877.5 = 82.5 and area.y = 540 - 540 = 0.
        val x = (screenWidth / 2f) + 0f
        val areaWidth = area.width
        val y = (screenHeight / 2f) + 0f - (area.height / 2f)
        area.x = x - (areaWidth / 2f)
        area.y = y
        val camera = view.camera as OrthographicCamera
        // The zoom maps the 13 world units onto the fitted width. Example: 13 / 1755 is about
        // 0.0074.
        camera.zoom = 13f / areaWidth * 1f
        // With the viewport at one world unit per pixel, the camera spans the screen size times
        // zoom. For example, 1920 x 1080 at 13 / 1755 shows about 14.2 x 8 units, so the 13 x 8
        // grid centred on the origin fits with room at the sides. update() recomputes combined,
        // which render() reads.
        camera.update()

        // Parses the hex string into the existing backgroundColor, so render() sees the new value
        // without a new object.
        Color.valueOf("#1B5E20", backgroundColor)
        // Loads the module that hide() later unloads key by key.
        context.koin().loadModules(listOf(modules), allowOverride = true)

        // This must come after loadModules above, because the EngineHolder read here is defined in
        // that module and wraps this screen's engine, so the 8 x 13 = 104 tiles go into engine.
        // The engine is marked initialized only after the last tile; if creating any component
        // throws, the coroutine stops and the mark is never set.
        scope.launch {
            val engineHolder = context.koin().get<EngineHolder>()
            val mapW = 13 * 1f
            val mapH = 8 * 1f
            // Each tile gets GridPosition, TileBounds and TileGraphic before addEntity, so the
            // engine's families see it with all three at once; rows run 0 to 7 and columns 0 to
            // 12.
            for (row in 0 until 8) {
                for (col in 0 until 13) {
                    val tileEngine = engineHolder.engine
                    val tileEntity = tileEngine.createEntity()

                    // A null from createComponent is raised as a NullPointerException, and any failure is
                    // rethrown as CreateComponentException naming the component type.
                    val position = try {
                        tileEngine.createComponent(GridPosition::class.java)
                            ?: throw NullPointerException("The component of " + GridPosition::class.java + " type is null.")
                    } catch (exception: Throwable) {
                        throw CreateComponentException(GridPosition::class, exception)
                    }
                    // row and column name the same cell whose world rectangle is set below.
                    position.row = row
                    position.column = col
                    tileEntity.add(position)

                    val tileBounds = try {
                        tileEngine.createComponent(TileBounds::class.java)
                            ?: throw NullPointerException("The component of " + TileBounds::class.java + " type is null.")
                    } catch (exception: Throwable) {
                        throw CreateComponentException(TileBounds::class, exception)
                    }
                    val bounds = tileBounds.bounds
                    // Offsets by half the map so the grid is centred on the origin. Tile (row 0,
                    // col 0) starts at (-6.5, -4), and tile (7, 12) ends at (6.5, 4).
                    bounds.x = col * 1f - mapW / 2f
                    bounds.y = row * 1f - mapH / 2f
                    bounds.width = 1f
                    bounds.height = 1f
                    tileEntity.add(tileBounds)

                    val graphic = try {
                        tileEngine.createComponent(TileGraphic::class.java)
                            ?: throw NullPointerException("The component of " + TileGraphic::class.java + " type is null.")
                    } catch (exception: Throwable) {
                        throw CreateComponentException(TileGraphic::class, exception)
                    }
                    // The graphic is added with no sprite, and render() draws through ?., so the
                    // tile stays invisible until a sprite is set.
                    tileEntity.add(graphic)

                    // Entities added while the engine updates or notifies are queued
                    tileEngine.addEntity(tileEntity)
                }
            }
            (engineHolder.engine as GardenEngine).markInitialized()
        }
        // This emit runs in its own coroutine, so nothing here makes it wait for the tile grid
        // above.
        scope.launch { context.events().emit(ScreenReady) }
    }

    /**
     * Viewport updates leave camera.zoom as show() set it, so after a resize the visible area
     * grows or shrinks with the window until the next show() fits it again.
     */
    override fun resize(width: Int, height: Int) {
        renderer.worldViewport.update(width, height)
        renderer.screenViewport.update(width, height)
    }

    override fun render(delta: Float) {
        ScreenUtils.clear(backgroundColor.r, backgroundColor.g, backgroundColor.b, 0f)
        (context.koin().get<TimerState>()).update()

        // Update every system and flush pending component and entity operations after each one
        engine.update(delta)
        // fieldSpriteSystem is updated here on its own, after the engine's update, with the same
        // delta.
        engine.fieldSpriteSystem.update(delta)

        // Everything below is drawn in world units through the world camera's combined matrix, so
        // each tile covers 1 x 1 and the grid spans -6.5 to 6.5 by -4 to 4.
        renderer.shapeRenderer.projectionMatrix = renderer.worldViewport.camera.combined
        renderer.spriteBatch.projectionMatrix = renderer.worldViewport.camera.combined
        val batch = renderer.spriteBatch
        val batchMatrix: Matrix4? = renderer.worldViewport.camera.combined
        if (batchMatrix != null) {
            batch.projectionMatrix = batchMatrix
        }
        // Draw order sets layering: tiles, then plants with their badges, then objects, each drawn
        // over the previous.
        batch.begin()
        // Bounds are re-applied to the sprite every frame before drawing, so a changed TileBounds
        // shows on the next frame; an entity with a null sprite draws nothing.
        for (entity in renderer.tileFamily) {
            val sprite = TileGraphic.mapper.get(entity).sprite
            val bounds = TileBounds.mapper.get(entity).bounds
            sprite?.setBounds(bounds.x, bounds.y, bounds.width, bounds.height)
            sprite?.draw(renderer.spriteBatch)
        }
        // A plant fills its whole cell and is drawn over the tile at the same bounds.
        for (entity in renderer.plantFamily) {
            val bounds = TileBounds.mapper.get(entity).bounds
            val sprite = PlantGraphic.mapper.get(entity).sprite
            sprite?.setBounds(bounds.x, bounds.y, bounds.width, bounds.height)
            sprite?.draw(renderer.spriteBatch)
            // ComponentMapper.get returns null when the entity lacks the component, so a plant
            // without a ready badge skips this block; the same holds for the water badge below.
            val readyBadge = ReadyBadge.mapper.get(entity)
            if (readyBadge != null) {
                val badge = readyBadge.sprite
                val width = bounds.width
                val w = width * 0.3f
                val height = bounds.height
                val h = height * 0.3f
                // The badge is 30% of the cell, inset 7.5% from the right and bottom edges.
                // Example: a 1 x 1 cell at (0, 0) gives a 0.3 x 0.3 badge at (0.625, 0.075).
                badge?.setBounds(bounds.x + width - w - width * 0.075f, height * 0.075f + bounds.y, w, h)
                badge?.draw(renderer.spriteBatch)
            }
            val waterBadge = WaterBadge.mapper.get(entity)
            if (waterBadge != null) {
                val badge = waterBadge.sprite
                val width = bounds.width
                val w = width * 0.3f
                val height = bounds.height
                val h = 0.3f * height
                // Uses the same rectangle as the ready badge, so when both exist this one is
                // drawn on top of it.
                badge?.setBounds(bounds.x + width - w - width * 0.075f, height * 0.075f + bounds.y, w, h)
                badge?.draw(renderer.spriteBatch)
            }
        }
        // Objects come last in the batch, so they cover plants and badges in the same cell.
        for (entity in renderer.objectFamily) {
            val bounds = TileBounds.mapper.get(entity).bounds
            val sprite = ObjectGraphic.mapper.get(entity).sprite
            sprite?.setBounds(bounds.x, bounds.y, bounds.width, bounds.height)
            sprite?.draw(renderer.spriteBatch)
        }
        batch.end()

        // The outline is drawn after batch.end(), because a SpriteBatch and a ShapeRenderer must
        // not both be between begin and end at once; only the one selected entity gets a white
        // frame.
        val selected = renderer.selectionSystem.selectedEntity
        if (selected != null) {
            val bounds = TileBounds.mapper.get(selected).bounds
            val shapes = renderer.shapeRenderer
            val matrix: Matrix4? = renderer.worldViewport.camera.combined
            if (matrix != null) {
                shapes.projectionMatrix = matrix
            }
            shapes.begin(ShapeRenderer.ShapeType.Line)
            // set(Color.WHITE) also restores alpha 1 on the shape renderer's colour, which the
            // grid pass below left at 0.25 in the previous frame.
            renderer.shapeRenderer.color.set(Color.WHITE)
            renderer.shapeRenderer.rect(bounds.x, bounds.y, bounds.width, bounds.height)
            shapes.end()
        }

        // Blending must be on for the 0.25 alpha below to show the tiles through the highlight. It
        // is switched off again after the highlights are drawn.
        Gdx.gl.glEnable(GL20.GL_BLEND)
        val shapes = renderer.shapeRenderer
        val shapesMatrix: Matrix4? = renderer.worldViewport.camera.combined
        if (shapesMatrix != null) {
            shapes.projectionMatrix = shapesMatrix
        }
        shapes.begin(ShapeRenderer.ShapeType.Line)
        // highlightColor is the shape renderer's own colour object, not a copy, so setting its
        // alpha changes what every rect() below draws.
        val highlightColor = renderer.shapeRenderer.color
        highlightColor.set(Color.WHITE)
        highlightColor.a = 0.25f
        // Every entity in gridFamily gets a faint outline of its cell.
        for (entity in renderer.gridFamily) {
            val bounds = TileBounds.mapper.get(entity).bounds
            renderer.shapeRenderer.rect(bounds.x, bounds.y, bounds.width, bounds.height)
        }
        shapes.end()
        Gdx.gl.glDisable(GL20.GL_BLEND)

        // Particles get a batch pass of their own after the shapes, so effects draw over tiles,
        // plants, objects and all outlines.
        val particleBatch = renderer.spriteBatch
        val particleMatrix: Matrix4? = renderer.worldViewport.camera.combined
        if (particleMatrix != null) {
            particleBatch.projectionMatrix = particleMatrix
        }
        particleBatch.begin()
        for (entity in renderer.particleFamily) {
            val effect = ParticleGraphic.mapper.get(entity).effect
            // Entities whose ParticleGraphic has no effect yet are skipped.
            if (effect != null) {
                val effectBatch = renderer.spriteBatch
                effect.draw(effectBatch)
            }
        }
        particleBatch.end()
    }

    override fun hide() {
        // Cancelling the collector stops events from reaching onReceiveEvent while the screen is
        // hidden.
        job?.cancel(null)
        // What show() adds goes again, so no input is handled while hidden or twice after a later
        // show().
        listOf(plantingSystem, harvestingSystem, wateringSystem, removeOnTapSystem, selectionSystem.input)
            .forEach(context::removeInputProcessor)
        // This matches engine.addSystem in show(), so the selection system stops running while the
        // screen is hidden.
        engine.removeSystem(selectionSystem)
        val koin = context.koin()
        val loadedModules = listOf(modules)
        // Unloads the lazily built module instance, the same one that show() loaded.
        koin.unloadModules(loadedModules)
    }

    override suspend fun onReceiveEvent(event: GameEvent) {
        val app = Gdx.app
        // Logs the event's simple class name under the tag "echo" only when the libGDX log level
        // is at least LOG_DEBUG.
        if (app.logLevel >= Application.LOG_DEBUG) {
            val message = "Core: " + event.javaClass.simpleName
            if (app.logLevel >= Application.LOG_DEBUG) {
                Log.d("echo", message)
            }
        }
        val koin = context.koin()
        when (event) {
            is ResetGameEvent -> {
                // The session is reset only after PlantGraphic and ObjectGraphic have been
                // stripped from the grid entities and that engine is refreshed.
                resetModes()
                selectionSystem.selectedEntity = null
                // GridEntityHolder, from this screen's module, also wraps screen.engine, so the
                // stripping and marking below act on the same engine that engine.markInitialized()
                // marks again after the sync.
                val gridEntityHolder = koin.get<GridEntityHolder>()
                for (entity in gridEntityHolder.gridEntities) {
                    entity.remove(PlantGraphic::class.java)
                    entity.remove(ObjectGraphic::class.java)
                }
                (gridEntityHolder.engine as GardenEngine).markInitialized()
                (koin.get<GameSession>()).reset(event.payload)
                // Runs after reset(event.payload), so the grid entities are rebuilt from the state
                // that the reset just set.
                engine.gardenStateSyncSystem.syncEntitiesWithState()
                engine.markInitialized()

                val getCurrentMapState = koin.get<GetCurrentMapState>()
                val gameState: GameState? = getCurrentMapState.gameStateRepository.get()
                // A null game state and a missing map at currentMapIndexTracker.value both give
                // null here.
                val mapState: MapState? = gameState?.mapStates?.get(getCurrentMapState.currentMapIndexTracker.value)
                // OnMapLoaded is emitted only when the current selection maps to an existing map.
                if (mapState != null) {
                    context.events().emit(OnMapLoaded(mapState.type))
                }
            }
            is PlantModeEvent -> {
                // Every mode event clears all modes first, so at most one tap mode is active at a
                // time.
                resetModes()
                // resetModes() has already set planting to false, so an event with enabled false
                // just leaves every mode off.
                selectionSystem.selectedEntity = null
                plantingSystem.planting = event.enabled
            }
            is PlantSelectedEvent -> {
                // Only the chosen plant changes; modes and the selection stay as they are, so a
                // plant can be picked while planting is on.
                plantingSystem.selectedPlant = event.selection
            }
            is HarvestModeEvent -> {
                resetModes()
                selectionSystem.selectedEntity = null
                harvestingSystem.harvestEnabled = event.enabled
            }
            is WaterModeEvent -> {
                resetModes()
                selectionSystem.selectedEntity = null
                wateringSystem.watering = event.enabled
            }
            is RemoveModeEvent -> {
                resetModes()
                selectionSystem.selectedEntity = null
                removeOnTapSystem.enabled = event.enabled
            }
            is GrowingInfoModeEvent -> {
                // Unlike the other mode events, the current selection is kept.
                resetModes()
                selectionSystem.reportingGrowingInfo = event.enabled
            }
            is HarvestAllEvent -> {
                // The bulk actions run at once, whatever tap mode is active, and leave the mode
                // flags unchanged.
                harvestingSystem.harvestAll()
            }
            is WaterAllEvent -> {
                wateringSystem.waterAll()
            }
            is PlantAllEvent -> {
                plantingSystem.plantAll(event.plant)
            }
            is RemoveAtEvent -> {
                // Removal at a given cell needs no tap and no active remove mode.
                removeOnTapSystem.removeAt(event.row, event.column)
            }
            is RemoveAllEvent -> {
                removeOnTapSystem.removeAll()
            }
        }
    }

    /**
     * Turns off all five tap and info modes; the selected entity and selectedPlant are left as
     * they are.
     */
    fun resetModes() {
        plantingSystem.planting = false
        harvestingSystem.harvestEnabled = false
        wateringSystem.watering = false
        removeOnTapSystem.enabled = false
        selectionSystem.reportingGrowingInfo = false
    }

    override fun pause() {
        // The load, save and sync run in a coroutine, so the notification below is scheduled
        // without waiting for them.
        KtxAsync.launch {
            // Sync starts only after saveGameState.execute() returns, because both run in order in
            // one coroutine; the repositories are copied into the game first, as the launcher does.
            context.koin().get<LoadGameState>().execute()
            val saveGameState = context.koin().get<SaveGameState>()
            saveGameState.execute()
            val syncGameState = context.koin().get<SyncGameState>()
            syncGameState.execute()
        }
        // The ready-to-harvest notification is due when the first growing plant is ready.
        val plants = context.koin().get<PlantRepository>()
        // The delay is the smallest remaining growing time, in seconds, over the plants on all
        // maps that are not yet ready. For example, growingTimeInSeconds 600 with processingTime
        // 150 leaves 450 s, which is sent as 450000 ms. With no game state, no plant state or
        // every plant ready, minOfOrNull gives null and no job is scheduled.
        context.koin().get<GameStateHolder>().get()?.mapStates?.values?.flatMap { it.data }?.mapNotNull { it.plantState }
            ?.filter { !it.isReadyToHarvest }?.minOfOrNull { plants.getById(it.plantId).growingTimeInSeconds - it.processingTime }
            // Only periodic jobs read the trigger adjuster, interval and truncation.
            ?.let { context.koin().get<JobCallback>().onJobScheduled(JobRequest(PublishNotificationJob::class.java.name,
                Duration.ofMillis((it * 1000).toLong()), false, LocalTime.MIDNIGHT, Duration.ZERO, ChronoUnit.MILLIS, ExistingWorkPolicy.REPLACE)) }
    }

}
