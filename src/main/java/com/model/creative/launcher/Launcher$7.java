/*
 * Click listener for a dialog button that opens the launcher settings screen and then dismisses
 * the dialog it was built with.
 */
package com.model.creative.launcher;

import android.view.View;

import com.model.creative.launcher.dialog.MaterialDialog;

final class Launcher$7 implements android.view.View.OnClickListener {
		public Launcher$7(Launcher launcher, MaterialDialog materialdialog) {
			target = launcher;
			dialog = materialdialog;
		}

		public void onClick(View view) {
			LauncherSetting.startLauncherSetting(target);
			dialog.dismiss();
		}

		final Launcher target;
		final MaterialDialog dialog;
}
