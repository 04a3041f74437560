package com.liblauncher.freestyle.util;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

import unnamed.AppItem;

/**
 * A free-style shape: the apps it is given (ObserverDispatcher kind 1), their icons set evenly
 * around a ring.
 */
public class ShapeView extends View {
    public static final int DEFAULT_STYLE = 0;
    public ArrayList apps = new ArrayList();

    public ShapeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Draws the shape again with the apps it holds now. */
    public void updateShapes() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = this.apps.size();
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        for (int i = 0; i < n; i++) {
            AppItem app = (AppItem) this.apps.get(i);
            if (app.icon == null) {
                continue;
            }
            double angle = 2 * Math.PI * i / n;
            float r = Math.min(cx, cy) - app.icon.getWidth() / 2f;
            canvas.drawBitmap(app.icon, cx + (float) (r * Math.cos(angle)) - app.icon.getWidth() / 2f,
                    cy + (float) (r * Math.sin(angle)) - app.icon.getHeight() / 2f, null);
        }
    }
}
