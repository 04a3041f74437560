package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** A row of the icon studio's icon list (MultiTypeAdapter kind 0): the icon and its label. */
public abstract class IconEntryBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final TextView labelView;

    public IconEntryBinding(DataBindingComponent bindingComponent, View root, ImageView iconView, TextView labelView) {
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.labelView = labelView;
    }
}
