package event

import base.GameEvent
import com.example.app.domain.model.Plant

/**
 * The plant the planting mode sows, or none.
 */
data class PlantSelectedEvent(val selection: Plant?) : GameEvent()
