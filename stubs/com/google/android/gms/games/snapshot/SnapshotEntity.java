// Stand-in for play-services-games SnapshotEntity: an open saved game of the saved-games stand-in, with its bytes in memory.
package com.google.android.gms.games.snapshot;

import java.util.Arrays;

public final class SnapshotEntity implements Snapshot {
    private final SnapshotMetadata metadata;
    private final Contents contents;

    public SnapshotEntity(SnapshotMetadata metadata, byte[] data) {
        this.metadata = metadata;
        this.contents = new Contents(data);
    }

    @Override public SnapshotMetadata getMetadata() { return metadata; }

    @Override public SnapshotContents getSnapshotContents() { return contents; }

    /**
     * Unlike the library's file-descriptor-backed contents, this stub keeps the bytes in memory,
     * copying them on each read and write.
     */
    private static final class Contents implements SnapshotContents {
        private byte[] data;
        private boolean closed;

        Contents(byte[] data) { this.data = data; }

        @Override public byte[] readFully() {
            if (closed) throw new IllegalStateException("Snapshot contents are closed");
            return Arrays.copyOf(data, data.length);
        }

        @Override public boolean writeBytes(byte[] content) {
            if (closed) return false;
            data = Arrays.copyOf(content, content.length);
            return true;
        }

        @Override public boolean isClosed() { return closed; }

        @Override public void close() { closed = true; }
    }
}
