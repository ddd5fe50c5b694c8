package app.domain.usecases

/**
 * The level flow for the start-up view model.
 */
class GetLevelHolder(private val getLevelFlow: GetLevelFlow)
