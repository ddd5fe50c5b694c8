package event

import base.GameEvent
import com.example.app.domain.model.Plant

/**
 * Sows the plant over every free cell of the current garden.
 */
data class PlantAllEvent(val plant: Plant) : GameEvent()
