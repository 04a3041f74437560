/*
 * Click handler for the search widget whose action code picks the response. Action 0 opens the
 * all-apps view, but only when the widget's context is the Launcher activity; otherwise the click
 * does nothing. Any other action opens search through the widget's static helper.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.model.creative.launcher.Launcher;

public final class LauncherClickListener implements View.OnClickListener {
   public final int action;
   public final SearchWidgetView widget;

   public LauncherClickListener(SearchWidgetView widget, int action) {
      this.action = action;
      this.widget = widget;
   }

   @Override
   public final void onClick(View view) {
      int action = this.action;
      SearchWidgetView widget = this.widget;
      switch(action) {
      case 0:
         Context context = widget.context;
         if (context instanceof Launcher) {
            ((Launcher)context).showAllApps(true, true);
         }
         break;
      default:
         SearchWidgetView.openSearch(widget.context);
      }

   }
}
