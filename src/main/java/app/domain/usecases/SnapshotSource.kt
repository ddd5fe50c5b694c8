/*
 * Holds one untyped source object that each overridden method casts to the type it needs. a()
 * treats the source as a loader and queries its content, while e() treats it as a snapshot for a
 * games client. An instance therefore serves only the method whose cast matches its source. A
 * mismatched or null source makes that cast throw.
 */
package app.domain.usecases

import com.google.android.gms.games.internal.zzf
import com.google.android.gms.games.snapshot.Snapshot
import java.util.Collections
import java.util.HashMap
import m9.d4_2
import m9.f4_2
import s8.o_2
import u9.h_2

class SnapshotSource(var source: Any?) : o_2, f4_2 {

    constructor(serializer: gc.b_2) : this(serializer as Any?)

    constructor() : this(null)

    // Reads every row of the loader's content URI into a key/value map
    override fun a(): Any? {
        val loader = source as d4_2
        // A null cursor from query is treated the same as a query with no rows.
        val cursor = loader.a.query(loader.b, d4_2.h, null, null, null)
            ?: return Collections.emptyMap<String, String>()
        try {
            val count = cursor.count
            if (count == 0) {
                return Collections.emptyMap<String, String>()
            }
            // Small results use p.a_2 sized to the row count. Larger ones use a HashMap with load
            // factor 1.0, so for example 300 rows fit without rehashing.
            val map: MutableMap<String?, String?> =
                if (count <= 256) p.a_2<String?, String?>(count) else HashMap(count, 1.0f)
            while (cursor.moveToNext()) {
                // Column 0 is the key and column 1 the value, so a repeated key keeps the value
                // from its last row.
                map[cursor.getString(0)] = cursor.getString(1)
            }
            return map
        } finally {
            // This runs on every exit, including the early empty-map return.
            cursor.close()
        }
    }

    // Hands the snapshot to the games client and completes the task without a result
    override fun e(client: Any?, completionSource: Any?) {
        val snapshot = source as Snapshot
        val gamesClient = client as zzf
        val callback = completionSource as h_2
        gamesClient.zza(snapshot)
        // The task completes only if zza returns normally.
        callback.b(null)
    }

}
