/*
 * Sizes the GL viewport and camera for a new screen size while keeping the world's aspect ratio.
 * It then grows the world along whichever axis has leftover screen, so the view fills that axis.
 * The constructor's world size is never changed. Each resize recomputes scaledWidth, scaledHeight
 * and the view rectangle from it, and ends with applyViewport, which pushes them to GL and the
 * camera.
 */
package render.viewport;

import graphics.Camera;

import math.Vector2;

import utils.Scaling;

/**
 * Automatiiselt vaatepilti sobitav viewport
 */
public final class FitViewport extends Viewport
{
    public float worldWidth;
    public float worldHeight;

    /**
     * Konstruktor
     *
     * @param width koordinaatsüsteemi laius
     * @param height koordinaatsüsteemi kõrgus
     * @param cam Kaamera
     */
    public FitViewport(final float width, final float height, final Camera cam)
    {
        this.worldWidth = width;
        this.worldHeight = height;
        this.camera = cam;
    }

    /**
     * Viewporti suuruse muutmine ekraani suuruse muutmise korral.
     *
     * @param width laius
     * @param height kõrgus
     */
    @Override
    public final void resize(final int width, final int height)
    {
        float targetWidth = this.worldWidth;
        float targetHeight = this.worldHeight;
        float worldRatio = targetHeight / targetWidth;
        float screenRatio = (float) height / (float) width;
        float scale, extra;

        // A screen relatively taller than the world scales by width; otherwise it scales by
        // height. Example: world 800x480 on a 1000x480 screen gives ratios 0.6 and 0.48, so scale
        // = 480/480 = 1.
        if (screenRatio > worldRatio) {
            scale = (float) width / targetWidth;
        } else {
            scale = (float) height / targetHeight;
        }

        Vector2 scalar = Scaling.temp;
        scalar.x = targetWidth * scale;
        scalar.y = targetHeight * scale;

        int viewportWidth = Math.round(scalar.x);
        int viewportHeight = Math.round(scalar.y);

        // Ülejäänud ekraaniruum lisatakse maailma mõõtmetele.
        if (viewportWidth < width) {
            extra = (width - viewportWidth) * (targetHeight / (float) viewportHeight);
            targetWidth += extra;
            viewportWidth += Math.round(extra * ((float) viewportHeight / targetHeight));

        } else if (viewportHeight < height) {
            extra = (height - viewportHeight) * (targetWidth / (float) viewportWidth);
            targetHeight += extra;
            viewportHeight += Math.round(extra * ((float) viewportWidth / targetWidth));
        }

        this.scaledWidth = targetWidth;
        this.scaledHeight = targetHeight;
        this.viewX = (width - viewportWidth) / 2;
        this.viewY = (height - viewportHeight) / 2;
        this.viewWidth = viewportWidth;
        this.viewHeight = viewportHeight;
        applyViewport();
    }
}
