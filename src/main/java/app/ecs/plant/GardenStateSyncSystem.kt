package app.ecs.plant

import app.domain.repository.GameStateHolder
import app.domain.repository.PlantRepository
import app.domain.repository.CurrentMapIdHolder
import app.state2.AnchorHolder
import app.state2.GridPosition
import app.state2.ObjectPlacement
import app.state2.PlantState2
import app.state2.SourceHolder
import app.di.module.GardenEngine as MyEngine
import com.example.app.domain.model.GardenType
import com.example.app.domain.model.gamestate.MapState
import ktx.ashley.CreateComponentException

class GardenStateSyncSystem(
    val gameStateRepository: GameStateHolder,
    val currentMapIndexTracker: CurrentMapIdHolder,
    val plantType: PlantRepository,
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
                    val plantState2 = PlantState2.mapper.get(entity)
                    if (plantState2 != null) {
                        plantState2.health = plantState.processingTime
                        if (plantState2.watered != plantState.isReadyToHarvest) {
                            plantState2.watered = plantState.isReadyToHarvest
                            (engine as MyEngine).markInitialized()
                        }

                        // A ready plant needs a SourceHolder, except in a FLOWER garden, where any
                        // existing one is removed.
                        if (plantState.isReadyToHarvest) {
                            if (!MiscUtils.matchesMapper(
                                    entity,
                                    SourceHolder.mapper
                                )
                            ) {
                                if (gardenType != GardenType.FLOWER) {
                                    // A null from c.f becomes an NPE, and any failure is rethrown
                                    // wrapped in CreateComponentException.
                                    val component = try {
                                        engine.createComponent(SourceHolder::class.java)
                                            ?: throw NullPointerException(
                                                "The component of " + SourceHolder::class.java + " type is null."
                                            )
                                    } catch (exception: Throwable) {
                                        throw CreateComponentException(SourceHolder::class, exception)
                                    }
                                    entity.add(component)
                                    (engine as MyEngine).markInitialized()
                                }
                            } else if (gardenType == GardenType.FLOWER) {
                                entity.remove(SourceHolder::class.java)
                            }
                        } else if (MiscUtils.matchesMapper(
                                entity,
                                SourceHolder.mapper
                            )
                        ) {
                            entity.remove(SourceHolder::class.java)
                            (engine as MyEngine).markInitialized()
                        }
                    } else {
                        val component2 = try {
                            engine.createComponent(PlantState2::class.java)
                                ?: throw NullPointerException(
                                    "The component of " + PlantState2::class.java + " type is null."
                                )
                        } catch (exception: Throwable) {
                            throw CreateComponentException(PlantState2::class, exception)
                        }
                        val plantState3 = component2 as PlantState2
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
                                    SourceHolder.mapper
                                )
                            ) {
                                entity.remove(SourceHolder::class.java)
                            }
                        } else if (gardenType != GardenType.FLOWER) {
                            if (!MiscUtils.matchesMapper(
                                    entity,
                                    SourceHolder.mapper
                                )
                            ) {
                                val component = try {
                                    engine.createComponent(SourceHolder::class.java)
                                        ?: throw NullPointerException(
                                            "The component of " + SourceHolder::class.java + " type is null."
                                        )
                                } catch (exception: Throwable) {
                                    throw CreateComponentException(SourceHolder::class, exception)
                                }
                                entity.add(component)
                            }
                        }

                        (engine as MyEngine).markInitialized()
                    }
                } else if (PlantState2.mapper.get(entity) != null) {
                    entity.remove(PlantState2::class.java)

                    if (MiscUtils.matchesMapper(
                            entity,
                            AnchorHolder.mapper
                        )
                    ) {
                        entity.remove(AnchorHolder::class.java)
                    }
                    if (MiscUtils.matchesMapper(
                            entity,
                            SourceHolder.mapper
                        )
                    ) {
                        entity.remove(SourceHolder::class.java)
                    }

                    (engine as MyEngine).markInitialized()
                }

                val objectState = content.objectState
                if (objectState != null) {
                    // objectType is written only when the component is created here.
                    if (ObjectPlacement.mapper.get(entity) == null) {
                        val component3 = try {
                            engine.createComponent(ObjectPlacement::class.java)
                                ?: throw NullPointerException(
                                    "The component of " + ObjectPlacement::class.java + " type is null."
                                )
                        } catch (exception: Throwable) {
                            throw CreateComponentException(ObjectPlacement::class, exception)
                        }
                        val objectPlacement = component3 as ObjectPlacement
                        objectPlacement.objectType = objectState.type
                        entity.add(component3)
                        (engine as MyEngine).markInitialized()
                    }
                } else if (ObjectPlacement.mapper.get(entity) != null) {
                    entity.remove(ObjectPlacement::class.java)
                    (engine as MyEngine).markInitialized()
                }

                // Only the presence of wateringState matters here; its contents are not read.
                if (content.wateringState != null) {
                    if (AnchorHolder.mapper.get(entity) == null) {
                        val component4 = try {
                            engine.createComponent(AnchorHolder::class.java)
                                ?: throw NullPointerException(
                                    "The component of " + AnchorHolder::class.java + " type is null."
                                )
                        } catch (exception: Throwable) {
                            throw CreateComponentException(AnchorHolder::class, exception)
                        }
                        entity.add(component4)
                        (engine as MyEngine).markInitialized()
                    }
                } else if (AnchorHolder.mapper.get(entity) != null) {
                    entity.remove(AnchorHolder::class.java)
                    (engine as MyEngine).markInitialized()
                }
            }
        }
    }
}
