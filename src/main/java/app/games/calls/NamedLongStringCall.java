/*
 * Forwards a key, a long value and a label, in that order, to the games client together with the
 * result holder.
 */
package app.games.calls;

import com.google.android.gms.games.internal.zzf;

public final class NamedLongStringCall implements s8.o_2 {
  public final String key;
  public final long value;
  public final String label;

  public NamedLongStringCall(String key, long value, String label) {
    this.key = key;
    this.value = value;
    this.label = label;
  }

  @Override
  public final void e(Object client, Object resultHolder) {
    String key = this.key;
    long value = this.value;
    String label = this.label;
    ((zzf) client).zza((u9.h_2) resultHolder, key, value, label);
  }
}
