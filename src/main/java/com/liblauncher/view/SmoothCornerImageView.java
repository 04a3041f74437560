package com.liblauncher.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.model.creative.launcher.util.UIUtil;

/**
 * An image of a custom widget's shape-image child, clipped to the launcher's smooth rounded
 * rectangle (UIUtil.setSmoothRoundPath) with a radius of a fifth of its shorter side.
 */
public class SmoothCornerImageView extends ImageView {
    private final Path clip = new Path();
    private final RectF bounds = new RectF();

    public SmoothCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        this.bounds.set(0, 0, getWidth(), getHeight());
        UIUtil.setSmoothRoundPath(this.clip, this.bounds, Math.min(getWidth(), getHeight()) / 5, 0.6f);
        int save = canvas.save();
        canvas.clipPath(this.clip);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
