/*
 * Bundles a RangeMapper with an input span and an output span, both starting at 0 to 1.
 */
package app.util2

/**
 * A mapper with the input and output spans it maps between (AddHarvestedPlantsToInventory's
 * level-to-divisor curve).
 */
class LevelCurve {
    val mapper = RangeMapper()
    val input = Span(0f, 1f)
    val output = Span(0f, 1f)

    class Span(var start: Float, var end: Float)
}
