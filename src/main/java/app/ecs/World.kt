package app.ecs

import com.badlogic.ashley.core.Engine

/**
 * The game's ECS world: an Ashley engine that its subclass fills with the game's systems.
 */
open class World : Engine()
