/*
 * Keeps the components on the garden grid entities in step with the current map's cell data,
 * checking twice a second through IntervalSystem(0.5f). The engine supplies the GridPosition
 * entities when the system is added, and the reference is dropped when the system is removed. Each
 * tick walks all 104 cells and pairs cell i of the map data with entity i of that array, so both
 * must list the cells in the same order. For each cell it adds, updates or removes PlantGraphic,
 * ReadyBadge, ObjectGraphic and WaterBadge to match the plant, object and watering state. Most
 * changes end with markInitialized on the engine cast to GardenEngine, and that cast throws for
 * any other engine type.
 */
package app.ecs.plant

import app.domain.repository.GameStateHolder
import app.domain.repository.PlantRepository
import app.domain.repository.CurrentMapIdHolder
import app.state2.WaterBadge
import app.state2.GridPosition
import app.state2.ObjectGraphic
import app.state2.PlantGraphic
import app.state2.ReadyBadge
import app.di.module.GardenEngine
import com.example.app.domain.model.GardenType
import com.example.app.domain.model.gamestate.MapState
import ktx.ashley.CreateComponentException

/**
 * The holders are read on every tick, and plantRepository is used only when a PlantGraphic has to
 * be created.
 */
class GardenStateSyncSystem(
    val gameStateRepository: GameStateHolder,
    val currentMapIndexTracker: CurrentMapIdHolder,
    val plantRepository: PlantRepository,
) : com.badlogic.ashley.systems.IntervalSystem(0.5f) {
    /**
     * Stays null before addedToEngine and after removedFromEngine; syncing does nothing then.
     */
    var entities: com.badlogic.ashley.utils.ImmutableArray<com.badlogic.ashley.core.Entity>? = null

    override fun addedToEngine(engine: com.badlogic.ashley.core.Engine) {
        // Family.one with a single class matches every entity that has GridPosition. The returned
        // array stays live as entities come and go, and syncing indexes it from 0 to 103, so it
        // must hold at least 104 entries.
        entities = engine.getEntitiesFor(com.badlogic.ashley.core.Family.one(GridPosition::class.java).get())
    }

    override fun removedFromEngine(engine: com.badlogic.ashley.core.Engine) {
        entities = null
    }

    override fun updateInterval() {
        // IntervalSystem calls this each time 0.5 seconds of delta time have built up.
        syncEntitiesWithState()
    }

    fun syncEntitiesWithState() {
        val currentEntities = entities ?: return
        // An empty family means the grid entities do not exist yet, so the whole tick is skipped.
        if (currentEntities.size() == 0) return

        val mapIndex = currentMapIndexTracker.value
        val gameState = gameStateRepository.get() ?: return
        // A null map id just ends the tick, but getValue throws NoSuchElementException when
        // mapStates has no entry for a non-null id.
        val activeMap: MapState = gameState.mapStates.getValue(mapIndex ?: return)
        val cells = activeMap.data

        // The garden is a grid of 8 rows by 13 columns
        for (row in 0..7) {
            for (column in 0..12) {
                // The index is row-major. For example, row 2, column 5 gives 2 * 13 + 5 = 31, and
                // the last cell, row 7, column 12, gives 103.
                val index = row * 13 + column
                val content = cells.get(index)
                val entity: com.badlogic.ashley.core.Entity = currentEntities.get(index)
                val gardenType = activeMap.type

                val plantState = content.plantState
                if (plantState != null) {
                    // An existing PlantGraphic is updated in place: its plant reference is kept,
                    // and only growth time and readiness are refreshed.
                    val plantGraphic = PlantGraphic.mapper.get(entity)
                    if (plantGraphic != null) {
                        // Growth time is copied on every tick without a markInitialized call, so
                        // progress alone does not count as a change.
                        plantGraphic.growthTime = plantState.processingTime
                        if (plantGraphic.readyToHarvest != plantState.isReadyToHarvest) {
                            plantGraphic.readyToHarvest = plantState.isReadyToHarvest
                            (engine as GardenEngine).markInitialized()
                        }

                        // A ready plant needs a ReadyBadge, except in a FLOWER garden, where any
                        // existing one is removed.
                        if (plantState.isReadyToHarvest) {
                            if (!ReadyBadge.mapper.has(entity)) {
                                if (gardenType != GardenType.FLOWER) {
                                    // A null from createComponent becomes an NPE, and any failure is
                                    // rethrown wrapped in CreateComponentException.
                                    val readyBadge = try {
                                        engine.createComponent(ReadyBadge::class.java)
                                            ?: throw NullPointerException(
                                                "The component of " + ReadyBadge::class.java + " type is null."
                                            )
                                    } catch (exception: Throwable) {
                                        throw CreateComponentException(ReadyBadge::class, exception)
                                    }
                                    entity.add(readyBadge)
                                    (engine as GardenEngine).markInitialized()
                                }
                            } else if (gardenType == GardenType.FLOWER) {
                                // This is a ready plant in a FLOWER garden that still carries a
                                // badge, so the badge is taken off.
                                entity.remove(ReadyBadge::class.java)
                            }
                        } else if (ReadyBadge.mapper.has(entity)) {
                            // A plant that is no longer ready loses its badge, whatever the garden
                            // type.
                            entity.remove(ReadyBadge::class.java)
                            (engine as GardenEngine).markInitialized()
                        }
                    } else {
                        // With no PlantGraphic yet, one is built from the repository's plant and
                        // the cell's timing, then the badge is settled. A single markInitialized
                        // call covers all of it.
                        val newPlantGraphic = try {
                            engine.createComponent(PlantGraphic::class.java)
                                ?: throw NullPointerException(
                                    "The component of " + PlantGraphic::class.java + " type is null."
                                )
                        } catch (exception: Throwable) {
                            throw CreateComponentException(PlantGraphic::class, exception)
                        }
                        newPlantGraphic.plant = plantRepository.getById(plantState.plantId)
                        newPlantGraphic.growthTime = 0f
                        newPlantGraphic.readyToHarvest = false
                        newPlantGraphic.growthTime = plantState.processingTime
                        newPlantGraphic.readyToHarvest = plantState.isReadyToHarvest
                        entity.add(newPlantGraphic)

                        // The badge rule for a new graphic: when the plant is not ready, any badge
                        // is removed; when it is ready, a badge is added unless the garden is
                        // FLOWER.
                        if (!plantState.isReadyToHarvest) {
                            if (ReadyBadge.mapper.has(entity)) {
                                entity.remove(ReadyBadge::class.java)
                            }
                        } else if (gardenType != GardenType.FLOWER) {
                            if (!ReadyBadge.mapper.has(entity)) {
                                val readyBadge = try {
                                    engine.createComponent(ReadyBadge::class.java)
                                        ?: throw NullPointerException(
                                            "The component of " + ReadyBadge::class.java + " type is null."
                                        )
                                } catch (exception: Throwable) {
                                    throw CreateComponentException(ReadyBadge::class, exception)
                                }
                                entity.add(readyBadge)
                            }
                        }

                        (engine as GardenEngine).markInitialized()
                    }
                } else if (PlantGraphic.mapper.get(entity) != null) {
                    entity.remove(PlantGraphic::class.java)

                    if (WaterBadge.mapper.has(entity)) {
                        entity.remove(WaterBadge::class.java)
                    }
                    if (ReadyBadge.mapper.has(entity)) {
                        entity.remove(ReadyBadge::class.java)
                    }

                    (engine as GardenEngine).markInitialized()
                }

                val objectState = content.objectState
                if (objectState != null) {
                    // objectType is set only when the component is created, so an existing
                    // ObjectGraphic keeps the type it was given then.
                    if (ObjectGraphic.mapper.get(entity) == null) {
                        val objectGraphic = try {
                            engine.createComponent(ObjectGraphic::class.java)
                                ?: throw NullPointerException(
                                    "The component of " + ObjectGraphic::class.java + " type is null."
                                )
                        } catch (exception: Throwable) {
                            throw CreateComponentException(ObjectGraphic::class, exception)
                        }
                        objectGraphic.objectType = objectState.type
                        entity.add(objectGraphic)
                        (engine as GardenEngine).markInitialized()
                    }
                } else if (ObjectGraphic.mapper.get(entity) != null) {
                    entity.remove(ObjectGraphic::class.java)
                    (engine as GardenEngine).markInitialized()
                }

                // WaterBadge presence follows only whether wateringState is non-null; the watering
                // data itself is not read.
                if (content.wateringState != null) {
                    if (WaterBadge.mapper.get(entity) == null) {
                        val waterBadge = try {
                            engine.createComponent(WaterBadge::class.java)
                                ?: throw NullPointerException(
                                    "The component of " + WaterBadge::class.java + " type is null."
                                )
                        } catch (exception: Throwable) {
                            throw CreateComponentException(WaterBadge::class, exception)
                        }
                        entity.add(waterBadge)
                        (engine as GardenEngine).markInitialized()
                    }
                } else if (WaterBadge.mapper.get(entity) != null) {
                    entity.remove(WaterBadge::class.java)
                    (engine as GardenEngine).markInitialized()
                }
            }
        }
    }
}
