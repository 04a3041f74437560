/*
 * Image view that draws a fixed 32dp "add" icon centered over its normal content while drawAdd is
 * true.
 */
package com.dalnorio.lib.framewidget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableKt;

import com.model.creative.launcher.R;

public final class AddImageView extends AppCompatImageView {
	public final Bitmap addBitmap;
	public final Rect addBounds;
	public boolean drawAdd;

	public AddImageView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);

	}

	public AddImageView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		Resources resources = getResources();
		Drawable resource = ResourcesCompat.getDrawable(resources, R.drawable.ic_frame_add, null);

		resource.getClass();
		// The icon is converted to a square bitmap using the system display density. For example,
		// a density of 2.0 gives 32 × 2.0 = 64, so the bitmap is 64×64 pixels.
		addBitmap = DrawableKt.toBitmap(resource, (int) (32 * Resources.getSystem().getDisplayMetrics().density), (int) (32 * Resources.getSystem().getDisplayMetrics().density), null);

		addBounds = new Rect(0, 0, addBitmap.getWidth(), addBitmap.getHeight());

		Paint paint = new Paint();
		paint.setColor(0x88FF0000);

		// The icon is shown by default.
		drawAdd = true;
	}

	@Override
	public final void onDraw(Canvas canvas) {
		canvas.getClass();
		super.onDraw(canvas);
		if (drawAdd) {
			canvas.save();
			// Integer division centers the icon. For a 200-pixel-wide view with a 64-pixel icon, x
			// = (200 − 64) / 2 = 68. save and restore keep the translation from affecting later
			// drawing.
			canvas.translate((getWidth() - addBounds.width()) / 2, (getHeight() - addBounds.height()) / 2);
			canvas.drawBitmap(addBitmap, null, addBounds, null);
			canvas.restore();
		}

	}

	public final boolean getDrawAdd() {
		return drawAdd;
	}

	/**
	 * Only stores the flag, so the change appears the next time the view is drawn.
	 */
	public final void setDrawAdd(boolean drawAdd) {
		this.drawAdd = drawAdd;
	}


}
