/*
 * Wraps a GameStateHolder, exposing it as its only property.
 */
package app.gamestate

import app.domain.repository.GameStateHolder

class GameStateRepositoryHolder(val gameStateRepository: GameStateHolder) {

}
