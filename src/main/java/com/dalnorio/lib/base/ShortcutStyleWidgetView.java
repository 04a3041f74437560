/*
 * Builds a launcher widget that looks like a shortcut: a single title TextView with a compound
 * drawable above the text in portrait, or to its left otherwise, on top of an optional background
 * view. The constructor inflates the title and installs a shared 1×1 placeholder drawable.
 * onMeasure then sizes the title to the full widget, pads it vertically, and sizes the background
 * view to the height of the compound drawable's bounds. Subclasses supply the background through
 * setDrawableView before measurement.
 */
package com.dalnorio.lib.base;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.model.creative.launcher.LauncherKKWidgetHostView;
import com.model.creative.launcher.R;

import unnamed.BindingErrors;

public abstract class ShortcutStyleWidgetView extends LauncherKKWidgetHostView {
    /**
     * Shared by every instance and created lazily on first construction, so all widgets reuse one
     * 1×1 ALPHA_8 bitmap as the initial compound drawable.
     */
    public static Bitmap placeholderBitmap;
    public TextView widgetTitleView;
    public View drawableView;

    public ShortcutStyleWidgetView(Context context, AttributeSet attrs) {
        super(context);
        TextView textView = (TextView) getMInflater().inflate(R.layout.shortcut_widget_layout, this, false);
        setMWidgetTitleView(textView);
        addView(getMWidgetTitleView());
        // The inflated view is added first and then looked up again by R.id.title. getClass()
        // dereferences the result, so a layout without that id fails here with a
        // NullPointerException.
        textView = findViewById(R.id.title);
        textView.getClass();
        setMWidgetTitleView(textView);

        if (placeholderBitmap == null) {
            placeholderBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
        }
        BitmapDrawable bitmapDrawable = new BitmapDrawable(context.getResources(), placeholderBitmap);
        // The bounds are set by hand because setCompoundDrawables does not size the drawable
        // itself. onMeasure later reads this height to size the background view.
        bitmapDrawable.getBounds().set(0, 0, -1, -1);

        // Orientation 1 is Configuration.ORIENTATION_PORTRAIT, which places the drawable above the
        // text. Any other orientation places it on the left.
        if (getResources().getConfiguration().orientation == 1) {
            getMWidgetTitleView().setCompoundDrawables(null, bitmapDrawable, null, null);
            getMWidgetTitleView().setCompoundDrawablePadding(0);
        } else {
            getMWidgetTitleView().setCompoundDrawables(bitmapDrawable, null, null, null);
            getMWidgetTitleView().setCompoundDrawablePadding(0);
        }
        getMWidgetTitleView().setTextSize(12.0f); // 初始设置字体大小
        getMWidgetTitleView().setText(getTitle());

        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so this call replaces the earlier 12sp size and
        // the title ends up at 12 pixels.
        getMWidgetTitleView().setTextSize(0, 12.0f);
        getMWidgetTitleView().setTextColor(ColorStateList.valueOf(Color.WHITE));

        // A zero radius with a transparent color removes any text shadow the layout may have set.
        getMWidgetTitleView().setShadowLayer(0.0f, 0.0f, 0.0f, 0);
    }


    /**
     * Always returns null.
     */
    public final BitmapDrawable getIconBackgroundDrawable() {
        return null;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The widget takes exactly the size it is offered, whatever the spec mode, and the title
        // is forced to that same size.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);

        ViewGroup.LayoutParams params = getMWidgetTitleView().getLayoutParams();
        params.width = width;
        params.height = height;
        getMWidgetTitleView().measure(MeasureSpec.makeMeasureSpec(params.width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(params.height, MeasureSpec.EXACTLY));

        // padding
        int iPaddingY = (params.height - (height >= -1 ? -1 : height)) / 2;
        if (iPaddingY < 0) {
            iPaddingY = 0;
        }
        getMWidgetTitleView().setPadding(0, iPaddingY, 0, 0);


        View bgView = getDrawableView();
        if (bgView != null) {
            // The cast requires the background view's parent to be a FrameLayout. Its top margin
            // tracks the title padding so that the background lines up with the compound drawable.
            FrameLayout.LayoutParams bgLayoutParams = (FrameLayout.LayoutParams) bgView.getLayoutParams();
            bgLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            bgLayoutParams.topMargin = iPaddingY;

            // 获取背景的尺寸
            Drawable[] drawables = getMWidgetTitleView().getCompoundDrawables();
            // Index 1 is the top drawable, which is set in portrait. Index 0 is the left drawable,
            // which is set otherwise. The constructor installs exactly one of them.
            Drawable drawable = drawables[1] != null ? drawables[1] : drawables[0];
            int bgSize = drawable.getBounds().height();

            // 设置背景图标的尺寸
            bgView.measure(MeasureSpec.makeMeasureSpec(bgSize, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(bgSize, MeasureSpec.EXACTLY));
        }
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    public View getDrawableView() {
        return drawableView;
    }

    public void setDrawableView(View drawableView) {
        this.drawableView = drawableView;
    }

    /**
     * Returns the title view, or otherwise passes the field name to
     * BindingErrors.throwUninitialized. The trailing throw null keeps the method from returning
     * normally even if that call returns.
     */
    public final TextView getMWidgetTitleView() {
        TextView textView = widgetTitleView;
        if (textView != null) {
            return textView;
        }
        BindingErrors.throwUninitialized("mWidgetTitleView");
        throw null;
    }

    public final void setMWidgetTitleView(TextView textView) {
        // Dereferences the argument, so passing null throws a NullPointerException before the
        // field is changed.
        textView.getClass();
        widgetTitleView = textView;
    }
}
