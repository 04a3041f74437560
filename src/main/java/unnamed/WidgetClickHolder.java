package unnamed;

import com.welrovan.theme.widget.model.WidgetEntry;

import kotlin.jvm.functions.Function1;

/**
 * A widget-store cell (the default case of ViewClickListener): a tap hands its entry, when it has
 * one, to onEntryClick.
 */
public final class WidgetClickHolder {
    public WidgetEntry entry;
    public Function1<WidgetEntry, ?> onEntryClick;
}
