package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.welrovan.theme.store.view.ThemeAppBarLayout;

import java.util.Objects;

/**
 * Window insets listener by kind. Kind 22: the theme store's app bar keeps the insets when it fits
 * system windows (their top inset shortens its scroll ranges) and lays out again when they change.
 */
public final class DelayedAction implements OnApplyWindowInsetsListener {
    public final int kind;
    public final Object target;

    public DelayedAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        ThemeAppBarLayout bar = (ThemeAppBarLayout) this.target;
        WindowInsetsCompat kept = bar.getFitsSystemWindows() ? insets : null;
        if (!Objects.equals(bar.insets, kept)) {
            bar.insets = kept;
            bar.requestLayout();
        }
        return insets;
    }
}
