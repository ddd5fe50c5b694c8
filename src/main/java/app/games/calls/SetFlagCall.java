/*
 * Sends one boolean flag to the client's zzb along with the result holder.
 */
package app.games.calls;

import com.google.android.gms.games.internal.zzf;

public final class SetFlagCall implements s8.o_2 {
  public final boolean flag;

  public SetFlagCall(boolean flag) {
    this.flag = flag;
  }

  @Override
  public final void e(Object client, Object resultHolder) {
    boolean flag = this.flag;
    ((zzf) client).zzb((u9.h_2) resultHolder, flag);
  }
}
