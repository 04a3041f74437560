/*
 * Touch listener whose mode picks the owner: 0 is the Launcher, 1 is a HolographicImageView, and
 * any other value is a HolographicLinearLayout. Every branch returns false, so the event still
 * reaches the view's own handling.
 */
package com.model.creative.launcher;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.model.creative.launcher.setting.data.SettingData;

final class Launcher$60 implements View.OnTouchListener {
		public Launcher$60(KeyEvent.Callback callback, int i) {
			mode = i;
			target = callback;
		}

		public boolean onTouch(View view, MotionEvent motionevent) {
			switch (mode) {
			case 0: {
				Launcher launcher = (Launcher) target;
				// Only these five dock and apps-bar ids get the press-scale animation. Other views
				// still get the haptic check below.
				if (view.getId() == R.id.dock_bar
						|| view.getId() == R.id.dock_bar_overview
						|| view.getId() == R.id.apps_item_layout
						|| view.getId() == R.id.apps_bar_pagedview
						|| view.getId() == R.id.search_layout_container)
					Launcher.onclickScaleAnimation(launcher, view, motionevent);
				// Masking with 0xff drops the pointer index and keeps the action code. Code 0 is
				// ACTION_DOWN, so the haptic fires once per press when dock vibration is enabled.
				int action = motionevent.getAction() & 0xff;
				if (action == 0 && SettingData.getDockEnableVibration(launcher))
					view.performHapticFeedback(1);
				return false;
			}
			case 1: {
				// The cached pressed state is updated, and the drawable state refreshed, only when
				// the cache differs from the view's current state. Repeated events with the same
				// press state therefore cause no refresh.
				if (((HolographicImageView) target).isPressed() != HolographicImageView
						.getLastPressedState((HolographicImageView) target)) {
					HolographicImageView
							.setLastPressedState((HolographicImageView) target,
									((HolographicImageView) target).isPressed());
					((HolographicImageView) target).refreshDrawableState();
				}
				return false;
			}
			default: {
				if (((HolographicLinearLayout) target).isPressed() != HolographicLinearLayout
						.getLastPressedState((HolographicLinearLayout) target)) {
					HolographicLinearLayout
							.setLastPressedState((HolographicLinearLayout) target,
									((HolographicLinearLayout) target).isPressed());
					((HolographicLinearLayout) target).refreshDrawableState();
				}
				return false;
			}
			}
		}

		final KeyEvent.Callback target;
		public final int mode;
}
