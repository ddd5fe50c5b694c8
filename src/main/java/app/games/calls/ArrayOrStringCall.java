/*
 * Wraps one of two request shapes, a String array or a single id, each with a boolean flag, and
 * forwards it to the games client when e runs. The constructor used fixes mode, and mode decides
 * how payload is cast back.
 */
package app.games.calls;

import com.google.android.gms.games.internal.zzf;

public final class ArrayOrStringCall implements s8.o_2 {
  public final int mode;
  public final Object payload;
  public final boolean flag;

  public ArrayOrStringCall(boolean flag, String[] payload) {
    mode = 0;
    this.flag = flag;
    this.payload = payload;
  }

  public ArrayOrStringCall(String id, boolean flag) {
    mode = 1;
    payload = id;
    this.flag = flag;
  }

  @Override
  public final void e(Object client, Object resultHolder) {
    // Mode 0 comes only from the array constructor, so new ArrayOrStringCall(true, ids) runs
    // zza(holder, true, ids). The id constructor reaches the default branch and calls the overload
    // that takes the String before the flag.
    switch (mode) {
      case 0:
        boolean flag = this.flag;
        String[] ids = (String[]) this.payload;
        ((zzf) client).zza((u9.h_2) resultHolder, flag, ids);
        return;
      default:
        String id = (String) this.payload;
        boolean flag2 = this.flag;
        ((zzf) client).zza((u9.h_2) resultHolder, id, flag2);
        return;
    }
  }
}
