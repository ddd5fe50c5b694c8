/*
 * Wraps one untyped value chosen by the constructor used, and each method casts that value to the
 * type it needs, so construction and call must match.
 */
package app.common

import android.util.Log
import com.google.android.gms.games.internal.zzf
import app.domain.repository.ValueStore2
import app.logging.LogSource
import app.calls.ResultSupplier
import app.tasks.CompletionSource
import java.util.HashMap

class DebugLogGate : ResultSupplier {
    var value: Any?

    constructor(value: Any?) {
        this.value = value
    }

    constructor(values: ValueStore2) {
        this.value = values
    }

    constructor(source: LogSource?) {
        this.value = source
    }

    fun isDebugEnabled(): Boolean {
        // Needs value to hold a LogSource; true only if it is enabled and Android allows level 3,
        // DEBUG, for its tag.
        return (this.value as LogSource).isEnabled() && Log.isLoggable((this.value as LogSource).config().tag(), 3)
    }

    override fun dispatchResult(obj: Any?, obj2: Any?) {
        val str = this.value as String?
        (obj as zzf).zza(obj2 as CompletionSource?, str)
    }

    constructor() {
        this.value = HashMap<Any?, Any?>()
    }
}
