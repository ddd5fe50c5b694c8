// Stand-in for libGDX's Android backend (gdx-backend-android, not served): the configuration handed to
// AndroidFragmentApplication.initializeForView. This stand-in draws nothing, so the GL settings have no effect.
package com.badlogic.gdx.backends.android;

public class AndroidApplicationConfiguration {
    public int r = 8, g = 8, b = 8, a = 0;
    public int depth = 16, stencil = 0, numSamples = 0;
    public boolean useAccelerometer = true;
    public boolean useCompass = true;
    public boolean useImmersiveMode = false;
}
