/*
 * ImageView that, while FlagsHolder.roundCornersEnabled is set, draws its drawable itself inside a
 * rounded-rectangle clip path; otherwise it uses the normal ImageView drawing. The path is built
 * on the first such draw and cached in clipPath, and it is rebuilt only when pathDirty is true.
 * Without an XML value, the radius is 14.
 */
package com.welrovan.theme.store.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.model.creative.launcher.R;

import unnamed.FlagsHolder;

public class RoundRectImageView extends ImageView {

    public int radius;
    public Path clipPath;
    /**
     * When true, the next draw rebuilds clipPath; the rebuild then clears the flag.
     */
    public boolean pathDirty = false;
    public int cornerRadiusTopLeft;
    public int cornerRadiusTopRight;
    public int cornerRadiusBottomLeft;

    public RoundRectImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundRectImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        radius = 14;
        cornerRadiusTopLeft = 14;
        cornerRadiusTopRight = 14;
        cornerRadiusBottomLeft = 14;
        // The roundRadius set on this view in XML wins; without it the radius is 14.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.RoundRectImageView);
        radius = obtainStyledAttributes.getDimensionPixelOffset(0, 14);
        obtainStyledAttributes.recycle();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        if (FlagsHolder.roundCornersEnabled) {
            Drawable drawable = getDrawable();
            if (drawable != null) {
                int intrinsicWidth = drawable.getIntrinsicWidth();
                int intrinsicHeight = drawable.getIntrinsicHeight();
                // With round corners on, a drawable with zero intrinsic width or height draws
                // nothing at all.
                if (intrinsicWidth != 0 && intrinsicHeight != 0) {
                    Matrix imageMatrix = getImageMatrix();
                    if (imageMatrix != null || getPaddingTop() != 0 || getPaddingTop() != 0) {
                        // Saving and then restoring to this count undoes the clip, the translate
                        // and the matrix, so later drawing is unaffected.
                        int saveCount = canvas.getSaveCount();
                        canvas.save();
                        if (this.pathDirty || this.clipPath == null) {
                            this.clipPath = new Path();
                            int topLeft = this.cornerRadiusTopLeft;
                            int topRight = this.cornerRadiusTopRight;
                            int bottomLeft = this.cornerRadiusBottomLeft;
                            int bottomRight = this.radius;
                            // a non-zero radius applies to every corner; otherwise the bottom-right follows the bottom-left
                            if (bottomRight != 0) {
                                topLeft = bottomRight;
                                topRight = topLeft;
                                bottomLeft = topRight;
                            } else {
                                bottomRight = bottomLeft;
                            }
                            // h holds the view width and hh its height. The path starts on the top
                            // edge, runs down the left side, along the bottom and up the right
                            // side. Each corner is a quadratic curve whose control point is the
                            // corner itself. For example, with width 100, height 60 and radius 14,
                            // the left edge runs from y 14 to y 46 and the bottom edge from x 14
                            // to x 86.
                            int h = getWidth();
                            int hh = getHeight();
                            this.clipPath.reset();
                            this.clipPath.moveTo((float) topLeft, (float) 0);
                            this.clipPath.quadTo((float) 0, (float) 0, (float) 0, (float) topLeft);
                            this.clipPath.lineTo((float) 0, (float) (hh - bottomLeft));
                            this.clipPath.quadTo((float) 0, (float) hh, (float) bottomLeft, (float) hh);
                            this.clipPath.lineTo((float) (h - bottomRight), (float) hh);
                            this.clipPath.quadTo((float) h, (float) hh, (float) h, (float) (hh - bottomRight));
                            this.clipPath.lineTo((float) h, (float) topRight);
                            this.clipPath.quadTo((float) h, (float) 0, (float) (h - topRight), (float) 0);
                            this.clipPath.lineTo((float) topLeft, (float) 0);
                            this.clipPath.close();
                            this.pathDirty = false;
                        }
                        // The clip is applied in view coordinates, before the padding translation,
                        // so the corners follow the view bounds rather than the padded content
                        // area.
                        canvas.clipPath(this.clipPath);
                        canvas.translate((float) getPaddingLeft(), (float) getPaddingTop());
                        if (imageMatrix != null) {
                            // The image matrix carries the scaling and offset of the ImageView
                            // scale type, applied on top of the padding shift.
                            canvas.concat(imageMatrix);
                        }
                        drawable.draw(canvas);
                        canvas.restoreToCount(saveCount);
                    } else {
                        drawable.draw(canvas);
                    }
                }
            }
        } else {
            super.onDraw(canvas);
        }
    }

    public void setRadius(int _radius) {
        // Stores the radius only; a clipPath that is already built is reused until pathDirty is
        // set.
        radius = _radius;
    }
}
