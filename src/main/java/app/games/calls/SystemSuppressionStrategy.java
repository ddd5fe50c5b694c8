/*
 * Attaches exception to cause with Throwable.addSuppressed, which itself rejects self-suppression
 * and null.
 */
package app.games.calls;

public final class SystemSuppressionStrategy extends be.c_2 {
  @Override
  public final void Q(Throwable cause, Throwable exception) {
    cause.addSuppressed(exception);
  }
}
