/*
 * Forwards a single boolean to one of four games-client methods chosen by mode, passing the result
 * holder along with it.
 */
package app.games.calls;

import com.google.android.gms.games.internal.zzf;

public final class BooleanCall implements s8.o_2 {
  public final int mode;
  public boolean flag;

  public BooleanCall(boolean flag, int mode) {
    this.mode = mode;
    this.flag = flag;
  }

  @Override
  public final void e(Object client, Object resultHolder) {
    // Modes 0, 1 and 2 select zzd, zza and zzf; any other value, such as the 3 used for
    // achievement loads, falls through to zzc.
    switch (mode) {
      case 0:
        boolean flag = this.flag;
        ((zzf) client).zzd((u9.h_2) resultHolder, flag);
        return;
      case 1:
        boolean flag2 = this.flag;
        ((zzf) client).zza((u9.h_2) resultHolder, flag2);
        return;
      case 2:
        boolean flag3 = this.flag;
        ((zzf) client).zzf((u9.h_2) resultHolder, flag3);
        return;
      default:
        boolean flag4 = this.flag;
        ((zzf) client).zzc((u9.h_2) resultHolder, flag4);
    }
  }
}
