package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** Kind 1: lets the window insets pass to the picker's cards unchanged, applying none. */
public final class InsetsPassThrough implements View.OnApplyWindowInsetsListener {
    public final int kind;

    public InsetsPassThrough(int kind) {
        this.kind = kind;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        return insets;
    }
}
