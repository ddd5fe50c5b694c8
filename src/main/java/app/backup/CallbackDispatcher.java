package app.backup;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.lifecycle.Observer;

import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.common.Utils;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

import app.collections.ArrayUtils;
import app.coroutines.AppDispatchers;
import app.databinding.MainMenuBinding;
import app.deferred.DeferredValue;
import app.deferred.ValueProvider;
import app.lang.NullChecks;
import app.menu.MenuDialogFragment;
import app.metrics.DroppedLogEvent;
import app.permissions.PermissionFragment;
import app.permissions.PermissionRequester;
import app.permissionstatus.PermissionStatus;
import app.persistence.LogEventStore;
import app.synchronization.SynchronizationLock;
import app.tasks.PendingTask;
import app.tasks.TaskContinuation;
import app.tasks.TaskSource;
import app.transport.StoreDescriptor;
import app.upload.EventUploader;
import app.util.AppUtils;
import app.util.CoroutineUtils;
import app.viewmodel.ViewModelScopes;

/**
 * Only onActivityResult reads the selector. Its 0 handles an export Uri for FileBackupDialogFragment, and any
 * other value handles a permission result for PermissionFragment. onChanged, run, apply, handle and then
 * each cast target to one fixed type, so an instance works only for the interface its target
 * matches.
 */
public final class CallbackDispatcher implements androidx.activity.result.ActivityResultCallback, Observer, SynchronizationLock.Section,
        LogEventStore.DbFunction, DeferredValue.Handler, TaskContinuation {

    public final Object target;
    // Chooses which of the merged callbacks runs.
    public final int selector;

    public CallbackDispatcher(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (this.selector) {
            case 0:
                FileBackupDialogFragment fragment = (FileBackupDialogFragment) target;
                Uri uri = (Uri) result;
                FileBackupDialogFragment.Companion companion = FileBackupDialogFragment.Companion;
                NullChecks.checkParameterNotNull(fragment, "this$0");
                FileBackupViewModel viewModel = fragment.getViewModel();
                ExportSaveToCoroutineKt.exportSaveTo(viewModel, uri);
                return;
            default:
                PermissionFragment permissionFragment = (PermissionFragment) target;
                Map map = (Map) result;
                Objects.requireNonNull(permissionFragment);
                NullChecks.checkParameterNotNull(map, "permissionsResult");
                String[] permissions = permissionFragment.pendingPermissions;
                // A result is handled only while a request is pending. pendingPermissions is
                // cleared before the callback runs, so a repeated result is ignored.
                if (permissions != null) {
                    permissionFragment.pendingPermissions = null;
                    PermissionRequester.Callback permissionsCallback =
                            (PermissionRequester.Callback) permissionFragment.callbacks.get(ArrayUtils.toKey(permissions));
                    if (permissionsCallback != null) {
                        Context context = permissionFragment.s0();
                        // One status is produced per requested permission, in request order.
                        ArrayList permissionsResult = new ArrayList(permissions.length);
                        for (String permission : permissions) {
                            Object granted = map.get(permission);
                            if (granted == null) {
                                // Permissions missing from the result fall back to the current grant state.
                                granted = AppUtils.hasPermission(context, permission);
                            }
                            PermissionStatus status;
                            // Map values and the fallback must be Booleans, or this cast throws
                            // ClassCastException.
                            if ((Boolean) granted) {
                                status = new PermissionStatus.Granted(permission);
                            } else {
                                androidx.fragment.app.y fragmentHost = permissionFragment.F;
                                // A true result from fragmentHost.v gives ShowRationale. A false
                                // result, or no host at all, gives Permanent.
                                status = (fragmentHost != null ? fragmentHost.v(permission) : false)
                                        ? new PermissionStatus.Denied.ShowRationale(permission)
                                        : new PermissionStatus.Denied.Permanent(permission);
                            }
                            permissionsResult.add(status);
                        }
                        permissionsCallback.onResult(permissionsResult);
                    }
                }
                return;
        }
    }

    @Override
    public final void onChanged(Object value) {
        MenuDialogFragment menu = (MenuDialogFragment) target;
        String versionName = (String) value;
        int defaultFlag = MenuDialogFragment.DEFAULT_FLAG;
        NullChecks.checkParameterNotNull(menu, "this$0");
        MainMenuBinding binding = menu.binding;
        if (binding != null) {
            // A leading space is added, so "1.2" is shown as " 1.2".
            binding.versionLabel.setText(" " + versionName);
        } else {
            NullChecks.throwUninitializedProperty("binding");
            throw null;
        }
    }

    @Override
    public final Object run() {
        EventUploader uploader = (EventUploader) target;
        uploader.metricsStore.reset();
        return null;
    }

    @Override
    public final Object apply(Object input) {
        LogEventStore store = (LogEventStore) target;
        Cursor cursor = (Cursor) input;
        StoreDescriptor descriptor = LogEventStore.DEFAULT_DESCRIPTOR;
        Objects.requireNonNull(store);
        // Each row supplies the event code in column 0 and the backend in column 1. Every row is
        // recorded as dropped for MESSAGE_TOO_OLD.
        while (cursor.moveToNext()) {
            int eventCode = cursor.getInt(0);
            String backend = cursor.getString(1);
            store.recordDroppedEvent(eventCode, DroppedLogEvent.Reason.MESSAGE_TOO_OLD, backend);
        }
        return null;
    }

    @Override
    public final void handle(ValueProvider provider) {
        AnalyticsDeferredProxy.a((AnalyticsDeferredProxy) target, provider);
    }

    @Override
    public final Object then(PendingTask task) {
        return Utils.a((TaskSource) target, task);
    }
}
