// Stand-in for play-services-games SnapshotMetadata: a saved game's name, last-modified time and description.
package com.google.android.gms.games.snapshot;

public interface SnapshotMetadata {
    String getUniqueName();

    long getLastModifiedTimestamp();

    String getDescription();
}
