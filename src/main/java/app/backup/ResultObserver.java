package app.backup;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.lifecycle.c0_2;

import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;

import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.databinding.DetailBaseBinding;
import app.deferred.DeferredValue;
import app.deferred.ValueProvider;
import app.lang.NullChecks;
import app.persistence.LogEventStore;
import app.progress.ProgressDialogHelper;
import app.tasks.PendingTask;
import app.tasks.TaskContinuation;
import app.transport.StoreDescriptor;

/**
 * The selector is read only by e and apply. e uses 0 for the price label and any other value for
 * file-backup progress. apply uses 2 for resetting drop state and any other value for grouping
 * metadata. handle and then ignore the selector, so the target must have the type their casts
 * expect.
 */
public final class ResultObserver implements c0_2, LogEventStore.DbFunction, DeferredValue.Handler, TaskContinuation {

    public final Object target;
    // Chooses which of the merged callbacks runs.
    public final int selector;

    public ResultObserver(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void e(Object value) {
        switch (this.selector) {
            case 0:
                CloudBackupDialogFragment fragment = (CloudBackupDialogFragment) target;
                String price = (String) value;
                CloudBackupDialogFragment.Companion companion = CloudBackupDialogFragment.Companion;
                NullChecks.checkParameterNotNull(fragment, "this$0");
                DetailBaseBinding binding = fragment.binding;
                if (binding != null) {
                    binding.priceLabel.setText(price);
                    return;
                } else {
                    NullChecks.throwUninitializedProperty("binding");
                    throw null;
                }
            default:
                FileBackupDialogFragment fileBackup = (FileBackupDialogFragment) target;
                String message = (String) value;
                FileBackupDialogFragment.Companion fileCompanion = FileBackupDialogFragment.Companion;
                NullChecks.checkParameterNotNull(fileBackup, "this$0");
                // A non-null message shows progress, and null dismisses it. Either way
                // progressView must already be assigned.
                if (message != null) {
                    ProgressDialogHelper progressView = fileBackup.progressView;
                    if (progressView != null) {
                        progressView.showMessage(message);
                        return;
                    } else {
                        NullChecks.throwUninitializedProperty("progressView");
                        throw null;
                    }
                }
                ProgressDialogHelper currentProgressView = fileBackup.progressView;
                if (currentProgressView != null) {
                    currentProgressView.dismiss();
                    return;
                } else {
                    NullChecks.throwUninitializedProperty("progressView");
                    throw null;
                }
        }
    }

    @Override
    public final Object apply(Object input) {
        switch (this.selector) {
            case 2:
                LogEventStore store = (LogEventStore) target;
                SQLiteDatabase db = (SQLiteDatabase) input;
                StoreDescriptor descriptor = LogEventStore.DEFAULT_DESCRIPTOR;
                Objects.requireNonNull(store);
                // Dropped-event rows are deleted before the upload time is stamped, both on the
                // supplied database. The time is appended as a number; a clock value of 12345
                // gives "...last_metrics_upload_ms=12345".
                db.compileStatement("DELETE FROM log_event_dropped").execute();
                db.compileStatement(("UPDATE global_log_event_state SET last_metrics_upload_ms=" +
                        store.clock.getTime()))
                        .execute();
                return null;
            default:
                Map map = (Map) target;
                Cursor cursor = (Cursor) input;
                StoreDescriptor storeDescriptor = LogEventStore.DEFAULT_DESCRIPTOR;
                // Rows are grouped by the long in column 0, and a set that already exists is added
                // to, not replaced. Rows (7,"a","x") and (7,"b","y") give map 7 -> {entry(a,x),
                // entry(b,y)}.
                while (cursor.moveToNext()) {
                    long hash = cursor.getLong(0);
                    Set set = (Set) map.get(Long.valueOf(hash));
                    if (set == null) {
                        set = new HashSet();
                        map.put(Long.valueOf(hash), set);
                    }
                    set.add(new LogEventStore.MetadataEntry(cursor.getString(1), cursor.getString(2)));
                }
                return null;
        }
    }

    @Override
    public final void handle(ValueProvider provider) {
        CrashlyticsNativeComponentDeferredProxy.a((CrashlyticsNativeComponentDeferredProxy) target,
                provider);
    }

    @Override
    public final Object then(PendingTask task) {
        return SessionReportingCoordinator.a((SessionReportingCoordinator) target, task);
    }
}
