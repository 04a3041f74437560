package unnamed;

import android.content.Intent;
import android.view.View;

import com.welrovan.theme.widget.model.WidgetApplyInfo;
import com.welrovan.theme.widget.model.WidgetEntry;
import com.welrovan.theme.widget.preview.WidgetPreviewActivity;

/** Click listeners of the store's screens; kind picks the case and the owner's class. */
public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public ClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 4: {
                // The preview's add button: the launcher places the widget (Launcher$6) and the
                // home screen comes to the front to show it.
                WidgetPreviewActivity activity = (WidgetPreviewActivity) this.owner;
                WidgetEntry entry = activity.entry;
                MultiHolder.LOCK.getStore().widgetApplyInfo.setValue(new WidgetApplyInfo(entry.getWidgetType(),
                        entry.getWidgetName(), null, entry.getDisplaySpanX(), entry.getDisplaySpanY()));
                activity.startActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
                        .setPackage(activity.getPackageName()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                activity.finish();
                return;
            }
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
