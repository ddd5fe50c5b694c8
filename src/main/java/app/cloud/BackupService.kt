package app.cloud

/** The interactive sign-in of the launcher scope, which the cloud backup dialog starts. */
typealias BackupService = auth.PlayGamesAuth
