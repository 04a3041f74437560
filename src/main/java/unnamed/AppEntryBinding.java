/*
 * Holds a chooser row's three views, handed in by the generated subclass, so adapters reach them
 * without looking them up.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** A row of the app chooser (MultiTypeAdapter kind 1, chose_apps_app_item): icon, label and check box. */
public abstract class AppEntryBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final TextView titleView;
    public final CheckBox checkBox;

    public AppEntryBinding(DataBindingComponent bindingComponent, View root, ImageView iconView, TextView titleView, CheckBox checkBox) {
        // Zero local observable fields: the row observes no data.
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.titleView = titleView;
        this.checkBox = checkBox;
    }
}
