package com.example.app.domain.model.gamestate

import com.example.app.domain.model.dailybonuses.BonusDay
import java.time.LocalDate

class DailyLoginBonusSystemState {
    // Login dates stored as epoch days
    private val history = mutableListOf<Long>()
    private val table = mutableListOf<BonusDay>()

    /**
     * Each read builds a new list from epoch days; assigning replaces the whole history rather
     * than appending.
     */
    var historyDates: List<LocalDate>
        get() = history.map { LocalDate.ofEpochDay(it) }
        set(value) {
            history.clear()
            history.addAll(value.map { it.toEpochDay() })
        }

    /**
     * Each read returns a copy, so assigning a list read earlier does not clear it first.
     */
    var bonusDays: List<BonusDay>
        get() = table.toList()
        set(value) {
            table.clear()
            table.addAll(value)
        }
}
