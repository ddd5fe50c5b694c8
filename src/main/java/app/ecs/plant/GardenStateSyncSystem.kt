package app.ecs.plant

import app.domain.repository.GameStateHolder
import app.domain.repository.PlantType
import app.domain.repository.ValueStore
import app.state2.WaterBadge
import app.state2.GridPosition
import app.state2.ObjectGraphic
import app.state2.PlantGraphic
import app.state2.ReadyBadge
import app.di.module.ServiceScope as MyEngine
import com.example.app.domain.model.GardenType
import com.example.app.domain.model.gamestate.MapState
import ktx.ashley.CreateComponentException

class GardenStateSyncSystem(
    val gameStateRepository: GameStateHolder,
    val currentMapIndexTracker: ValueStore,
    val plantType: PlantType,
) : com.badlogic.ashley.systems.IntervalSystem(0.5f) {
    /**
     * Stays null before a() and after b(); syncing does nothing then.
     */
    var entities: com.badlogic.ashley.utils.ImmutableArray<com.badlogic.ashley.core.Entity>? = null

    override fun addedToEngine(engine: com.badlogic.ashley.core.Engine) {
        entities = engine.getEntitiesFor(com.badlogic.ashley.core.Family.one(GridPosition::class.java).get())
    }

    override fun removedFromEngine(engine: com.badlogic.ashley.core.Engine) {
        entities = null
    }

    override fun updateInterval() {
        syncEntitiesWithState()
    }

    /**
     * Brings the components of each grid entity in line with the cells of the current map.
     * markInitialized is called after every change.
     */
    fun syncEntitiesWithState() {
        val currentEntities = entities ?: return
        if (currentEntities.size() == 0) return

        val mapIndex = currentMapIndexTracker.value
        val gameState = gameStateRepository.get() ?: return
        // Throws when mapStates has no entry for the current index.
        val activeMap: MapState = gameState.mapStates.getValue(mapIndex ?: return)
        val cells = activeMap.data

        // The garden is a grid of 8 rows by 13 columns
        for (row in 0..7) {
            for (column in 0..12) {
                // Entity order must match cell order: 104 cells in total, so row 2, column 5 gives
                // index 31.
                val index = row * 13 + column
                val content = cells.get(index)
                val entity: com.badlogic.ashley.core.Entity = currentEntities.get(index)
                val gardenType = activeMap.type

                val plantState = content.plantState
                if (plantState != null) {
                    val plantState2 = PlantGraphic.mapper.get(entity)
                    if (plantState2 != null) {
                        plantState2.health = plantState.processingTime
                        if (plantState2.watered != plantState.isReadyToHarvest) {
                            plantState2.watered = plantState.isReadyToHarvest
                            (engine as MyEngine).markInitialized()
                        }

                        // A ready plant needs a ReadyBadge, except in a FLOWER garden, where any
                        // existing one is removed.
                        if (plantState.isReadyToHarvest) {
                            if (!MiscUtils.matchesMapper(
                                    entity,
                                    ReadyBadge.mapper
                                )
                            ) {
                                if (gardenType != GardenType.FLOWER) {
                                    // A null from c.f becomes an NPE, and any failure is rethrown
                                    // wrapped in CreateComponentException.
                                    val component = try {
                                        engine.createComponent(ReadyBadge::class.java)
                                            ?: throw NullPointerException(
                                                "The component of " + ReadyBadge::class.java + " type is null."
                                            )
                                    } catch (exception: Throwable) {
                                        throw CreateComponentException(ReadyBadge::class, exception)
                                    }
                                    entity.add(component)
                                    (engine as MyEngine).markInitialized()
                                }
                            } else if (gardenType == GardenType.FLOWER) {
                                entity.remove(ReadyBadge::class.java)
                            }
                        } else if (MiscUtils.matchesMapper(
                                entity,
                                ReadyBadge.mapper
                            )
                        ) {
                            entity.remove(ReadyBadge::class.java)
                            (engine as MyEngine).markInitialized()
                        }
                    } else {
                        val component2 = try {
                            engine.createComponent(PlantGraphic::class.java)
                                ?: throw NullPointerException(
                                    "The component of " + PlantGraphic::class.java + " type is null."
                                )
                        } catch (exception: Throwable) {
                            throw CreateComponentException(PlantGraphic::class, exception)
                        }
                        val plantState3 = component2 as PlantGraphic
                        // Only a new component gets its plant; an existing component keeps the
                        // plant it already has.
                        plantState3.plant = plantType.getById(plantState.plantId)
                        plantState3.health = 0f
                        plantState3.watered = false
                        plantState3.health = plantState.processingTime
                        plantState3.watered = plantState.isReadyToHarvest
                        entity.add(component2)

                        if (!plantState.isReadyToHarvest) {
                            if (MiscUtils.matchesMapper(
                                    entity,
                                    ReadyBadge.mapper
                                )
                            ) {
                                entity.remove(ReadyBadge::class.java)
                            }
                        } else if (gardenType != GardenType.FLOWER) {
                            if (!MiscUtils.matchesMapper(
                                    entity,
                                    ReadyBadge.mapper
                                )
                            ) {
                                val component = try {
                                    engine.createComponent(ReadyBadge::class.java)
                                        ?: throw NullPointerException(
                                            "The component of " + ReadyBadge::class.java + " type is null."
                                        )
                                } catch (exception: Throwable) {
                                    throw CreateComponentException(ReadyBadge::class, exception)
                                }
                                entity.add(component)
                            }
                        }

                        (engine as MyEngine).markInitialized()
                    }
                } else if (PlantGraphic.mapper.get(entity) != null) {
                    entity.remove(PlantGraphic::class.java)

                    if (MiscUtils.matchesMapper(
                            entity,
                            WaterBadge.mapper
                        )
                    ) {
                        entity.remove(WaterBadge::class.java)
                    }
                    if (MiscUtils.matchesMapper(
                            entity,
                            ReadyBadge.mapper
                        )
                    ) {
                        entity.remove(ReadyBadge::class.java)
                    }

                    (engine as MyEngine).markInitialized()
                }

                val objectState = content.objectState
                if (objectState != null) {
                    // objectType is written only when the component is created here.
                    if (ObjectGraphic.mapper.get(entity) == null) {
                        val component3 = try {
                            engine.createComponent(ObjectGraphic::class.java)
                                ?: throw NullPointerException(
                                    "The component of " + ObjectGraphic::class.java + " type is null."
                                )
                        } catch (exception: Throwable) {
                            throw CreateComponentException(ObjectGraphic::class, exception)
                        }
                        val objectPlacement = component3 as ObjectGraphic
                        objectPlacement.objectType = objectState.type
                        entity.add(component3)
                        (engine as MyEngine).markInitialized()
                    }
                } else if (ObjectGraphic.mapper.get(entity) != null) {
                    entity.remove(ObjectGraphic::class.java)
                    (engine as MyEngine).markInitialized()
                }

                // Only the presence of wateringState matters here; its contents are not read.
                if (content.wateringState != null) {
                    if (WaterBadge.mapper.get(entity) == null) {
                        val component4 = try {
                            engine.createComponent(WaterBadge::class.java)
                                ?: throw NullPointerException(
                                    "The component of " + WaterBadge::class.java + " type is null."
                                )
                        } catch (exception: Throwable) {
                            throw CreateComponentException(WaterBadge::class, exception)
                        }
                        entity.add(component4)
                        (engine as MyEngine).markInitialized()
                    }
                } else if (WaterBadge.mapper.get(entity) != null) {
                    entity.remove(WaterBadge::class.java)
                    (engine as MyEngine).markInitialized()
                }
            }
        }
    }
}
