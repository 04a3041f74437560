package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.tortadex.wallpaper.WallpaperItem;
import com.welrovan.theme.store.config.ThemeConfigService;
import com.welrovan.theme.store.view.LiveWallpaperFeedView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Loads the live wallpapers of the store's catalogue ("live_wallpapers") on the dispatcher it is
 * launched on, into the feed (ActionHandler kind 7 shows them once it completes).
 */
public final class LoadWallpapers extends SuspendLambda implements Function2<Object, Object, Object> {
    private final LiveWallpaperFeedView feed;
    private final int kind;

    public LoadWallpapers(LiveWallpaperFeedView feed, Continuation completion, int kind) {
        super(2, completion);
        this.feed = feed;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new LoadWallpapers(this.feed, completion, this.kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((LoadWallpapers) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ArrayList<WallpaperItem> items = new ArrayList<>();
        String config = ThemeConfigService.loadConfig();
        try {
            JSONArray list = new JSONObject(config).getJSONArray("live_wallpapers");
            for (int i = 0; i < list.length(); i++) {
                WallpaperItem item = new WallpaperItem();
                item.name = list.getJSONObject(i).optString("name");
                item.thumbnailUrl = list.getJSONObject(i).optString("thumbnail");
                item.wallpaperUrl = list.getJSONObject(i).optString("url");
                items.add(item);
            }
        } catch (Exception e) {
            // No catalogue, or no live wallpapers in it: the feed stays empty.
        }
        // On the main looper: the feed may be attaching now, and View.post from a worker can lose it then.
        new Handler(Looper.getMainLooper()).post(() -> {
            this.feed.getWallpaperItems().clear();
            this.feed.getWallpaperItems().addAll(items);
            this.feed.getBinding().progressBar.setVisibility(View.GONE);
        });
        return Unit.INSTANCE;
    }
}
