/*
 * Draws a grip of small squares, four columns wide, placed horizontally by the gravity attribute
 * and centered vertically, with as many rows as fit the padded height. The constructor reads
 * gravity and color from the XML attributes and the square size and spacing from dimension
 * resources. onSizeChanged stores the laid-out size in width and height, and onDraw uses them to
 * pick the row count and origin. Before the first size change both are zero, so with non-negative
 * padding no rows are drawn.
 */
package com.model.creative.sidebar.dslv;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import unnamed.CropPhotoLauncher;

public class DragGripView extends View {
    public final Paint paint;
    public final float gripSize;
    public final float gripSpacing;

    public int width;
    public int height;

    public int gravity = Gravity.START;

    /**
     * Indexes 0 and 1 of the TypedArray read in the constructor follow the order of this array, so
     * gravity is read at 0 and color at 1.
     */
    public static final int[] ATTRS = new int[]{
            android.R.attr.gravity,
            android.R.attr.color
    };

    public DragGripView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragGripView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Fallback color, kept when the attributes give none.
        int color = 0x33333333;

        Resources res = getResources();

        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        gravity = a.getInteger(0, gravity);
        color = a.getColor(1, color);
        // The array is recycled only after both values are read from it.
        a.recycle();

        gripSize = res.getDimensionPixelSize(2131165966);
        gripSpacing = res.getDimensionPixelSize(2131165965);

        paint = new Paint();
        paint.setColor(color);
    }

    @Override
    public final void onDraw(Canvas c) {
        super.onDraw(c);

        // 4 - width of grip; number of columns in grip
        final float x = (gripSize + gripSpacing) * 4 - gripSpacing;
        // With size 2 and spacing 2 the grip is (2 + 2) * 4 - 2 = 14 pixels wide, since the last
        // column has no trailing gap.
        final float xstart;
        // getAbsoluteGravity turns START and END into LEFT or RIGHT for the current layout
        // direction, so the default START lands in the RIGHT branch in a right-to-left layout;
        // LEFT and any other value take the default branch.
        switch (Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK) {
            case Gravity.CENTER_HORIZONTAL:
                // centered within the padded width
                xstart = CropPhotoLauncher.centeredStart(width - getPaddingLeft() - getPaddingRight(), x, 2.0F, getPaddingLeft());
                break;
            case Gravity.RIGHT:
                // A right-aligned grip ends at the inner edge of the right padding.
                xstart = getWidth() - getPaddingRight() - x;
                break;
            default:
                xstart = getPaddingLeft();
        }

        // N - height of grip, number of rows; height = N*size + (N-1)*spacing
        final int gripRows = (int) ((height - getPaddingTop() - getPaddingBottom() + gripSpacing) / (gripSize + gripSpacing));
        // With the same numbers the grip is 4 * 5 - 2 = 18 pixels tall, leaving 2 pixels for
        // vertical centering.
        final float y = (gripSize + gripSpacing) * gripRows - gripSpacing;
        // always centered vertically within the padded height
        final float ystart = CropPhotoLauncher.centeredStart(height - getPaddingTop() - getPaddingBottom(), y, 2.0F, getPaddingTop());

        // draw the grip
        for (int i = 0; i < gripRows; i++) {
            for (int j = 0; j < 4; j++) {
                c.drawRect(xstart + j * (gripSize + gripSpacing),
                        ystart + i * (gripSize + gripSpacing),
                        xstart + j * (gripSize + gripSpacing) + gripSize,
                        ystart + i * (gripSize + gripSpacing) + gripSize,
                        paint);
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // The desired width is the padding plus the four-column grip and the desired height is one
        // square; resolveSize lets the parent's measure spec cap or override both.
        int w = getPaddingLeft() + getPaddingRight()
                + (int) ((gripSize + gripSpacing) * 4 - gripSpacing);
        int h = (int) gripSize;

        w = resolveSize(w, widthMeasureSpec);
        h = resolveSize(h, heightMeasureSpec);

        setMeasuredDimension(w, h);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Cached here for onDraw, which reads these fields.
        height = h;
        width = w;
    }
}
