/*
 * A mutable scale factor that starts at 1.0, with a plain getter and setter.
 */
package unnamed;

public final class ScaleHolder {
    public float scale = 1.0f;

    public final float getScale() {
        return this.scale;
    }

    public final void setScale(float scaleValue) {
        this.scale = scaleValue;
    }
}
