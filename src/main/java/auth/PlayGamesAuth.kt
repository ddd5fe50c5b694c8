/*
 * Both sign-in calls suspend and return no result.
 */
package auth

/**
 * Signs the player in to Play Games, silently or through the interactive flow.
 */
interface PlayGamesAuth {
    suspend fun signInSilently()

    suspend fun launchSignInFlow()
}
