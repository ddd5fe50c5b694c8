package app.domain.repository

import com.example.app.domain.model.gamestate.GameState

/**
 * Interfejs zarządzający stanem gry (GameState).
 */
interface GameStateHolder {
    /**
     * Pobiera lub ustawia aktualny stan gry.
     *
     * - `get()` zwraca obecny stan gry.
     * - `setGameState(value)` aktualizuje stan gry na podaną wartość `value`.
     */
    fun get(): GameState?
    fun setGameState(value: GameState?)
}
