/*
 * Forwards a name, start and count to the client's zza and hands its return value straight to the
 * result holder's b, instead of passing the holder to the client.
 */
package app.games.calls;

import com.google.android.gms.games.internal.zzf;

public final class LoadByIndexCall implements s8.o_2 {
    public final String name;
    public final int start;
    public final int count;

    public LoadByIndexCall(String name, int start, int count) {
        this.name = name;
        this.start = start;
        this.count = count;
    }

    @Override
    public final void e(Object client, Object resultHolder) {
        String name = this.name;
        int start = this.start;
        int count = this.count;
        zzf gamesClient = (zzf) client;
        ((u9.h_2) resultHolder).b(gamesClient.zza(name, start, count));
    }
}
