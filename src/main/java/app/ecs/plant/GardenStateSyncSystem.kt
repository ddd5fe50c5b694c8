package app.ecs.plant

import app.domain.repository.GameStateHolder
import app.domain.repository.PlantType
import app.domain.repository.ValueStore
import app.state2.AnchorHolder
import app.state2.GridPosition
import app.state2.ObjectPlacement
import app.state2.PlantState2
import app.state2.SourceHolder
import com.example.app.core.ecs.MyEngine
import com.example.app.domain.model.GardenType
import com.example.app.domain.model.gamestate.MapState
import ktx.ashley.CreateComponentException

class GardenStateSyncSystem(
    val gameStateRepository: GameStateHolder,
    val currentMapIndexTracker: ValueStore,
    val plantType: PlantType,
) : i2.a_2(0.5f) {
    /**
     * Stays null before a() and after b(); syncing does nothing then.
     */
    var entities: j2.b_2<g2.e_2>? = null

    override fun a(engine: g2.d_2) {
        entities = engine.i(g2.i_2.c(GridPosition::class.java).a())
    }

    override fun b() {
        entities = null
    }

    override fun d() {
        syncEntitiesWithState()
    }

    /**
     * Brings the components of each grid entity in line with the cells of the current map.
     * markInitialized is called after every change.
     */
    fun syncEntitiesWithState() {
        val currentEntities = entities ?: return
        if (currentEntities.n.o == 0) return

        val mapIndex = currentMapIndexTracker.value
        val gameState = gameStateRepository.get() ?: return
        // Throws when mapStates has no entry for the current index.
        val activeMap: MapState = gameState.mapStates.getValue(mapIndex)
        val cells = activeMap.data

        // The garden is a grid of 8 rows by 13 columns
        for (row in 0..7) {
            for (column in 0..12) {
                // Entity order must match cell order: 104 cells in total, so row 2, column 5 gives
                // index 31.
                val index = row * 13 + column
                val content = cells.get(index)
                val entity: g2.e_2 = currentEntities.get(index)
                val gardenType = activeMap.type

                val plantState = content.plantState
                if (plantState != null) {
                    val plantState2 = PlantState2.mapper.c(entity)
                    if (plantState2 != null) {
                        plantState2.health = plantState.processingTime
                        if (plantState2.watered != plantState.isReadyToHarvest) {
                            plantState2.watered = plantState.isReadyToHarvest
                            (c as MyEngine).markInitialized()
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
                                        c.f(SourceHolder::class.java)
                                            ?: throw NullPointerException(
                                                "The component of " + SourceHolder::class.java + " type is null."
                                            )
                                    } catch (exception: Throwable) {
                                        throw CreateComponentException(SourceHolder::class, exception)
                                    }
                                    entity.b(component)
                                    (c as MyEngine).markInitialized()
                                }
                            } else if (gardenType == GardenType.FLOWER) {
                                entity.e(SourceHolder::class.java)
                            }
                        } else if (MiscUtils.matchesMapper(
                                entity,
                                SourceHolder.mapper
                            )
                        ) {
                            entity.e(SourceHolder::class.java)
                            (c as MyEngine).markInitialized()
                        }
                    } else {
                        val component2 = try {
                            c.f(PlantState2::class.java)
                                ?: throw NullPointerException(
                                    "The component of " + PlantState2::class.java + " type is null."
                                )
                        } catch (exception: Throwable) {
                            throw CreateComponentException(PlantState2::class, exception)
                        }
                        val plantState3 = component2 as PlantState2
                        // Only a new component gets its plant; an existing component keeps the
                        // plant it already has.
                        plantState3.plant = plantType.getPlantById(plantState.plantId)
                        plantState3.health = 0f
                        plantState3.watered = false
                        plantState3.health = plantState.processingTime
                        plantState3.watered = plantState.isReadyToHarvest
                        entity.b(component2)

                        if (!plantState.isReadyToHarvest) {
                            if (MiscUtils.matchesMapper(
                                    entity,
                                    SourceHolder.mapper
                                )
                            ) {
                                entity.e(SourceHolder::class.java)
                            }
                        } else if (gardenType != GardenType.FLOWER) {
                            if (!MiscUtils.matchesMapper(
                                    entity,
                                    SourceHolder.mapper
                                )
                            ) {
                                val component = try {
                                    c.f(SourceHolder::class.java)
                                        ?: throw NullPointerException(
                                            "The component of " + SourceHolder::class.java + " type is null."
                                        )
                                } catch (exception: Throwable) {
                                    throw CreateComponentException(SourceHolder::class, exception)
                                }
                                entity.b(component)
                            }
                        }

                        (c as MyEngine).markInitialized()
                    }
                } else if (PlantState2.mapper.c(entity) != null) {
                    entity.e(PlantState2::class.java)

                    if (MiscUtils.matchesMapper(
                            entity,
                            AnchorHolder.mapper
                        )
                    ) {
                        entity.e(AnchorHolder::class.java)
                    }
                    if (MiscUtils.matchesMapper(
                            entity,
                            SourceHolder.mapper
                        )
                    ) {
                        entity.e(SourceHolder::class.java)
                    }

                    (c as MyEngine).markInitialized()
                }

                val objectState = content.objectState
                if (objectState != null) {
                    // objectType is written only when the component is created here.
                    if (ObjectPlacement.mapper.c(entity) == null) {
                        val component3 = try {
                            c.f(ObjectPlacement::class.java)
                                ?: throw NullPointerException(
                                    "The component of " + ObjectPlacement::class.java + " type is null."
                                )
                        } catch (exception: Throwable) {
                            throw CreateComponentException(ObjectPlacement::class, exception)
                        }
                        val objectPlacement = component3 as ObjectPlacement
                        objectPlacement.objectType = objectState.type
                        entity.b(component3)
                        (c as MyEngine).markInitialized()
                    }
                } else if (ObjectPlacement.mapper.c(entity) != null) {
                    entity.e(ObjectPlacement::class.java)
                    (c as MyEngine).markInitialized()
                }

                // Only the presence of wateringState matters here; its contents are not read.
                if (content.wateringState != null) {
                    if (AnchorHolder.mapper.c(entity) == null) {
                        val component4 = try {
                            c.f(AnchorHolder::class.java)
                                ?: throw NullPointerException(
                                    "The component of " + AnchorHolder::class.java + " type is null."
                                )
                        } catch (exception: Throwable) {
                            throw CreateComponentException(AnchorHolder::class, exception)
                        }
                        entity.b(component4)
                        (c as MyEngine).markInitialized()
                    }
                } else if (AnchorHolder.mapper.c(entity) != null) {
                    entity.e(AnchorHolder::class.java)
                    (c as MyEngine).markInitialized()
                }
            }
        }
    }
}
