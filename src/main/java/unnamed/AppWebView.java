package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/**
 * A web view with data to download: ThemeCoroutine kind 0 starts the download of its
 * {@link #dataSource} into {@link #dataHolder}, off the main thread.
 */
public class AppWebView extends WebView {
    public DataSource dataSource;
    public DataHolder dataHolder;
    private final CoroutineScope coroutineScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());

    public AppWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CoroutineScope getCoroutineScope() {
        return this.coroutineScope;
    }
}
