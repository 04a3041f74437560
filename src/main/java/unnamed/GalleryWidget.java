/*
 * Launcher widget showing user-chosen photos, persisted as a string set in shared preferences
 * keyed by widget id. The constructor reloads that set into photoPaths and pendingUris. init
 * inflates the layout and wires the image view, and setmImageUris replaces both lists and rewrites
 * the preference. The refresh task is posted 1.5 seconds after attach and removed on detach, so it
 * runs only while attached. onLayout marks the rounded image path dirty so it is rebuilt for the
 * new bounds.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.model.creative.launcher.R;
import com.welrovan.theme.store.util.RoundRectImageView;
import com.model.creative.widget.OSBasicWidget;
import com.model.creative.widget.WidgetClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class GalleryWidget extends OSBasicWidget {
    /**
     * Identifies this widget instance and forms the suffix of the preference key, so several
     * gallery widgets keep separate photo sets.
     */
    public final int widgetId;
    public RoundRectImageView photoView;
    public ArrayList pendingUris;
    public int imageSize;
    public String currentPhoto;
    /**
     * Refresh task, posted while the widget is attached: a random photo every 10 seconds.
     */
    public final TaskRunnable refreshTask = new TaskRunnable(15, this);

    public View emptyView;
    public TextView titleText;
    public TextView dateText;

    public ArrayList photoPaths;

    public GalleryWidget(Context context, int widgetId) {
        super(context, null);
        this.widgetId = widgetId;
        photoPaths = new ArrayList();
        ArrayList uris = new ArrayList();
        // The default empty HashSet means a widget with nothing saved starts with no photos rather
        // than a null set.
        Set<String> contentUri = mLauncher.getSharedPrefs().getStringSet(StringFormatter.format(widgetId, "pref_gallery_content_uri_"), new HashSet<String>());
        try {
            if (ListUtils.isNotEmpty(contentUri)) {
                for (String uriStr : contentUri) {
                    if (!TextUtils.isEmpty(uriStr)) {
                        Uri uri = Uri.parse(uriStr);
                        uris.add(uri);
                        photoPaths.add(uri.getPath());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // pendingUris is left null, not empty, when no stored entry produced a URI.
        if (!ListUtils.isEmpty(uris)) {
            this.pendingUris = uris;
        }
    }

    @Override
    public String getTitle() {
        return getResources().getString(2131953051);
    }

    @Override
    public final void init() {
        super.init();
        LayoutInflater.from(mLauncher).inflate(2131559015, mWidgetContainer, true);
        mWidgetContainer.setStartColor(0x99EEEEEE);
        mWidgetContainer.setEndColor(0x99EEEEEE);
        emptyView = mWidgetContainer.findViewById(R.id.empty);
        photoView = (RoundRectImageView) mWidgetContainer.findViewById(R.id.image);
        photoView.setRadius(40);
        titleText = (TextView) mWidgetContainer.findViewById(R.id.title);
        dateText = (TextView) mWidgetContainer.findViewById(R.id.count);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Half the screen width in pixels, e.g. 540 on a 1080-pixel-wide display.
        imageSize = displayMetrics.widthPixels / 2;
        photoView.setOnClickListener(new WidgetClickListener(this, 1));
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        TaskRunnable taskRunnable = this.refreshTask;
        // Removing first keeps at most one pending copy of the task when the view is attached
        // again.
        removeCallbacks(taskRunnable);
        postDelayed(taskRunnable, 1500L);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(refreshTask);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        RoundRectImageView view = this.photoView;
        if (view != null) {
            view.pathDirty = true;
        }
    }

    public void setmImageUris(List<Uri> uris) {
        HashSet hashSet = new HashSet();
        this.photoPaths = new ArrayList();
        this.pendingUris = new ArrayList();
        for (Uri uri : uris) {
            // Each URI is resolved to a file path. Entries that resolve to null or empty are
            // dropped, and the rest are stored as file URIs.
            currentPhoto = PathResolver.resolvePath(getContext(), uri);
            if (!TextUtils.isEmpty(currentPhoto)) {
                ArrayList uriList = this.pendingUris;
                if (uriList != null) {
                    uriList.add(Uri.fromFile(new File(currentPhoto)));
                }
                // The set removes duplicate paths for storage, while photoPaths and pendingUris
                // keep duplicates in input order.
                hashSet.add(currentPhoto);
                ArrayList arrayList = this.photoPaths;
                if (arrayList != null) {
                    arrayList.add(currentPhoto);
                }
            }
        }
        // commit() writes synchronously and replaces any set saved earlier for this widget.
        mLauncher.getSharedPrefs().edit().putStringSet("pref_gallery_content_uri_" + this.widgetId, hashSet).commit();
    }
}
