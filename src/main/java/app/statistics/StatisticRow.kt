/*
 * Row types for the statistics list: a section header, or a name and value pair.
 */
package app.statistics

sealed class StatisticRow {
    data class StatisticHeader(val text: String) : StatisticRow()

    data class StatisticItem(val name: String, val value: String) : StatisticRow()
}
