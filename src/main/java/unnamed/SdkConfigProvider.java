package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/** Window insets handed to a screen's views; kind tells the screens apart. */
public final class SdkConfigProvider implements OnApplyWindowInsetsListener {
    private final int kind;

    public SdkConfigProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        switch (this.kind) {
            case 16:
                // A theme's download screen keeps its content below the status bar.
                view.setPadding(view.getPaddingLeft(), insets.getInsets(WindowInsetsCompat.Type.statusBars()).top,
                        view.getPaddingRight(), view.getPaddingBottom());
                return insets;
            default:
                throw new UnsupportedOperationException("kind " + this.kind);
        }
    }
}
