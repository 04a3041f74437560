package unnamed;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

/** The dialog a flip widget slot's look is edited in (theme 0: the context's dialog theme). */
public class WidgetEditDialog extends AppCompatDialog {

    public WidgetEditDialog(Context context, int theme) {
        super(context, theme);
    }
}
