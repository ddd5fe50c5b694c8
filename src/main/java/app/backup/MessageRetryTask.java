package app.backup;

import android.database.Cursor;
import android.net.Uri;

import java.util.Iterator;
import java.util.Objects;

import app.coroutines.AppDispatchers;
import app.delivery.DeliveryContext;
import app.jobs.JobRunner;
import app.lang.NullChecks;
import app.metrics.DroppedLogEvent;
import app.persistence.LogEventStore;
import app.synchronization.SynchronizationLock;
import app.transport.StoreDescriptor;
import app.upload.ContextInitializer;
import app.util.CoroutineUtils;
import app.viewmodel.ViewModelScopes;

/**
 * There is no selector: each interface method casts target to its own fixed type. The command
 * passed in must match the interface that will be invoked.
 */
public final class MessageRetryTask implements androidx.activity.result.b_2, JobRunner.Job, SynchronizationLock.Section,
        LogEventStore.DbFunction {

    public final Object target;

    public MessageRetryTask(Object command) {
        this.target = command;
    }

    @Override
    public final void b(Object result) {
        FileBackupDialogFragment fragment = (FileBackupDialogFragment) target;
        Uri uri = (Uri) result;
        FileBackupDialogFragment.Companion companion = FileBackupDialogFragment.Companion;
        NullChecks.checkParameterNotNull(fragment, "this$0");
        FileBackupViewModel viewModel = fragment.getViewModel();
        // The import runs on the background dispatcher in the view model scope, with the picked
        // uri passed on as it is.
        CoroutineUtils.launch(ViewModelScopes.scopeOf(viewModel),
                AppDispatchers.background, 0, new ImportSaveFromCoroutine(uri, viewModel, null), 2);
    }

    @Override
    public final Object run() {
        ContextInitializer initializer = (ContextInitializer) target;
        Iterator<DeliveryContext> it = initializer.eventStore.getActiveContexts().iterator();
        // Every active context is scheduled again, in the order the event store returns them.
        while (it.hasNext()) {
            DeliveryContext next = it.next();
            initializer.scheduler.schedule(next, 1);
        }
        return null;
    }

    @Override
    public final Object apply(Object input) {
        LogEventStore store = (LogEventStore) target;
        Cursor cursor = (Cursor) input;
        StoreDescriptor descriptor = LogEventStore.DEFAULT_DESCRIPTOR;
        Objects.requireNonNull(store);
        // Each row supplies the event code in column 0 and the backend in column 1. Every row is
        // recorded as dropped for MAX_RETRIES_REACHED.
        while (cursor.moveToNext()) {
            int eventCode = cursor.getInt(0);
            String backend = cursor.getString(1);
            store.recordDroppedEvent(eventCode, DroppedLogEvent.Reason.MAX_RETRIES_REACHED, backend);
        }
        return null;
    }
}
