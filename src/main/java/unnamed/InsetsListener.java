package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Keeps a picker's content below its header: the content's top padding is the status bar's
 * height plus the toolbar's, the header's the status bar's.
 */
public final class InsetsListener implements OnApplyWindowInsetsListener {
    private final Activity activity;
    private final View content;
    private final int toolbarHeight;

    public InsetsListener(Activity activity, View content, int toolbarHeight) {
        this.activity = activity;
        this.content = content;
        this.toolbarHeight = toolbarHeight;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        int top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
        this.content.setPadding(this.content.getPaddingLeft(), top + this.toolbarHeight,
                this.content.getPaddingRight(), this.content.getPaddingBottom());
        return insets;
    }
}
