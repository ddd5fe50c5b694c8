// Stand-in for play-services-games SnapshotMetadataEntity: the plain value the saved-games stand-in keeps.
package com.google.android.gms.games.snapshot;

public final class SnapshotMetadataEntity implements SnapshotMetadata {
    private final String uniqueName;
    private final long lastModifiedTimestamp;
    private final String description;

    public SnapshotMetadataEntity(String uniqueName, long lastModifiedTimestamp, String description) {
        this.uniqueName = uniqueName;
        this.lastModifiedTimestamp = lastModifiedTimestamp;
        this.description = description;
    }

    @Override public String getUniqueName() { return uniqueName; }

    @Override public long getLastModifiedTimestamp() { return lastModifiedTimestamp; }

    @Override public String getDescription() { return description; }
}
