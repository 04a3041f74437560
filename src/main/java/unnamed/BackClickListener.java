package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/** A back button's click by kind. Kind 1: a detail screen's title bar closes its screen. */
public final class BackClickListener implements View.OnClickListener {
    private final Context context;
    private final int kind;

    public BackClickListener(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (this.kind == 1) {
            ((Activity) this.context).finish();
        }
    }
}
