/*
 * Handler that serves three owners, chosen by the mode given to the constructor. Mode 0 serves the
 * Launcher: it updates a badge count or the notification clone strip. Mode 1 serves the loading
 * ripple background and starts one of its two ripple animations. Any other mode serves
 * LauncherSetting: it shows a theme preview or opens a store search. The owner is stored only as a
 * KeyEvent.Callback and cast in each branch, so the mode and the owner type passed together must
 * agree, or the cast throws ClassCastException.
 */
package com.model.creative.launcher;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.preference.CheckBoxPreference;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.Toast;

import unnamed.DrawableHolder;

final class Launcher$55 extends Handler {
		public Launcher$55(KeyEvent.Callback callback, int i) {
			mode = i;
			target = callback;
		}

		public void handleMessage(Message message) {
			// mode picks the owner: 0 = Launcher, 1 = loading ripple background, else LauncherSetting
			switch (mode) {
			case 0: {
				Launcher launcher = (Launcher) target;
				// Code 2015 carries the new count in arg1 and applies it to the icon whose name is
				// held in Launcher.gmail_icon_name.
				if (message.what == 2015) {
					Launcher.updateBadgeCount(launcher, Launcher.gmail_icon_name, message.arg1);
				} else if (message.what == 3001 && Launcher.getNotificationCloneView(launcher) != null) {
					// For code 3001, an arg1 of -1 means the Bitmap in obj is added. Any other
					// arg1 value is handed to removeNotificationCloneBitmap. Nothing happens while
					// the clone view is null.
					if (message.arg1 != -1)
						Launcher.getNotificationCloneView(launcher).removeNotificationCloneBitmap(message.arg1);
					else
						Launcher.getNotificationCloneView(launcher).addNotificationCloneBitmap((Bitmap) message.obj);
				}
				return;
			}
			case 1: {
				LauncherLoadingRippleBackground background = (LauncherLoadingRippleBackground) target;
				// Codes 2 and 3 start the first and second ripple with their own animations; other
				// codes are ignored.
				if (message.what == 2) {
					LauncherLoadingRippleBackground.getFirstRippleView(background)
							.startAnimation(LauncherLoadingRippleBackground.getFirstRippleAnimation(background));
				} else if (message.what == 3) {
					LauncherLoadingRippleBackground.getSecondRippleView(background)
							.startAnimation(LauncherLoadingRippleBackground.getSecondRippleAnimation(background));
				}
				return;
			}
			default: {
				LauncherSetting setting = (LauncherSetting) target;
				if (message.what == 0) {
					// Code 0 expects a DrawableHolder in obj. Its drawable is wrapped in a new
					// ImageView, which becomes the widget layout of the theme preference.
					DrawableHolder holder = (DrawableHolder) message.obj;
					ImageView view = new ImageView(setting);
					view.setImageDrawable(holder.drawable);
					LauncherSetting.getThemePreference(setting).setWidgetLayout(view);
				} else if (message.what == 1) {
					Context context = LauncherApplication.getContext();
					CheckBoxPreference missedCallCount = LauncherSetting.mMissedCallCount;
					// Code 1 opens a market search URI pinned to the store app's package. It needs
					// NEW_TASK because the application context, not an activity, starts it.
					Intent intent = new Intent("android.intent.action.VIEW",
							Uri.parse("market://search?q=com.gau.go.launcherex.theme"));
					intent.setPackage("com.android.vending");
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					try {
						context.startActivity(intent);
					} catch (ActivityNotFoundException e) {
						Toast.makeText(LauncherApplication.getContext(), 2131952972, Toast.LENGTH_LONG).show();
					} catch (Exception e) {
					}
				}
				return;
			}
			}
		}

		public final int mode;
		final KeyEvent.Callback target;

}
