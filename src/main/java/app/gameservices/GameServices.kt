package app.gameservices

/** The sign-in flows, under the name the launcher scope keeps them by. */
typealias GameLauncher = auth.PlayGamesAuth

/** The signed-in account of the same service, under the name the cloud backup model gets it by. */
typealias PlayGamesAuth = auth.SignedInAccountSource
