/*
 * Holds 28 strictly ascending Long thresholds in one array, starting at 0 and ending at 58000000.
 */
package app.tiers

object Thresholds {
    val thresholds = arrayOf(
        0L,
        300L,
        1000L,
        5000L,
        10000L,
        40000L,
        100000L,
        250000L,
        450000L,
        750000L,
        1100000L,
        1700000L,
        2300000L,
        3100000L,
        4200000L,
        5600000L,
        7200000L,
        9300000L,
        12000000L,
        15000000L,
        19000000L,
        23000000L,
        27000000L,
        32000000L,
        38000000L,
        44000000L,
        51000000L,
        58000000L
     )

}
