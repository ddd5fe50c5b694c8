/*
 * Emits true only when array slot 0 holds a non-null account and slot 1 holds true.
 */
package app.backup

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import kotlinx.coroutines.flow.FlowCollector

suspend fun combineSignInReady(collector: FlowCollector<Boolean>, array: Array<Any?>) {
    // Slot 0 may be null, but a value of another type in either slot throws ClassCastException.
    val account = array[0] as GoogleSignInAccount?
    val scopeOk = array[1] as Boolean
    collector.emit(account != null && scopeOk)
}
