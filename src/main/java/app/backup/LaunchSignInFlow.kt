/*
 * Passes the dialog's sign-in start to playGamesAuth's held value.
 */
package app.backup

internal suspend fun CloudBackupDialogFragment.launchSignInFlow() =
    playGamesAuth.value.launchSignInFlow()
