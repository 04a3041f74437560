package unnamed;

import com.welrovan.theme.widget.BuiltinWidgetInfo;

import java.util.ArrayList;
import java.util.Collection;

/** The launcher's own widgets, in the order the catalogue lists them. */
public class BuiltinWidgetList extends ArrayList<BuiltinWidgetInfo> {
    public BuiltinWidgetList() {
    }

    public BuiltinWidgetList(Collection<BuiltinWidgetInfo> items) {
        super(items);
    }
}
