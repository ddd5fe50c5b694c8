package app.domain.usecases

/**
 * getLevelFlow has no val, so only initializers can reach it.
 */
class GetCurrentMapState(getLevelFlow: GetLevelFlow)
