/*
 * Wraps Google Sign-In with the Play Games scopes for one activity, publishing the current account
 * as a StateFlow and each failure as an Exception on a shared flow. signInSilently either reuses
 * the last signed-in account, if it already grants every requested scope, or runs a silent
 * sign-in. launchSignInFlow only starts the interactive intent; its result comes back later
 * through the registered activity-result callback, which emits the account or an error. All paths
 * share buildSignInOptions, so the scopes that are checked match the scopes that are requested.
 * ApiException failures are reported by status code name; any other failure is reported by its
 * message.
 */
package app.playgames

import android.content.Intent
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import auth.PlayGamesAuth
import auth.SignedInAccountSource
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.games.Games
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

/**
 * Construct this before the activity reaches STARTED, because the property initializers below
 * register for an activity result, and AndroidX rejects registration after that point.
 */
class DefaultPlayGamesAuth(
    val activity: FragmentActivity,
) : PlayGamesAuth, SignedInAccountSource {

    /** Errors that occur during authentication. */
    val errors : MutableSharedFlow<Exception> = MutableSharedFlow()

    /**
     * Holds null until a sign-in path emits an account. Emitting to a StateFlow never suspends,
     * and an emit equal to the current value is conflated away.
     */
    private val signedInAccount : MutableStateFlow<GoogleSignInAccount?> = MutableStateFlow(null)
    /**
     * Returns the mutable flow typed as read-only, so callers can observe it but cannot emit
     * without a cast.
     */
    override fun account() : StateFlow<GoogleSignInAccount?>
        = (signedInAccount)

    /** Reads the account returned by the sign in activity. */
    private val activityResultCallback = ActivityResultCallback<ActivityResult> { result ->
        activity.lifecycleScope.launch {
            // The callback runs outside any coroutine, so it launches in the activity's
            // lifecycleScope to await the Task. The work is cancelled if the activity is destroyed
            // first.
            try {
                // result.data can be null, for example when the user backs out. The Task then
                // fails and surfaces here as an ApiException.
                val signInAccount = getSignedInAccountFromIntent(result.data)
                signedInAccount.emit(signInAccount)
            } catch (e: ApiException) {
                Log.e(
                    "PlayGamesAuth",
                    "Error during getSignedInAccountFromIntent: ${describeStatusCode(e)}",
                    e
                )
                // errors has no replay and no buffer. With no active collector this emit returns
                // at once and the error is lost; with collectors it suspends until each has
                // received it.
                errors.emit(
                    Exception("Error while reading an account: " + getStatusCodeName(e))
                )
            } catch (e: Exception) {
                Log.e(
                    "PlayGamesAuth",
                    "Error during getSignedInAccountFromIntent",
                    e
                )
                errors.emit(Exception("Error while reading an account: ${e.message}"))
            }
        }
    }
    /**
     * This must stay below activityResultCallback because initializers run in declaration order.
     * Declared earlier, it would pass a not-yet-initialized callback.
     */
    private val signInLauncher = activity.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        activityResultCallback
    )

    /**
     * Checks if new user or existing user is signed in, connects to Play Services silently.
     **/
    override suspend fun signInSilently() = try {
        // Null when no account has signed in on this device for the app.
        val lastAccount = GoogleSignIn.getLastSignedInAccount(activity)
        val signInOptions = buildSignInOptions()
        // The scope array is spread into the vararg, so a cached account lacking the games-lite or
        // snapshots scope falls through to the network sign-in.
        if (GoogleSignIn.hasPermissions(lastAccount, *signInOptions.scopeArray)) {
            // we have a known good account, skip the web call to sign in
            signedInAccount.emit(lastAccount)
        } else {
            val signInClient = GoogleSignIn.getClient(activity, signInOptions)
            // await turns the Task's failure into a thrown ApiException, for example
            // SIGN_IN_REQUIRED when user interaction is needed, which is caught below.
            val newSignInAccount = signInClient.silentSignIn().await()
            signedInAccount.emit(newSignInAccount)
        }
    } catch (e: ApiException) {
        // ApiException is caught before the general Exception so that its status code can be named
        // in both the log and the emitted error.
        Log.e(
            "PlayGamesAuth",
            "Error during signInSilently: ${describeStatusCode(e)}",
            e
        )
        errors.emit(
            Exception("Error while logging in: " + getStatusCodeName(e))
        )
    } catch (e: Exception) {
        Log.e(
            "PlayGamesAuth",
            "Error during signInSilently",
            e
        )
        errors.emit(
            Exception("Error while logging in: ${e.message}")
        )
    }

    /**
     * Launches the interactive sign in flow.
     **/
    override suspend fun launchSignInFlow() = try {
        val googleSignInClient = GoogleSignIn.getClient(activity, buildSignInOptions())
        val intent = googleSignInClient.signInIntent
        // launch returns immediately, so this function finishes before the user has signed in. The
        // try only covers failures in building or starting the intent; the outcome arrives in
        // activityResultCallback.
        signInLauncher.launch(intent)
    } catch (e: ApiException) {
        Log.e(
            "PlayGamesAuth",
            "Error during launchSignInFlow: ${describeStatusCode(e)}",
            e
        )
        errors.emit(
            Exception("Error while launching login flow: " + getStatusCodeName(e))
        )
    } catch (e: Exception) {
        Log.e(
            "PlayGamesAuth",
            "Error during launchSignInFlow",
            e
        )
        errors.emit(
            Exception("Error while launching login flow: ${e.message}")
        )
    }

    /**
     * A null intent is passed through unchanged; failures surface from await as exceptions.
     */
    private suspend fun getSignedInAccountFromIntent(data: Intent?): GoogleSignInAccount =
        GoogleSignIn.getSignedInAccountFromIntent(data).await()

    /** Describes the status code of the exception for debugging. */
    internal fun describeStatusCode(e: ApiException) = buildString {
        // Joins the code's name and the explanation below with " - ", e.g. a network failure gives
        // the NETWORK_ERROR name followed by "A network error occurred."
        val codeString = getStatusCodeName(e)
        val message = getStatusCheckMessage(e)
        append(codeString).append(" - ").append(message)
    }

    /**
     * Status codes not listed fall through to "Unknown exception." This text goes only to the log,
     * never to the errors flow.
     */
    private fun getStatusCheckMessage(e: ApiException) = when (e.statusCode) {
        CommonStatusCodes.SUCCESS_CACHE -> "The operation was successful, but was used the device's cache."
        CommonStatusCodes.SUCCESS -> "The operation was successful."
        CommonStatusCodes.SIGN_IN_REQUIRED -> "The client attempted to connect to the service but the user is not signed in."
        CommonStatusCodes.INVALID_ACCOUNT -> "The client attempted to connect to the service with an invalid account name specified."
        CommonStatusCodes.RESOLUTION_REQUIRED -> "Completing the operation requires some form of resolution."
        CommonStatusCodes.NETWORK_ERROR -> "A network error occurred."
        CommonStatusCodes.INTERNAL_ERROR -> "An internal error occurred."
        CommonStatusCodes.DEVELOPER_ERROR -> "The application is misconfigured. \n" +
                "Examples of issues:\n" +
                "You have Play Games not enabled in the Play Developer Console.\n" +
                "You have not added SHA-1 to your firebase project configuration.\n" +
                "You have not added the api 'games' meta data tag to the Manifest file.\n" +
                "You have not publish app with included Play Games SDK in the production channel.\n" +
                "You haven't added internet permissions.\n"

        CommonStatusCodes.ERROR -> "The operation failed with no more detailed information."
        CommonStatusCodes.INTERRUPTED -> "A blocking call was interrupted while waiting and did not run to completion."
        CommonStatusCodes.TIMEOUT -> "Timed out while awaiting the result."
        CommonStatusCodes.CANCELED -> "The result was canceled either due to client disconnect or PendingResult.cancel()."
        CommonStatusCodes.API_NOT_CONNECTED -> "The client attempted to call a method from an API that failed to connect."
        CommonStatusCodes.REMOTE_EXCEPTION -> "There was a non-DeadObjectException RemoteException while calling a connected service."
        CommonStatusCodes.CONNECTION_SUSPENDED_DURING_CALL -> "The connection was suspended while the call was in-flight."
        CommonStatusCodes.RECONNECTION_TIMED_OUT_DURING_UPDATE -> "The connection timed-out while waiting for Google Play services to update."
        CommonStatusCodes.RECONNECTION_TIMED_OUT -> "The connection timed-out while attempting to re-connect."
        // These three sign-in codes sit alongside the common ones, so one lookup covers both the
        // silent sign-in and the intent-result paths.
        GoogleSignInStatusCodes.SIGN_IN_FAILED -> "The sign in attempt didn't succeed with the current account. Unlike CommonStatusCodes.SIGN_IN_REQUIRED. when seeing this error code, there is nothing user can do to recover from the sign in failure. Switching to another account may or may not help. Check adb log to see details if any."
        GoogleSignInStatusCodes.SIGN_IN_CANCELLED -> "The sign in was cancelled by the user. i.e. user cancelled some of the sign in resolutions, e.g. account picking or OAuth consent."
        GoogleSignInStatusCodes.SIGN_IN_CURRENTLY_IN_PROGRESS -> "A sign in process is currently in progress and the current one cannot continue. e.g. the user clicks the SignInButton multiple times and more than one sign in intent was launched."
        else -> "Unknown exception."
    }

    /** Sign in options that also request the games lite and snapshots scopes. **/
    private fun buildSignInOptions() =
        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN)
            .requestScopes(Games.SCOPE_GAMES_LITE, Games.SCOPE_GAMES_SNAPSHOTS)
            .build()

    /**
     * Used for both the log text and the user-facing error message. It yields a readable name for
     * sign-in-specific codes and for common status codes alike.
     */
    private fun getStatusCodeName(e: ApiException) =
        GoogleSignInStatusCodes.getStatusCodeString(e.statusCode)
}
