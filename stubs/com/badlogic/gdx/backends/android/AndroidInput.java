// Stand-in for libGDX's Android backend (gdx-backend-android, not served): Gdx.input on Android. It keeps each
// pointer's position in touchX/touchY and hands the view's touches to the input processor on the main thread.
package com.badlogic.gdx.backends.android;

import android.view.MotionEvent;
import android.view.View;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;

public class AndroidInput extends MockInput implements View.OnTouchListener {
    public static final int NUM_TOUCHES = 20;
    public int[] touchX = new int[NUM_TOUCHES];
    public int[] touchY = new int[NUM_TOUCHES];
    public int[] deltaX = new int[NUM_TOUCHES];
    public int[] deltaY = new int[NUM_TOUCHES];
    public boolean[] touched = new boolean[NUM_TOUCHES];
    private boolean justTouched;
    private long currentEventTime;
    private InputProcessor processor;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getActionMasked();
        int index = event.getActionIndex();
        currentEventTime = event.getEventTime() * 1000000L;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                justTouched = true;
                touch(event, index, true);
                // Calls the processor at once on the thread that delivers the touch, while libGDX
                // queues touch events and hands them to the processor on the render thread.
                if (processor != null) processor.touchDown(touchX[pointer(event, index)], touchY[pointer(event, index)], pointer(event, index), Input.Buttons.LEFT);
                break;
            case MotionEvent.ACTION_MOVE:
                for (int i = 0; i < event.getPointerCount(); i++) {
                    touch(event, i, true);
                    if (processor != null) processor.touchDragged(touchX[pointer(event, i)], touchY[pointer(event, i)], pointer(event, i));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_CANCEL:
                touch(event, index, false);
                if (processor == null) break;
                if (action == MotionEvent.ACTION_CANCEL) processor.touchCancelled(touchX[pointer(event, index)], touchY[pointer(event, index)], pointer(event, index), Input.Buttons.LEFT);
                else processor.touchUp(touchX[pointer(event, index)], touchY[pointer(event, index)], pointer(event, index), Input.Buttons.LEFT);
                break;
        }
        return true;
    }

    private static int pointer(MotionEvent event, int index) {
        // Pointer ids above 19 all share slot 19 here, while libGDX maps each id to a free slot
        // and drops touches when none is left.
        return Math.min(event.getPointerId(index), NUM_TOUCHES - 1);
    }

    private synchronized void touch(MotionEvent event, int index, boolean down) {
        int p = pointer(event, index);
        int x = (int) event.getX(index), y = (int) event.getY(index);
        deltaX[p] = touched[p] ? x - touchX[p] : 0;
        deltaY[p] = touched[p] ? y - touchY[p] : 0;
        touchX[p] = x;
        touchY[p] = y;
        touched[p] = down;
    }

    /** Called once per frame, after the frame's render. */
    void frameEnded() {
        justTouched = false;
    }

    @Override public int getMaxPointers() { return NUM_TOUCHES; }
    @Override public synchronized int getX() { return touchX[0]; }
    @Override public synchronized int getX(int pointer) { return touchX[pointer]; }
    @Override public synchronized int getY() { return touchY[0]; }
    @Override public synchronized int getY(int pointer) { return touchY[pointer]; }
    @Override public synchronized int getDeltaX() { return deltaX[0]; }
    @Override public synchronized int getDeltaX(int pointer) { return deltaX[pointer]; }
    @Override public synchronized int getDeltaY() { return deltaY[0]; }
    @Override public synchronized int getDeltaY(int pointer) { return deltaY[pointer]; }
    @Override public synchronized boolean isTouched() { return touched[0]; }
    @Override public synchronized boolean isTouched(int pointer) { return touched[pointer]; }
    @Override public boolean justTouched() { return justTouched; }
    @Override public long getCurrentEventTime() { return currentEventTime; }
    @Override public void setInputProcessor(InputProcessor processor) { this.processor = processor; }
    @Override public InputProcessor getInputProcessor() { return processor; }
}
