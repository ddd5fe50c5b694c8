/*
 * Sends one boolean flag to the client's zze along with the result holder.
 */
package app.games.calls;

import com.google.android.gms.games.internal.zzf;

public final class SetFlagAltCall implements s8.o_2 {
  public final boolean flag;

  public SetFlagAltCall(boolean flag) {
    this.flag = flag;
  }

  @Override
  public final void e(Object client, Object resultHolder) {
    boolean flag = SetFlagAltCall.this.flag;
    ((zzf) client).zze((u9.h_2) resultHolder, flag);
  }
}
