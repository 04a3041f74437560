/*
 * Invocation handler for a dynamic proxy that reacts only to onImageAvailable, posting an
 * ActionRunnable built with code 6, the player view and the second argument as a Bitmap through
 * the view's n; every call returns null.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.media3.ui.PlayerView;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class PlayerImageHandler implements InvocationHandler {
    public final PlayerView playerView;

    public PlayerImageHandler(PlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public final Object invoke(Object obj, Method method, Object[] objArr) {
        int i = PlayerView.D;
        if (method.getName().equals("onImageAvailable")) {
            this.playerView.n.post(new ActionRunnable(6, this.playerView, (Bitmap) objArr[1]));
            return null;
        }
        return null;
    }
}
