/*
 * Gives each statistic a string ID, mostly numeric strings except NUMBER_OF_COMPLETED_QUESTS; the
 * empty companion lets extension functions attach to StatisticType.Companion.
 */
package com.example.app.domain.model

enum class StatisticType(val id: String) {
    TOTAL_KT_EARNED("0"),
    TOTAL_PLANTS_HARVESTED("1"),
    TOTAL_ORDERS_FULFILLED("2"),
    SCORES("3"),
    NUMBER_OF_COMPLETED_QUESTS("number_of_completed_quests"),
    PLAYING_TIME("4"),
    GAME_CLOCK("5"),
    ;

    companion object
}
