package app.dorvorix

import kotlinx.coroutines.flow.FlowCollector

// Signals a change of any combined flow; the combined values themselves are ignored.
private suspend fun WateringResearchCombineJob(
    upstream: FlowCollector<Unit>,
    values: Array<Int?>,
) : Unit {
    // Returns only after upstream has finished handling this Unit.
    upstream.emit(Unit)
}
