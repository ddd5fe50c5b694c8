/*
 * Holds one Long timestamp; GameState defaults it to System.currentTimeMillis() at creation.
 */
package com.example.app.domain.model.gamestate

data class GameClockState(val lastTime: Long)
