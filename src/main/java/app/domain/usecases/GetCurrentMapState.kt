package app.domain.usecases

/**
 * getLevel has no val, so only initializers can reach it.
 */
class GetCurrentMapState(getLevel: GetLevelFlow)
