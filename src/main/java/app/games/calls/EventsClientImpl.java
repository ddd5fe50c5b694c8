/*
 * Adapts the task-based EventsClient interface onto d_2. The two loads go through e and return a
 * task, while increment goes through f and returns nothing. Each call builds a small operation
 * object that holds its arguments until the client runs it.
 */
package app.games.calls;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.games.AnnotatedData;
import com.google.android.gms.games.EventsClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.event.EventBuffer;

public final class EventsClientImpl extends d_2 implements EventsClient {
  public EventsClientImpl(Context context, Games.GamesOptions gamesOptions) {
    super(context, gamesOptions);
  }

  public EventsClientImpl(Activity activity, Games.GamesOptions gamesOptions) {
    super(activity, gamesOptions);
  }

  @Override
  public final u9.g_2<AnnotatedData<EventBuffer>> load(boolean forceReload) {
    // BooleanCall mode 0 dispatches to zzd with the reload flag.
    return e(new BooleanCall(forceReload, 0));
  }

  @Override
  public final void increment(String eventId, int incrementAmount) {
    f(new j_2(eventId, incrementAmount, 0));
  }

  @Override
  public final u9.g_2<AnnotatedData<EventBuffer>> loadByIds(boolean forceReload, String... eventIds) {
    // The varargs ids arrive as a String array, which selects ArrayOrStringCall's array
    // constructor and hence mode 0.
    return e(new ArrayOrStringCall(forceReload, eventIds));
  }
}
