/*
 * Subclassing TypeToken keeps GameState's full type at runtime for Gson.
 */
package app.di4

import com.example.app.domain.model.gamestate.GameState
import com.google.gson.reflect.TypeToken

internal class GameStateType : TypeToken<GameState>()
