/*
 * Handles a click on the toolbox tip by forwarding it to the Launcher as a click on the toolbox
 * item's own view, then removing the tip through the cell layout and recording in shared
 * preferences that it has been shown.
 */
package com.model.creative.launcher;

import android.view.View;

final class Launcher$3$2 implements View.OnClickListener
{
  final Launcher$3 owner;
  final View view;

  public Launcher$3$2(Launcher$3 launcher$3, View view)
  {
    this.owner = launcher$3;
    this.view = view;
  }

  @Override
  public final void onClick(View view)
  {
    Launcher$3 launcher3 = this.owner;
    Launcher localLauncher = launcher3.launcher;
    localLauncher.onClick(this.view);
    if ((Launcher.accessToolboxTipView(localLauncher).getParent() != null) && ((Launcher.accessToolboxTipView(localLauncher).getParent() instanceof ShortcutAndWidgetContainer)))
    {
      launcher3.layoutParent.removeView(Launcher.accessToolboxTipView(localLauncher));
      Launcher.accessSharedPrefs(localLauncher).edit().putBoolean("first_show_toolbox_tip", false).apply();
    }
  }
}
