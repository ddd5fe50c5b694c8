/*
 * Holds a mutable list of Researcher, empty by default; GameState stores it as dorvoRixState.
 */
package com.example.app.domain.model.gamestate

import com.example.app.domain.model.Researcher

data class ResearchState(val researchers: MutableList<Researcher> = mutableListOf())
