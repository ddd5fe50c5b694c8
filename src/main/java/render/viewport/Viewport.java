package render.viewport;

import android.opengl.GLES20;

import java.util.Objects;

import core.Platform;

import graphics.Camera;

import math.Vector2;
import math.Vector3;

/**
 * Klass vaateaknast aknasse vaatepildi projitseerimiseks
 */
public abstract class Viewport
{
    /**
     * Meetod vaateakna suuuruse muutmiseks ekraani suuruse või aspekti muutuste korral.
     *
     * @param width ekraani laius
     * @param height ekraani kõrgus
     */
    public abstract void resize(final int width, final int height);

    public Camera camera;
    /**
     * World size handed to the camera; the view fields are the pixel rectangle set by resize.
     */
    public float scaledWidth;
    public float scaledHeight;
    public int viewX;
    public int viewY;
    public int viewWidth;
    public int viewHeight;
    /**
     * Ajutine vektor kasutamiseks projitseerimise meetodites
     */
    public final Vector3 tmpVector = new Vector3();

    /**
     * Koordinaatide ülekanne vaatepildi ulatust defineerivasse vaatevälja.
     */
    public final void applyViewport()
    {
        int viewX = this.viewX;
        int viewY = this.viewY;
        int viewWidth = this.viewWidth;
        int viewHeight = this.viewHeight;
        // Nõuab, et graafika ja GL oleksid initsialiseeritud
        int backBufferWidth = Platform.graphics.width;
        Objects.requireNonNull(Platform.gl);
        // Sets the camera size before update(), so the projection uses the new world size.
        GLES20.glViewport(viewX, viewY, viewWidth, viewHeight);
        this.camera.viewportWidth = this.scaledWidth;
        this.camera.viewportHeight = this.scaledHeight;
        this.camera.update();
    }

    /**
     * Ekraanipunkti projitseerimine tagasi maailma koordinaatidesse.
     *
     * @param point vaatepildilt saadav punkt
     * @return transformeeritud punkt mudeli koordinaatsüsteemis
     */
    public final Vector2 unprojectPoint(Vector2 point)
    {
        // z = 1 maps to +1 in normalized coordinates below.
        this.tmpVector.set(point.x, point.y, 1.0F);
        final Camera camera = this.camera;
        final Vector3 vector = this.tmpVector;
        Objects.requireNonNull(camera);

        // Ekraanikoordinaadid normaliseeritud seadmekoordinaatideks (-1..1), y-telg pööratud
        float flippedY = Platform.graphics.height - vector.y - this.viewY;
        float x = (vector.x - this.viewX) * 2.0F / this.viewWidth - 1.0F;
        vector.x = x;
        float y = flippedY * 2.0F / this.viewHeight - 1.0F;
        vector.y = y;
        float z = vector.z * 2.0F - 1.0F;
        vector.z = z;

        float[] m = camera.invProjectionView.values;
        // Column-major matrix: indices 3, 7, 11 and 15 are the fourth row, used for the
        // perspective divide.
        float w = 1.0F / (m[11] * z + (m[7] * y + m[3] * x) + m[15]);
        float resultX = (m[8] * z + (m[4] * y + m[0] * x) + m[12]) * w;
        float resultY = (m[9] * z + (m[5] * y + m[1] * x) + m[13]) * w;
        float resultZ = (z * m[10] + (y * m[6] + x * m[2]) + m[14]) * w;
        vector.set(resultX, resultY, resultZ);

        // Writes the result into the caller's point, drops z and returns that same object.
        point.x = this.tmpVector.x;
        point.y = this.tmpVector.y;
        return point;
    }
}
