/*
 * Keeps a MaterialButton's background in step with its shape, insets, tint, stroke and ripple
 * settings. updateInternalBackground builds a RippleDrawable whose content is an InsetDrawable
 * around a two-layer LayerDrawable of RoundedDrawables, and installs it on the button.
 * getBackgroundLayer and getInnerLayer dig those layers back out, so setShapeAppearance and
 * updateStrokes can change them in place instead of rebuilding. suppressUpdate stops updatePadding
 * and setShapeAppearance from rebuilding the background.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;

import com.google.android.material.button.MaterialButton;

public final class MaterialButtonHelper {
    /**
     * True on API 22 and below; there setShapeAppearance rebuilds the whole background instead of
     * updating its layers.
     */
    public static final boolean IS_LOLLIPOP = Build.VERSION.SDK_INT <= 22;
    public final MaterialButton materialButton;
    public ShapeAppearanceModel shapeAppearanceModel;
    public int insetTop;
    public int insetBottom;
    public int insetLeft;
    public int insetRight;
    /**
     * Passed as the stroke width of both shape layers, both when the background is built and in
     * updateStrokes.
     */
    public int cornerRadius;
    public int strokeWidth;
    public ColorStateList backgroundTint;
    public ColorStateList strokeColor;
    public ColorStateList rippleColor;
    public PorterDuff.Mode tintMode;
    public boolean useThemeRipple = false;
    /**
     * Applied as the elevation of the tinted background layer after each rebuild.
     */
    public int rippleStrokeWidth;
    public boolean suppressUpdate = false;
    public boolean checkable = false;
    public boolean hasElevation = true;
    public RoundedDrawable rippleMask;
    public RippleDrawable rippleDrawable;
    public boolean toggled;

    public MaterialButtonHelper(MaterialButton materialButton, ShapeAppearanceModel shapeAppearanceModel) {
        this.materialButton = materialButton;
        this.shapeAppearanceModel = shapeAppearanceModel;
    }

    /**
     * With more than two ripple layers, layer 2 is returned; with exactly two, layer 1; with
     * fewer, or before any background exists, null.
     */
    public final InsetRippleLayer getInnerLayer() {
        if (rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 1) {
            if (rippleDrawable.getNumberOfLayers() > 2)
                return (InsetRippleLayer) rippleDrawable.getDrawable(2);
            return (InsetRippleLayer) rippleDrawable.getDrawable(1);
        }
        return null;
    }

    public final RoundedDrawable getBackgroundLayer(boolean z) {
        if (rippleDrawable == null || rippleDrawable.getNumberOfLayers() <= 0)
            return null;
        // Layer 0 of the ripple is the InsetDrawable around the LayerDrawable built in
        // updateInternalBackground: true picks index 0, the transparent highlight-stroke layer,
        // and false picks index 1, the tinted background.
        return (RoundedDrawable) ((LayerDrawable) ((InsetDrawable) rippleDrawable.getDrawable(0)).getDrawable()).getDrawable(!z ? 1 : 0);
    }

    public final void setShapeAppearance(ShapeAppearanceModel shapeAppearanceModel) {
        this.shapeAppearanceModel = shapeAppearanceModel;
        // Padding is read before the rebuild and restored after it, so installing the new
        // background leaves the button's padding unchanged.
        if (IS_LOLLIPOP && !suppressUpdate) {
            int paddingStart = materialButton.getPaddingStart();
            int paddingTop = materialButton.getPaddingTop();
            int paddingEnd = materialButton.getPaddingEnd();
            int paddingBottom = materialButton.getPaddingBottom();
            updateInternalBackground();
            materialButton.setPaddingRelative(paddingStart, paddingTop, paddingEnd, paddingBottom);
            return;
        }
        // Otherwise the new model goes into each existing layer, every one checked for null since
        // no background may be built yet.
        if (getBackgroundLayer(false) != null) {
            getBackgroundLayer(false).setShapeAppearanceModel(shapeAppearanceModel);
        }
        if (getBackgroundLayer(true) != null) {
            getBackgroundLayer(true).setShapeAppearanceModel(shapeAppearanceModel);
        }
        if (getInnerLayer() != null) {
            getInnerLayer().setShapeAppearanceModel(shapeAppearanceModel);
        }
    }

    public final void updatePadding(int top, int bottom) {
        int paddingStart = materialButton.getPaddingStart();
        int paddingTop = materialButton.getPaddingTop();
        int paddingEnd = materialButton.getPaddingEnd();
        int paddingBottom = materialButton.getPaddingBottom();
        int oldTop = insetTop;
        int oldBottom = insetBottom;
        insetBottom = bottom;
        insetTop = top;
        if (!suppressUpdate) {
            updateInternalBackground();
        }
        // Padding shifts by the change in inset: top padding 10 with insetTop going from 4 to 6
        // becomes 12, so content keeps its place inside the inset shape.
        materialButton.setPaddingRelative(paddingStart, paddingTop + top - oldTop, paddingEnd, paddingBottom + bottom - oldBottom);
    }

    public final void updateInternalBackground() {
        // Tinted background layer, drawn from the current shape model with backgroundTint and,
        // when set, tintMode.
        RoundedDrawable rippleDrawable = new RoundedDrawable(shapeAppearanceModel);
        rippleDrawable.initializeWithContext(materialButton.getContext());
        rippleDrawable.setTintList(backgroundTint);
        if (tintMode != null) {
            rippleDrawable.setTintMode(tintMode);
        }
        float cornerRadius = this.cornerRadius;
        ColorStateList strokeColor = this.strokeColor;
        rippleDrawable.setStrokeWidth(cornerRadius);
        rippleDrawable.setStrokeColor(strokeColor);
        RoundedDrawable rippleDrawable2 = new RoundedDrawable(shapeAppearanceModel);
        // Tint 0 makes this layer's fill transparent; its stroke takes the theme highlight color
        // only when useThemeRipple is set, otherwise 0 as well.
        rippleDrawable2.setTint(0);
        float cornerRadius2 = this.cornerRadius;
        int rippleColor = useThemeRipple ? PaintFactory.resolveColor(materialButton, R.attr.colorControlHighlight) : 0;
        rippleDrawable2.setStrokeWidth(cornerRadius2);
        rippleDrawable2.setStrokeColor(ColorStateList.valueOf(rippleColor));

        RoundedDrawable rippleDrawable4 = new RoundedDrawable(shapeAppearanceModel);
        this.rippleMask = rippleDrawable4;
        // Tint -1 is opaque white, so the mask limits the ripple to the full shape.
        rippleDrawable4.setTint(-1);
        // The shape layers sit inside an InsetDrawable, so they are drawn inset by insetLeft,
        // insetTop, insetRight and insetBottom while the mask is not.
        RippleDrawable rippleDrawable3 = new RippleDrawable(RippleColorUtil.toRippleColor(this.rippleColor), new InsetDrawable(new LayerDrawable(new Drawable[]{rippleDrawable2, rippleDrawable}), insetLeft, insetTop, insetRight, insetBottom), rippleMask);
        this.rippleDrawable = rippleDrawable3;
        materialButton.setInternalBackground(rippleDrawable3);
        RoundedDrawable backgroundLayer = getBackgroundLayer(false);
        if (backgroundLayer != null) {
            backgroundLayer.setElevation(rippleStrokeWidth);
            // Copying the button's drawable state makes a state-based tint show the right color
            // straight after the rebuild.
            backgroundLayer.setState(materialButton.getDrawableState());
        }
    }

    /**
     * Updates strokes on the existing layers without rebuilding; the highlight layer is only
     * touched when the background layer exists.
     */
    public final void updateStrokes() {
        RoundedDrawable backgroundLayer = getBackgroundLayer(false);
        RoundedDrawable backgroundLayer2 = getBackgroundLayer(true);
        if (backgroundLayer != null) {
            float radius = cornerRadius;
            ColorStateList color = strokeColor;
            backgroundLayer.setStrokeWidth(radius);
            backgroundLayer.setStrokeColor(color);
            if (backgroundLayer2 != null) {
                float radius2 = cornerRadius;
                int materialColor = useThemeRipple ? PaintFactory.resolveColor(materialButton, R.attr.colorControlHighlight) : 0;
                backgroundLayer2.setStrokeWidth(radius2);
                backgroundLayer2.setStrokeColor(ColorStateList.valueOf(materialColor));
            }
        }
    }
}
