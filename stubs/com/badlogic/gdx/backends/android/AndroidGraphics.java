// Stand-in for libGDX's Android backend (gdx-backend-android, not served): Gdx.graphics on Android. Its view
// stands where the GL surface would be; it draws nothing and runs the listener's frames on the main looper
// (Choreographer, about 60 frames a second): create and resize once the view has a size, then resume, render, pause as the host asks.
package com.badlogic.gdx.backends.android;

import android.content.Context;
import android.view.Choreographer;
import android.view.View;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.graphics.GL20;

public class AndroidGraphics extends MockGraphics implements Choreographer.FrameCallback {
    /** Frames follow each other at about 60 per second. */
    private static final long FRAME_MILLIS = 16;
    private final ApplicationListener listener;
    private final AndroidInput input;
    private final View view;
    private boolean created, running, resumed, sized, disposed;
    private long lastFrameNanos = -1, frameId = -1;
    private float deltaTime;
    private GL20 gl;

    public AndroidGraphics(Context context, ApplicationListener listener, AndroidInput input) {
        this.listener = listener;
        this.input = input;
        this.view = new View(context) {
            @Override
            protected void onSizeChanged(int w, int h, int oldw, int oldh) {
                super.onSizeChanged(w, h, oldw, oldh);
                sized = false;
            }
        };
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.setOnTouchListener(input);
    }

    public View getView() { return view; }

    @Override public GL20 getGL20() { return gl; }
    @Override public void setGL20(GL20 gl) { this.gl = gl; }

    @Override public int getWidth() { return view.getWidth(); }
    @Override public int getHeight() { return view.getHeight(); }
    @Override public int getBackBufferWidth() { return view.getWidth(); }
    @Override public int getBackBufferHeight() { return view.getHeight(); }
    @Override public float getDensity() { return view.getResources().getDisplayMetrics().density; }
    @Override public float getPpiX() { return view.getResources().getDisplayMetrics().xdpi; }
    @Override public float getPpiY() { return view.getResources().getDisplayMetrics().ydpi; }
    @Override public float getPpcX() { return getPpiX() / 2.54f; }
    @Override public float getPpcY() { return getPpiY() / 2.54f; }
    @Override public float getDeltaTime() { return deltaTime; }
    @Override public long getFrameId() { return frameId; }
    @Override public GraphicsType getType() { return GraphicsType.AndroidGL; }

    void resume() {
        if (running || disposed) return;
        running = true;
        resumed = created;
        lastFrameNanos = -1;
        Choreographer.getInstance().postFrameCallback(this);
    }

    void pause() {
        if (!running) return;
        running = false;
        Choreographer.getInstance().removeFrameCallback(this);
        if (created) listener.pause();
    }

    void destroy() {
        pause();
        if (created && !disposed) listener.dispose();
        disposed = true;
    }

    /**
     * Every listener call here runs on the main thread, so a slow render holds up the UI and game
     * code may touch views directly, whereas libGDX's AndroidGraphics calls the listener on the
     * GLSurfaceView's render thread.
     */
    @Override
    public void doFrame(long frameTimeNanos) {
        if (!running) return;
        Choreographer.getInstance().postFrameCallbackDelayed(this, FRAME_MILLIS);
        if (view.getWidth() == 0 || view.getHeight() == 0) return;
        deltaTime = lastFrameNanos < 0 ? 0f : (frameTimeNanos - lastFrameNanos) / 1e9f;
        lastFrameNanos = frameTimeNanos;
        if (!created) {
            listener.create();
            created = true;
        }
        if (!sized) {
            sized = true;
            listener.resize(view.getWidth(), view.getHeight());
        }
        if (resumed) {
            resumed = false;
            listener.resume();
        }
        frameId++;
        listener.render();
        input.frameEnded();
    }
}
