/*
 * Preference row that can be drawn as part of a card, can report each time its row view is
 * produced, and can show a caller-supplied image in its widget area. Card edge flags come from XML
 * and pick the background on bind, tinted with a theme color. The bound view is kept so
 * setWidgetLayout can later replace the widget frame's contents; that call does nothing until the
 * row has been bound once.
 */
package com.model.creative.launcher.setting.sub;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.model.creative.launcher.R;
import com.model.creative.launcher.theme.ThemeUtil;

public class CustomPreference extends Preference {
	public final boolean cardTop;
	public boolean cardBottom;
	
	private View mView;
	private OnPreferenceVisibleListener mOnVisibleListener;
	
	public CustomPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CustomPreference, 0, 0);
		// Styleable index 1 is the top flag and 0 the bottom flag, both false by default.
		cardTop = ta.getBoolean(1, false);
		cardBottom = ta.getBoolean(0, false);
		ta.recycle();
	}

	@Override
	public final View onCreateView(ViewGroup parent) {
		return super.onCreateView(parent);
	}
	
	@Override
	public final void onBindView(View view) {
		// Stored before the super call so setWidgetLayout always works on the most recently bound
		// view.
		mView = view;
		super.onBindView(mView);
		// Any failure while setting or tinting the background is caught and ignored, leaving the
		// row as the super call bound it.
		try {
            // Both flags pick one drawable for a card of a single row, and top-only or bottom-only
            // pick edge pieces; with neither flag set the background is not touched.
            if (cardTop || cardBottom) {
                //设置给定的 drawable 给此视图用作其背景
                if (cardTop && cardBottom) {
                    mView.setBackgroundResource(2131233599);
                } else if (cardTop) {
                    mView.setBackgroundResource(2131233603);
                } else if (cardBottom) {
                    mView.setBackgroundResource(2131233597);
                } else {
                    mView.setBackgroundResource(2131233601);
                }

                Drawable background = view.getBackground();
                if (background != null) {
                    // SRC_IN keeps the drawable's shape and fills it with the theme color.
                    int coler = ThemeUtil.getColorAttr(getContext());
                    PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(coler, PorterDuff.Mode.SRC_IN);
                    background.setColorFilter(colorFilter);
                }
            }
        }catch (Exception e){

        }
	}
	
	public interface OnPreferenceVisibleListener {
		void onPreferenceVisible();
	}
	
	public final void setOnPreferenceVisibleListener(OnPreferenceVisibleListener plistener) {
		mOnVisibleListener = plistener;
	}
	
	@Override
	@SuppressWarnings("deprecation")
	public final View getView(View convertView, ViewGroup parent) {
		View view = super.getView(convertView, parent);
		// Fires on every getView call, so the listener can run many times as the list scrolls or
		// rebuilds.
		if (mOnVisibleListener != null) {
			mOnVisibleListener.onPreferenceVisible();
		}
		return view;
	}
	
	/**
	 * The image is placed as a square sized by the widget_img dimension. Existing children are
	 * removed first so repeated calls don't stack images, and the image must not already have a
	 * parent or addView throws.
	 */
	public final void setWidgetLayout(ImageView iameimg) {
		if(mView != null) {
			ViewGroup widgetFrame = mView.findViewById(android.R.id.widget_frame);
			if(widgetFrame != null) {
				widgetFrame.setVisibility(View.VISIBLE);
				int imgid = getContext().getResources().getDimensionPixelOffset(R.dimen.widget_img);
				ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(imgid, imgid);
				int imgchildid = widgetFrame.getChildCount();
				if (imgchildid > 0) {
                    widgetFrame.removeViews(0, imgchildid);
                }
                widgetFrame.addView(iameimg, params);
			}
		}
	}
}
