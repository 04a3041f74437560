package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.android.customization.model.color.PageGridLayoutManager;
import com.android.wallpaper.widget.PageIndicator;

/**
 * Window insets of a screen drawn under transparent system bars. Made with kind 24 (the hidden
 * apps screen), it pads the view by the status and navigation bars, so its content stays clear of
 * both. Made with a picker's content, it keeps that content below the picker's header: the
 * content's top padding is the status bar's height plus the toolbar's.
 */
public final class InsetsListener implements OnApplyWindowInsetsListener, PageGridLayoutManager.PageChangeListener {
    public final int kind;
    private final Activity activity;
    private final View content;
    private final int toolbarHeight;
    /** Kind 6: a grouped grid's page (MultiTypeAdapter kind 2) and the dots that mark its page. */
    private PageIndicator pageIndicator;

    public InsetsListener(int kind) {
        this.kind = kind;
        this.activity = null;
        this.content = null;
        this.toolbarHeight = 0;
    }

    public InsetsListener(Activity activity, View content, int toolbarHeight) {
        this.kind = 0;
        this.activity = activity;
        this.content = content;
        this.toolbarHeight = toolbarHeight;
    }

    public InsetsListener(GroupedGridPanel panel, int position, PageIndicator pageIndicator, int kind) {
        this(kind);
        this.pageIndicator = pageIndicator;
    }

    /** Kind 6: the page shown is marked on the group's dots. */
    @Override
    public void onPageChanged(int page) {
        this.pageIndicator.setActiveMarker(page);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        if (this.content != null) {
            int top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
            this.content.setPadding(this.content.getPaddingLeft(), top + this.toolbarHeight,
                    this.content.getPaddingRight(), this.content.getPaddingBottom());
            return insets;
        }
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }
}
