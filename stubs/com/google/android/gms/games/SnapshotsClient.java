// Stand-in for play-services-games SnapshotsClient: a small working saved-games store that keeps each snapshot's
// bytes, last-modified time and description under the app's files (getFilesDir()/snapshots/<account>/). One
// device holds one copy, so no conflict arises; a snapshot never saved reads with time -1.
package com.google.android.gms.games;

import android.content.Context;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotContents;
import com.google.android.gms.games.snapshot.SnapshotEntity;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;
import com.google.android.gms.games.snapshot.SnapshotMetadataEntity;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class SnapshotsClient {
    public static final int RESOLUTION_POLICY_MANUAL = -1;
    public static final int RESOLUTION_POLICY_LONGEST_PLAYTIME = 1;
    public static final int RESOLUTION_POLICY_LAST_KNOWN_GOOD = 2;
    public static final int RESOLUTION_POLICY_MOST_RECENTLY_MODIFIED = 3;
    public static final int RESOLUTION_POLICY_HIGHEST_PROGRESS = 4;
    /** Result extra of the saved-games picker: the chosen snapshot (in the stand-in, its unique name). */
    public static final String EXTRA_SNAPSHOT_METADATA = "com.google.android.gms.games.SNAPSHOT_METADATA";
    /** Result extra of the saved-games picker: true when the player asked for a new snapshot. */
    public static final String EXTRA_SNAPSHOT_NEW = "com.google.android.gms.games.SNAPSHOT_NEW";
    /** Status code of a snapshot that does not exist (GamesClientStatusCodes.SNAPSHOT_NOT_FOUND). */
    static final int SNAPSHOT_NOT_FOUND = 26570;

    private final File dir;

    SnapshotsClient(Context context, GoogleSignInAccount account) {
        this.dir = new File(new File(context.getFilesDir(), "snapshots"), account.getId());
    }

    /**
     * Ignores conflictPolicy, since no conflict arises here, and uses fileName as it is for the
     * file name, while Play Games limits a snapshot name's length and characters.
     */
    public Task<DataOrConflict<Snapshot>> open(String fileName, boolean createIfNotFound, int conflictPolicy) {
        File file = file(fileName);
        if (!file.exists() && !createIfNotFound) {
            return Tasks.forException(new ApiException(new Status(SNAPSHOT_NOT_FOUND, "Snapshot not found")));
        }
        try {
            return Tasks.forResult(new DataOrConflict<>(read(fileName), null));
        } catch (IOException e) {
            return Tasks.forException(e);
        }
    }

    public Task<SnapshotMetadata> commitAndClose(Snapshot snapshot, SnapshotMetadataChange metadataChange) {
        SnapshotMetadata old = snapshot.getMetadata();
        String description = metadataChange.getDescription() != null ? metadataChange.getDescription() : old.getDescription();
        SnapshotMetadata metadata = new SnapshotMetadataEntity(old.getUniqueName(), System.currentTimeMillis(), description);
        try {
            write(metadata, snapshot.getSnapshotContents().readFully());
        } catch (IOException e) {
            return Tasks.forException(e);
        }
        snapshot.getSnapshotContents().close();
        return Tasks.forResult(metadata);
    }

    public Task<Void> discardAndClose(Snapshot snapshot) {
        snapshot.getSnapshotContents().close();
        return Tasks.forResult(null);
    }

    /**
     * Ignores conflictId and writes nothing, only handing back the given snapshot, while Play
     * Games resolves the conflict with that snapshot's data.
     */
    public Task<DataOrConflict<Snapshot>> resolveConflict(String conflictId, Snapshot snapshot) {
        return Tasks.forResult(new DataOrConflict<>(snapshot, null));
    }

    private File file(String name) {
        return new File(dir, name + ".snapshot");
    }

    private Snapshot read(String name) throws IOException {
        File file = file(name);
        if (!file.exists()) {
            return new SnapshotEntity(new SnapshotMetadataEntity(name, -1L, ""), new byte[0]);
        }
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            long time = in.readLong();
            String description = in.readUTF();
            byte[] data = new byte[in.readInt()];
            in.readFully(data);
            return new SnapshotEntity(new SnapshotMetadataEntity(name, time, description), data);
        }
    }

    private void write(SnapshotMetadata metadata, byte[] data) throws IOException {
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("Cannot create " + dir);
        File tmp = new File(dir, metadata.getUniqueName() + ".tmp");
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(tmp))) {
            out.writeLong(metadata.getLastModifiedTimestamp());
            out.writeUTF(metadata.getDescription());
            out.writeInt(data.length);
            out.write(data);
        }
        if (!tmp.renameTo(file(metadata.getUniqueName()))) throw new IOException("Cannot write " + metadata.getUniqueName());
    }

    public static class DataOrConflict<T> {
        private final T data;
        private final SnapshotConflict conflict;

        public DataOrConflict(T data, SnapshotConflict conflict) {
            this.data = data;
            this.conflict = conflict;
        }

        public boolean isConflict() { return conflict != null; }

        public T getData() { return data; }

        public SnapshotConflict getConflict() { return conflict; }
    }

    public static class SnapshotConflict {
        private final Snapshot snapshot;
        private final String conflictId;
        private final Snapshot conflictingSnapshot;

        public SnapshotConflict(Snapshot snapshot, String conflictId, Snapshot conflictingSnapshot) {
            this.snapshot = snapshot;
            this.conflictId = conflictId;
            this.conflictingSnapshot = conflictingSnapshot;
        }

        public Snapshot getSnapshot() { return snapshot; }

        public String getConflictId() { return conflictId; }

        public Snapshot getConflictingSnapshot() { return conflictingSnapshot; }

        public SnapshotContents getResolutionSnapshotContents() { return snapshot.getSnapshotContents(); }
    }
}
