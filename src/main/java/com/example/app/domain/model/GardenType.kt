/*
 * Lists the garden kinds that GetGardens reports for each map state.
 */
package com.example.app.domain.model

enum class GardenType { NORMAL, QUEST_REWARD, FLOWER }
