/*
 * Draws every Path held in the paths list as an anti-aliased red stroke five pixels wide, and
 * keeps the view's latest width and height in public fields. setPath empties the list, so the next
 * draw pass renders nothing until paths are added again.
 */
package com.tortadex.blooba;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.PathSpec;

public class PathPreviewView extends View {
    public int viewWidth, viewHeight;

    public final static int DEFAULT_INDEX = 0;

    /**
     * Raw list read by onDraw; each element is cast to Path there, so any other element type
     * throws ClassCastException while drawing.
     */
    public final ArrayList paths = new ArrayList();

    public PathPreviewView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PathPreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Has no implementation and always fails
    public final void refresh() {
        throw null;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(5);

        for (Iterator it = paths.iterator(); it.hasNext(); ) {
            Path path = (Path) it.next();
            canvas.drawPath(path, paint);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Updated on every size change, including the first layout pass, when the old size arrives
        // as zero.
        this.viewWidth = w;
        this.viewHeight = h;
    }

    public void  setPath(PathSpec item) {
        paths.clear();
    }
}
