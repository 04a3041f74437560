package unnamed;

import android.app.Activity;
import android.content.Context;

import com.model.creative.switchwidget.SwitchViewImageView;

/**
 * What a switch image (SwitchViewImageView) shows and does: attached, it shows the phone's state
 * and follows it; a tap toggles it.
 */
public abstract class SwitchTemplate {
    public final Context context;
    /** The screen the switch is on, when it is one. */
    public Activity activity;
    public String label;

    public SwitchTemplate(Context context) {
        this.context = context;
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }
    }

    public String getLabel() {
        return this.label;
    }

    public abstract void attach(SwitchViewImageView view);

    public abstract void detach();

    public abstract void toggle();
}
