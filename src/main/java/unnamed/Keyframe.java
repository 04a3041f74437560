/*
 * Holds one segment of an animation: a start and end value, the frames it covers, and up to three
 * interpolators. getStartProgress and getEndProgress turn those frames into fractions of the
 * owning AnimationComposition's frame range. Each is computed once and cached in a field that
 * starts at Float.MIN_VALUE as the not-yet-computed mark. When an end frame is set, getEndProgress
 * builds on getStartProgress. A keyframe with no composition reports the full range 0 to 1, and a
 * null endFrame makes the end 1.
 */
package unnamed;

import android.graphics.PointF;
import android.view.animation.Interpolator;

public class Keyframe {

    /**
     * Frame at which this keyframe starts.
     */
    public final float startFrame;

    /**
     * Frame at which this keyframe ends, or null if it has no end.
     */
    public Float endFrame;
    /**
     * Progress caches; Float.MIN_VALUE means not yet computed, so nothing else should store that
     * value here.
     */
    public float startProgress;
    public float endProgress;
    /**
     * The value at the start of this keyframe.
     */
    public final Object startValue;
    /**
     * The value at the end of this keyframe.
     */
    public Object endValue;
    /**
     * isLinear is true only when all three interpolators are null.
     */
    public final Interpolator interpolator;
    public final Interpolator interpolator2;
    public final Interpolator interpolator3;
    public float cachedStartValue = -3.9876458E06F;
    public float cachedEndValue = -3.9876458E06F;
    public int cachedStartValueInt = 784923401;
    public int cachedEndValueInt = 784923401;
    public PointF cachedStartPoint;
    public PointF cachedEndPoint;

    /**
     * Source of the frame range used for progress; null for the single-value constructor.
     */
    public final AnimationComposition keyframeSet;


    /**
     * Constant keyframe: start and end are the same object, there is no composition, and the
     * frames run from Float.MIN_VALUE to Float.MAX_VALUE, so progress reports 0 to 1.
     */
    public Keyframe(final Object startValue) {
        super();
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.cachedStartPoint = null;
        this.cachedEndPoint = null;
        this.keyframeSet = null;
        this.startValue = startValue;
        this.endValue = startValue;
        this.interpolator = null;
        this.interpolator2 = null;
        this.interpolator3 = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    /**
     * Single-interpolator form; interpolator2 and interpolator3 stay null.
     */
    public Keyframe(final AnimationComposition keyframeSet,
             final Object startValue,
             final Object endValue,
             final Interpolator interpolator,
             final float startFrame,
             final Float endFrame) {
        super();
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.cachedStartPoint = null;
        this.cachedEndPoint = null;
        this.keyframeSet = keyframeSet;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.interpolator2 = null;
        this.interpolator3 = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Form that sets all three interpolators and both frames.
     */
    public Keyframe(final AnimationComposition keyframeSet,
             final Object startValue,
             final Object endValue,
             final Interpolator interpolator,
             final Interpolator interpolator2,
             final Interpolator interpolator3,
             final float startFrame,
             final Float endFrame) {
        super();
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.cachedStartPoint = null;
        this.cachedEndPoint = null;
        this.keyframeSet = keyframeSet;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.interpolator2 = interpolator2;
        this.interpolator3 = interpolator3;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Form without the first interpolator and without an end frame, so getEndProgress yields 1
     * unless endFrame is assigned later.
     */
    public Keyframe(final AnimationComposition keyframeSet,
             final Object startValue,
             final Object endValue,
             final Interpolator interpolator2,
             final Interpolator interpolator3,
             final float startFrame) {
        super();
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.cachedStartPoint = null;
        this.cachedEndPoint = null;
        this.keyframeSet = keyframeSet;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.interpolator2 = interpolator2;
        this.interpolator3 = interpolator3;
        this.startFrame = startFrame;
        this.endFrame = null;
    }

    /**
     * Example for composition frames 0 to 60, startFrame 15, endFrame 30: start progress is 15/60
     * = 0.25, and end progress is 0.25 + (30 - 15)/60 = 0.5. The end is start plus duration, not
     * endFrame divided directly.
     */
    public final float getEndProgress() {
        final AnimationComposition keyframeSet = this.keyframeSet;
        // Without a composition nothing is cached and 1 is returned on every call.
        if (keyframeSet == null) {
            return 1.0f;
        } else {
            if (this.endProgress == Float.MIN_VALUE) {
                if (this.endFrame == null) {
                    this.endProgress = 1.0f;
                } else {
                    final float startProgress = this.getStartProgress();
                    final float endFrame = this.endFrame;
                    final float startFrame = this.startFrame;
                    final float firstFrame = keyframeSet.startFrame;
                    this.endProgress = startProgress + (endFrame - startFrame) / (keyframeSet.endFrame - firstFrame);
                }
            }

            return this.endProgress;
        }
    }

    /**
     * Start frame as a fraction of the composition's frame range.
     */
    public final float getStartProgress() {
        final AnimationComposition keyframeSet = this.keyframeSet;
        if (keyframeSet == null) {
            return 0.0f;
        } else {
            // Computed once. If the composition's end frame equals its start frame, the float
            // division gives Infinity or NaN instead of throwing.
            if (this.startProgress == Float.MIN_VALUE) {
                final float startFrame = this.startFrame;
                final float firstFrame = keyframeSet.startFrame;
                this.startProgress = (startFrame - firstFrame) / (keyframeSet.endFrame - firstFrame);
            }

            return this.startProgress;
        }
    }

    public final boolean isLinear() {
        return this.interpolator == null && this.interpolator2 == null && this.interpolator3 == null;
    }

    /**
     * Lists only the first interpolator, not interpolator2 or interpolator3.
     */
    @Override
    public final String toString() {
        return "Keyframe{"
                + "startValue="
                + this.startValue
                + ", endValue="
                + this.endValue
                + ", startFrame="
                + this.startFrame
                + ", endFrame="
                + this.endFrame
                + ", interpolator="
                + this.interpolator
                + '}';
    }
}
