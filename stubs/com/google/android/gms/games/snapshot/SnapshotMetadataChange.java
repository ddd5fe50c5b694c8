// Stand-in for play-services-games SnapshotMetadataChange: the description to store when a snapshot is committed.
package com.google.android.gms.games.snapshot;

public class SnapshotMetadataChange {
    private final String description;

    private SnapshotMetadataChange(String description) {
        this.description = description;
    }

    public String getDescription() { return description; }

    /**
     * Only a description here; the Play Games builder sets more.
     */
    public static final class Builder {
        private String description;

        public Builder setDescription(String description) { this.description = description; return this; }

        public SnapshotMetadataChange build() { return new SnapshotMetadataChange(description); }
    }
}
