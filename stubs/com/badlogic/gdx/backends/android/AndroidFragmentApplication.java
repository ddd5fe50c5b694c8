// Stand-in for libGDX's Android backend (gdx-backend-android, not served): a Fragment that hosts an
// ApplicationListener. initializeForView sets Gdx.app, graphics, input, files and gl and returns the game's view;
// the fragment's resume, pause and destroy drive the listener. Runnables run on the main looper.
package com.badlogic.gdx.backends.android;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import androidx.fragment.app.Fragment;
import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.ApplicationLogger;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.LifecycleListener;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.headless.mock.audio.MockAudio;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Clipboard;
import com.badlogic.gdx.utils.GdxNativesLoader;
import com.badlogic.gdx.utils.GdxRuntimeException;

public class AndroidFragmentApplication extends Fragment implements Application {
    static {
        GdxNativesLoader.load();
    }

    /** The activity hosting this fragment implements it. */
    public interface Callbacks {
        void exit();
    }

    protected AndroidGraphics graphics;
    protected AndroidInput input;
    protected AndroidFiles files;
    protected Audio audio;
    protected ApplicationListener listener;
    protected int logLevel = LOG_INFO;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Array<LifecycleListener> lifecycleListeners = new Array<>();

    public View initializeForView(ApplicationListener listener) {
        return initializeForView(listener, new AndroidApplicationConfiguration());
    }

    public View initializeForView(ApplicationListener listener, AndroidApplicationConfiguration config) {
        this.listener = listener;
        input = new AndroidInput();
        graphics = new AndroidGraphics(requireContext(), listener, input);
        files = new AndroidFiles(requireContext());
        // MockAudio stands in for libGDX's AndroidAudio, so sounds and music made through
        // Gdx.audio play nothing.
        audio = new MockAudio();
        GL20 gl = AndroidGL20.create();
        graphics.setGL20(gl);
        Gdx.app = this;
        Gdx.input = input;
        Gdx.audio = audio;
        Gdx.files = files;
        Gdx.graphics = graphics;
        Gdx.gl = gl;
        Gdx.gl20 = gl;
        return graphics.getView();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (graphics == null) return;
        Gdx.app = this;
        Gdx.input = input;
        Gdx.audio = audio;
        Gdx.files = files;
        Gdx.graphics = graphics;
        Gdx.gl = graphics.getGL20();
        Gdx.gl20 = graphics.getGL20();
        synchronized (lifecycleListeners) {
            for (LifecycleListener l : lifecycleListeners) l.resume();
        }
        graphics.resume();
    }

    @Override
    public void onPause() {
        if (graphics != null) {
            synchronized (lifecycleListeners) {
                for (LifecycleListener l : lifecycleListeners) l.pause();
            }
            graphics.pause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (graphics != null) {
            synchronized (lifecycleListeners) {
                for (LifecycleListener l : lifecycleListeners) l.dispose();
            }
            graphics.destroy();
        }
        super.onDestroy();
    }

    @Override public ApplicationListener getApplicationListener() { return listener; }
    @Override public Graphics getGraphics() { return graphics; }
    @Override public Audio getAudio() { return audio; }
    @Override public Input getInput() { return input; }
    @Override public Files getFiles() { return files; }
    /**
     * Throws where libGDX's Android fragment returns its AndroidNet.
     */
    @Override public Net getNet() { throw new GdxRuntimeException("Net is not part of this stand-in"); }

    @Override public void log(String tag, String message) { if (logLevel >= LOG_INFO) Log.i(tag, message); }
    @Override public void log(String tag, String message, Throwable exception) { if (logLevel >= LOG_INFO) Log.i(tag, message, exception); }
    @Override public void error(String tag, String message) { if (logLevel >= LOG_ERROR) Log.e(tag, message); }
    @Override public void error(String tag, String message, Throwable exception) { if (logLevel >= LOG_ERROR) Log.e(tag, message, exception); }
    @Override public void debug(String tag, String message) { if (logLevel >= LOG_DEBUG) Log.d(tag, message); }
    @Override public void debug(String tag, String message, Throwable exception) { if (logLevel >= LOG_DEBUG) Log.d(tag, message, exception); }
    @Override public void setLogLevel(int logLevel) { this.logLevel = logLevel; }
    @Override public int getLogLevel() { return logLevel; }
    /**
     * The logger is ignored, so getApplicationLogger stays null and the methods above write to Log
     * directly; libGDX stores the logger and logs through it.
     */
    @Override public void setApplicationLogger(ApplicationLogger applicationLogger) { }
    @Override public ApplicationLogger getApplicationLogger() { return null; }
    @Override public ApplicationType getType() { return ApplicationType.Android; }
    @Override public int getVersion() { return android.os.Build.VERSION.SDK_INT; }
    @Override public long getJavaHeap() { return Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory(); }
    @Override public long getNativeHeap() { return android.os.Debug.getNativeHeapAllocatedSize(); }
    /**
     * Throws where libGDX returns AndroidPreferences over SharedPreferences, and the clipboard
     * below is null where libGDX gives an AndroidClipboard.
     */
    @Override public Preferences getPreferences(String name) { throw new GdxRuntimeException("Preferences are not part of this stand-in"); }
    @Override public Clipboard getClipboard() { return null; }
    /**
     * Posts straight to the main looper, not into the queue libGDX runs just before the next
     * render, so it also runs while the game is paused.
     */
    @Override public void postRunnable(Runnable runnable) { handler.post(runnable); }

    @Override
    public void exit() {
        if (getActivity() instanceof Callbacks) ((Callbacks) getActivity()).exit();
    }

    @Override public void addLifecycleListener(LifecycleListener listener) {
        synchronized (lifecycleListeners) { lifecycleListeners.add(listener); }
    }
    @Override public void removeLifecycleListener(LifecycleListener listener) {
        synchronized (lifecycleListeners) { lifecycleListeners.removeValue(listener, true); }
    }
}
