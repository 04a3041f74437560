package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;

/** A progress dialog shown in the layout layoutResId names, when one is set, instead of the system's. */
public final class ThemeProgressDialog extends ProgressDialog {
    public int layoutResId;

    public ThemeProgressDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.layoutResId != 0) {
            setContentView(this.layoutResId);
        }
    }
}
