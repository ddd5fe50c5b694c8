// Stand-in for libGDX's Android backend (gdx-backend-android, not served): Gdx.files on Android. Internal
// files come from the app's assets, local files from its files directory.
package com.badlogic.gdx.backends.android;

import android.content.Context;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.files.FileHandle;

public class AndroidFiles implements Files {
    private final android.content.res.AssetManager assets;
    private final String localPath;

    public AndroidFiles(Context context) {
        this.assets = context.getAssets();
        this.localPath = context.getFilesDir().getAbsolutePath() + "/";
    }

    @Override public FileHandle getFileHandle(String path, FileType type) {
        return new AndroidFileHandle(type == FileType.Internal ? assets : null, path, type);
    }
    @Override public FileHandle classpath(String path) { return getFileHandle(path, FileType.Classpath); }
    @Override public FileHandle internal(String path) { return getFileHandle(path, FileType.Internal); }
    @Override public FileHandle external(String path) { return getFileHandle(path, FileType.External); }
    @Override public FileHandle absolute(String path) { return getFileHandle(path, FileType.Absolute); }
    @Override public FileHandle local(String path) { return getFileHandle(path, FileType.Local); }
    /**
     * External storage is off here: the path is null and availability false, where libGDX's
     * AndroidFiles gives the external files path and checks the mount state.
     */
    @Override public String getExternalStoragePath() { return null; }
    @Override public boolean isExternalStorageAvailable() { return false; }
    @Override public String getLocalStoragePath() { return localPath; }
    @Override public boolean isLocalStorageAvailable() { return true; }
}
