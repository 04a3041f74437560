package unnamed;

import android.view.View;
import android.widget.TextView;

/** One entry of the toolbox screen's theme section: its name. */
public final class ToolboxThemeItemBinding extends BaseDataBinding {
    public final TextView title;

    public ToolboxThemeItemBinding(View view) {
        super(0, view, null);
        this.title = (TextView) view;
        setRootTag(view);
    }
}
