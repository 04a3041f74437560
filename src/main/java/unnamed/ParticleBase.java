package unnamed;

import android.graphics.Bitmap;
import android.view.animation.Interpolator;

import java.util.Random;

/**
 * One particle of a live wallpaper's particle effect. Positions are in pixels from the view's
 * centre. A run: start places it (size, duration, interpolators, offsets, start and end spots),
 * then each step moves progress from 0 to 1 over the duration, the particle going from its start
 * spot to its end spot, plus its offset (from to to) and the tilt offset handed in; when a run is
 * over and the particle has moved, a new run starts. The interpolators give the alpha, rotation
 * and scale their course over a run.
 */
public abstract class ParticleBase {
    public static final Random random = new Random();

    public final int[] res;
    public final boolean furious;
    /** The particle's picture; its size is that of the drawn particle's width. */
    public Bitmap image;
    public int index;
    public int size;
    public int baseSize;
    public boolean useCustomParams;
    public float[] customSizeRatios;
    public float startXMin;
    public float startXMax;
    public float startYMin;
    public float startYMax;
    public float endXMin;
    public float endXMax;
    public float endYMin;
    public float endYMax;
    public boolean fixedPosition;
    public boolean editable;
    public boolean flipped;

    public float halfWidth;
    public float halfHeight;
    public int duration;
    public long elapsed;
    public float progress;
    public Interpolator xInterpolator;
    public Interpolator yInterpolator;
    public Interpolator alphaInterpolator;
    public Interpolator rotationInterpolator;
    public Interpolator scaleInterpolator;
    public float fromX;
    public float toX;
    public float fromY;
    public float toY;
    public float toScale;
    public float deltaX;
    public float deltaY;
    public float deltaScale;
    public float startX;
    public float startY;
    public float endX;
    public float endY;
    public float currentX;
    public float currentY;
    public float rotation;
    public float scale = 1.0F;
    public float alpha = 1.0F;

    public ParticleBase(int[] res, int[] mask, int[] supportedEffects, int imageExt, int[] seedCounts, boolean furious) {
        this.res = res;
        this.furious = furious;
    }

    /** A random value from min to max. */
    public static float randomRange(float min, float max) {
        return min + random.nextFloat() * (max - min);
    }

    public int getImageWidth() {
        return this.image == null ? this.size : this.image.getWidth();
    }

    public int getImageHeight() {
        return this.image == null ? this.size : this.image.getHeight();
    }

    /** A width of the picture as drawn at the particle's size. */
    public float scaleWidth(float width) {
        return width * this.size / getImageWidth();
    }

    /** A height of the picture as drawn at the particle's size (its width's scale). */
    public float scaleHeight(float height) {
        return height * this.size / getImageWidth();
    }

    /** Starts a run in a view of the size. */
    public void start(int width, int height) {
        this.halfWidth = width / 2.0F;
        this.halfHeight = height / 2.0F;
        computeSize();
        resetDuration();
        initInterpolators();
        initTransform();
        computePositions();
        computeDeltas();
        this.elapsed = 0;
        this.progress = 0.0F;
        this.currentX = this.startX + this.fromX;
        this.currentY = this.startY + this.fromY;
    }

    /** Moves the run on by ms, with the tilt offset pos (x, y); a new run starts once this one is over and it moved. */
    public void step(long ms, float[] pos) {
        this.elapsed += ms;
        this.progress = Math.min(1.0F, (float) this.elapsed / this.duration);
        updateOffset();
        updateScale();
        updateAlpha();
        if (isRotating()) {
            show();
        }
        updatePosition(pos);
        if (hasMoved()) {
            start((int) (this.halfWidth * 2), (int) (this.halfHeight * 2));
        }
    }

    /** The place on the way from the start spot to the end spot, plus the offset on its way from from to to and pos. */
    public void updatePosition(float[] pos) {
        this.currentX = this.startX + (this.endX - this.startX) * this.xInterpolator.getInterpolation(this.progress)
                + this.fromX + this.deltaX * this.xInterpolator.getInterpolation(this.progress) + pos[0];
        this.currentY = this.startY + (this.endY - this.startY) * this.yInterpolator.getInterpolation(this.progress)
                + this.fromY + this.deltaY * this.yInterpolator.getInterpolation(this.progress) + pos[1];
    }

    public abstract void computeSize();

    public abstract void resetDuration();

    public abstract void initInterpolators();

    public abstract void initTransform();

    public abstract void computePositions();

    public abstract void computeDeltas();

    public abstract void updateOffset();

    public abstract void updateScale();

    public abstract void updateAlpha();

    public abstract boolean edit();

    public abstract boolean isFlipped();

    public abstract boolean isNew();

    public abstract boolean isRotating();

    /** Sets the run's rotation. */
    public abstract void show();

    /** Whether the run is over and the particle moved since the last step. */
    public abstract boolean hasMoved();
}
