package unnamed;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Sets a Compose content as an activity's view (what activity-compose's setContent does). */
public final class ComposeHelper {
    private ComposeHelper() {
    }

    /** content: a composable lambda (Composer, changed flags), as the Compose compiler makes one. */
    @SuppressWarnings("unchecked")
    public static void setContent(ComponentActivity activity, Function2 content) {
        ComposeView view = new ComposeView(activity);
        view.setContent((Function2<? super Composer, ? super Integer, Unit>) content);
        activity.setContentView(view);
    }
}
