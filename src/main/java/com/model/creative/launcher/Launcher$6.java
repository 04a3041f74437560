/*
 * Observer that applies each non-null WidgetApplyInfo it receives through a new WidgetApplier
 * bound to the launcher; null values are ignored.
 */
package com.model.creative.launcher;

import com.welrovan.theme.widget.model.WidgetApplyInfo;
import com.model.creative.launcher.widget.WidgetApplier;

import androidx.lifecycle.Observer;

final class Launcher$6 implements Observer {
		public Launcher$6(Launcher launcher) {
			target = launcher;
		}

		@Override
		public void onChanged(Object obj1) {
			WidgetApplyInfo info = (WidgetApplyInfo) obj1;
			if (info == null)
				return;
			new WidgetApplier(target).applyWidget(info);
		}

		final Launcher target;
}
