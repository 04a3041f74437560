/*
 * Animator listener that launches an activity once an animation ends. normalStart chooses between
 * startActivity with a custom animation bundle and a profile-aware launch through
 * LauncherAppsCompat for the stored user. If the launch fails, it may fall back to the system
 * settings screen; otherwise it resets the root layer's circle radius and shows a toast.
 */
package com.model.creative.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.ActivityOptions;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.model.creative.launcher.compat.LauncherAppsCompat;
import com.model.creative.launcher.compat.UserHandleCompat;

final class Launcher$62 extends AnimatorListenerAdapter {
		public Launcher$62(Launcher launcher, boolean flag, Intent intent,
				UserHandleCompat userhandlecompat) {
			super();
			target = launcher;
			normalStart = flag;
			this.intent = intent;
			user = userhandlecompat;
		}

		public void onAnimationEnd(Animator animator) {
			super.onAnimationEnd(animator);
			try {
				if (normalStart) {
					target.startActivity(
							intent,
							ActivityOptions.makeCustomAnimation(
									target.getApplicationContext(), 0,
									2130772018).toBundle());
				} else {
					LauncherAppsCompat.getInstance(target)
							.startActivityForProfile(intent.getComponent(),
									user, intent.getSourceBounds(), null);
				}
				return;
			} catch (SecurityException securityexception) {
				// A SecurityException for the settings component triggers a retry with the generic
				// settings action, unless app lock applies. If the retry succeeds, the method
				// returns and skips the failure handling below.
				if (intent.getComponent() != null
						&& TextUtils.equals(intent.getComponent()
								.flattenToString(),
								"com.android.settings/com.android.settings.Settings")) {
					Intent settingsIntent = new Intent("android.settings.SETTINGS");
					settingsIntent.setFlags(0x10200000);
					if (!Launcher.isAppLock(target, settingsIntent.getComponent())) {
						try {
							target.startActivity(
									settingsIntent,
									ActivityOptions
											.makeCustomAnimation(
													target.getApplicationContext(),
													0, 2130772018)
											.toBundle());
							return;
						} catch (Exception e) {
						}
					}
				}
			} catch (ActivityNotFoundException | NullPointerException e) {
			}
			// The launch failed: reset the reveal circle and tell the user
			if (Launcher.getRootLayer(target) != null) {
				Launcher.getRootLayer(target)
						.setCircleRadius(0);
			}
			// If the intent has a tel-scheme URI, the toast reports no call records. Other URIs
			// show no toast at all. Only intents without data show the not-found message.
			Uri uri = intent.getData();
			if (uri != null) {
				String s1 = uri.getScheme();
				if (s1 != null && s1.startsWith("tel")) {
					Toast.makeText(LauncherApplication.getContext(),
							R.string.phone_no_call_records,
							Toast.LENGTH_SHORT).show();
				}
			} else {
				Toast.makeText(target, R.string.activity_not_found,
						Toast.LENGTH_SHORT).show();
			}
		}

		final Launcher target;
		final boolean normalStart;
		final Intent intent;
		final UserHandleCompat user;
}
