/*
 * Static helpers that each wrap one platform constructor, for render nodes with fixed debug names,
 * media sessions, blend-mode color filters and window-insets builders. Every constructor called
 * here first appeared in API level 29, so callers must check the SDK version before using any of
 * them.
 */
package unnamed;

import android.content.Context;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.RenderNode;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.view.WindowInsets;

public abstract class GraphicsFactory {

    public static void noOp() {
    }

    public static RenderNode createEdgeEffectRenderNode() {
        // The string is only the node's debug name; it does not change what the node draws.
        return new RenderNode("AndroidEdgeEffectOverscrollEffect");
    }

    public static MediaSession createMediaSession(Context context, String tag, Bundle sessionInfo) {
        return new MediaSession(context, tag, sessionInfo);
    }

    public static BlendModeColorFilter createBlendColorFilter(int color, BlendMode blendMode) {
        return new BlendModeColorFilter(color, blendMode);
    }

    public static WindowInsets.Builder createInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static WindowInsets.Builder createInsetsBuilderFrom(WindowInsets insets) {
        return new WindowInsets.Builder(insets);
    }

    public static RenderNode createComposeRenderNode() {
        return new RenderNode("Compose");
    }
}
