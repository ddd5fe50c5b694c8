package app.backup

/** The signed-in account the cloud backup reads. */
typealias SignInProvider = auth.SignedInAccountSource
