// Stand-in for play-services-games SnapshotContents: the bytes of an open saved game.
package com.google.android.gms.games.snapshot;

public interface SnapshotContents {
    /**
     * Declares no IOException, unlike Play Games, whose readFully throws it.
     */
    byte[] readFully();

    boolean writeBytes(byte[] content);

    boolean isClosed();

    void close();
}
