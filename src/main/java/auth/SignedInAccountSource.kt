/*
 * Callers read the current account from the returned StateFlow or collect its changes.
 */
package auth

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import kotlinx.coroutines.flow.StateFlow

/**
 * The signed-in account, null while nobody is signed in.
 */
interface SignedInAccountSource {
    fun account(): StateFlow<GoogleSignInAccount?>
}
