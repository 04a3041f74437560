/*
 * An AppCompatImageView whose draw step catches any Throwable, so a failure while drawing the
 * image ends that draw call quietly instead of propagating.
 */
package com.welrovan.theme.store.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

public final class SafeImageView extends AppCompatImageView {
	public SafeImageView(@NonNull Context context, @NonNull AttributeSet attrs) {
		this(context, attrs, 0);
	}


	public SafeImageView(@NonNull Context context, @NonNull AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	public final void onDraw(@NonNull Canvas canvas) {
		// A null canvas fails here, before the try block, so it still throws.
		canvas.getClass();
		try {
			super.onDraw(canvas);
		} catch (Throwable th) {
		}
	}
}
