/*
 * Holds the state of a widget for choosing apps and starts the app chooser screen. The constructor
 * copies the shared AppEntry.entries list into items and reads the screen width. launchAppPicker
 * turns selectedApps into the chooser's preselected list and caps the choice at the subclass's
 * getMaxSelectCount(). After starting the chooser, it stores selectionHolder in the static
 * FreeStyleHolder.activeHolder. roundBitmap is a standalone helper that clips a bitmap to rounded
 * corners.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.DisplayMetrics;

import com.welrovan.select.activities.ChoseAppsActivity;
import com.liblauncher.freestyle.util.FreeStyleAppInfo;

import java.util.Objects;

import java.util.ArrayList;
import java.util.List;

public abstract class AppPickerBase {
    public final Context context;
    public ArrayList items;
    public List selectedApps = new ArrayList();
    public FreeStyleHolder selectionHolder;
    public int selectedCount = 0;
    /** The rows of the widget's grid. */
    public int rowCount;
    /**
     * Starts at -1 rather than 0.
     */
    public int pendingIndex = -1;
    public float scale = 1.0f;
    public final int screenWidth;
    public final DragTouchListener layoutHelper = new DragTouchListener(this);
    public final ViewClickRouter runner = new ViewClickRouter(2, this);
    /** How a tap on an app view acts (ViewClickRouter kind 2): 0 picks apps, 1 starts a tagged view's app. */
    public int mode;
    /** The id of the view last tapped. */
    public int clickedViewId;

    /**
     * Sets both the count the layout shows through getAppsCount and the extra_max_select limit
     * passed to the chooser.
     */
    public abstract int getMaxSelectCount();

    public AppPickerBase(Context ctx) {
        context = ctx;
        // A copy, so adding to or removing from items leaves AppEntry.entries unchanged.
        items = new ArrayList(AppEntry.entries);
        DisplayMetrics dm = ctx.getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        int h = dm.heightPixels;
    }

    /** How many apps the layout shows (AdapterCallbacks): as many as it takes. */
    public int getAppsCount() {
        return getMaxSelectCount();
    }

    public void setScale(float f) {
        this.scale = f;
    }

    /**
     * Draws an anti-aliased rounded rectangle with a 30 px corner radius as a mask, then draws the
     * source only where the mask is. A 100x100 input gives a 100x100 ARGB_4444 output with
     * transparent corners.
     */
    public static Bitmap roundBitmap(Bitmap bitmap) {
        Bitmap output = Bitmap.createBitmap(
                bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        RectF rectF = new RectF(rect);
        // Clears to fully transparent, so pixels outside the rounded rectangle stay transparent.
        canvas.drawARGB(0, 0, 0, 0);
        canvas.drawRoundRect(rectF, 30, 30, paint);
        // SRC_IN keeps source pixels only where the mask was already drawn.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return output;
    }

    public final void launchAppPicker() {
        ArrayList selections = new ArrayList();
        for (int i = 0; i < selectedApps.size(); i++) {
            Objects.toString(selectedApps.get(i));
            // Every element of selectedApps must be a FreeStyleAppInfo; any other type throws
            // ClassCastException here.
            selections.add(((FreeStyleAppInfo) selectedApps.get(i)).b);
        }

        // context must be an Activity; otherwise this cast throws.
        Activity activity = (Activity) context;
        int maxCount = getMaxSelectCount();
        Intent intent = new Intent(activity, ChoseAppsActivity.class);
        intent.putParcelableArrayListExtra("extra_selected_apps", selections);
        intent.putExtra("extra_filter_pkgs", (String) null);
        // The same 4001 request code goes both into the extras and to startActivityForResult.
        intent.putExtra("extra_request_code", 4001);
        intent.putExtra("extra_activity_title", "Choose apps");
        intent.putExtra("extra_max_select", maxCount);
        activity.startActivityForResult(intent, 4001);
        // When selectionHolder is null, an earlier activeHolder is left in place.
        if (selectionHolder != null) {
            FreeStyleHolder.activeHolder = selectionHolder;
        }
    }
}
