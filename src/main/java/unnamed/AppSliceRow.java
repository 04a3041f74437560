/*
 * Measures a slice template's height, builds a header action from an icon, a title and an image
 * mode, and sorts row templates into small integer kinds. measure caps the items' total height,
 * then asks ctx which items fit that height. createAction prefers values found in the slice
 * itself. Given a Context, it fills a missing icon, title or action from the app whose content
 * provider serves the slice's URI.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.core.graphics.drawable.IconCompat;
import androidx.slice.Slice;
import androidx.slice.SliceItem;

import java.util.ArrayList;
import java.util.List;

public final class AppSliceRow extends SliceTemplate {
    public ArrayList items;
    public ArrayList extras;
    /**
     * Returned unchanged by createAction whenever it is non-null.
     */
    public ee5 cachedAction;
    public SliceRow primaryRow;
    public SliceRow secondaryRow;

    /**
     * Mode 1 uses only the primary row's height. Otherwise the cap is maxHeight, raised to at
     * least the primary row's height, or ctx.defaultHeight when maxHeight is 0 or less.
     * Non-scrollable results are re-measured from the items that fit.
     */
    @Override
    public final int measure(MeasureContext ctx, MeasureSpec constraints) {
        ctx.getClass();
        if (constraints.mode == 1) {
            return this.primaryRow.measure(ctx, constraints);
        }
        int maxHeight = constraints.maxHeight;
        boolean allowScrollable = constraints.scrollable;
        int contentHeight = ctx.getItemsHeight(this.items, constraints);
        if (maxHeight > 0) {
            // Keeps the cap from falling below the primary row, so at least that row fits.
            maxHeight = Math.max(primaryRow.measure(ctx, constraints), maxHeight);
        }
        int cap = maxHeight > 0 ? maxHeight : ctx.defaultHeight;
        // Clip to the cap only when the overflow is large enough
        if (contentHeight - cap < ctx.minOverflow || ctx.expanded) {
            // Small overflow or expanded: for example, content 450, maxHeight 400 and minOverflow
            // 100 give 50 < 100, so the height is min(400, 450) = 400. With no maxHeight the full
            // content height is kept.
            if (maxHeight > 0) {
                contentHeight = Math.min(cap, contentHeight);
            }
        } else {
            // Large overflow while collapsed: content 500, defaultHeight 300 and minOverflow 100
            // give 200 >= 100, so the height becomes 300.
            contentHeight = cap;
        }
        if (allowScrollable) {
            return contentHeight;
        }
        // Only items that fit are shown, so the height comes from the fitted items rather than
        // from the cap.
        return ctx.getItemsHeight((List) ctx.fitItems(this, contentHeight, constraints).items, constraints);
    }

    /**
     * Returns null when there is no slice item, and otherwise unless both an icon and a title end
     * up known. Without a Context, the icon, title and action must all be found in the slice. With
     * a Context, a nested "slice" item is required, and its URI's provider fills in any gaps.
     */
    public final ee5 createAction(Context ctx) {
        if (cachedAction != null) return cachedAction;
        if (this.sliceItem == null) return null;

        // First choice is an action found through findAny with "title" and "shortcut". The image
        // and text inside that action win over those of the outer slice.
        SliceItem action = AppStateHolder.findAny(this.sliceItem, "action", new String[]{"title", "shortcut"}, null);
        SliceItem icon = null;
        SliceItem title = null;
        if (action != null) {
            icon = AppStateHolder.find(action, "image", "title");
            title = AppStateHolder.find(action, "text", null);
        }
        // The fallbacks search the whole slice, first with "title" as the last argument and then
        // with null.
        if (action == null) action = AppStateHolder.find(this.sliceItem, "action", null);
        icon = icon != null ? icon : AppStateHolder.find(this.sliceItem, "image", "title");
        title = title != null ? title : AppStateHolder.find(this.sliceItem, "text", "title");
        icon = icon != null ? icon : AppStateHolder.find(this.sliceItem, "image", null);
        title = title != null ? title : AppStateHolder.find(this.sliceItem, "text", null);

        // 5 is used when no icon item was found; an app icon filled in below switches it to 2.
        int imageMode = icon != null ? ee5.c(icon) : 5;
        if (ctx != null) {
            SliceItem sliceItem = AppStateHolder.find(this.sliceItem, "slice", null);
            if (sliceItem != null) {
                Uri uri = Uri.parse(sliceItem.h().d);
                IconCompat iconCompat = null;
                if (icon != null) iconCompat = (IconCompat) icon.d;
                CharSequence titleChars = null;
                if (title != null) titleChars = (CharSequence) title.d;

                // Fill a missing icon, title or action from the app that provides the slice
                PackageManager pm = ctx.getPackageManager();
                // If no provider or application info is found, the values taken from the slice
                // stay as they are.
                ProviderInfo provider = pm.resolveContentProvider(uri.getAuthority(), 0);
                ApplicationInfo appInfo = provider != null ? provider.applicationInfo : null;
                if (appInfo != null) {
                    if (iconCompat == null) {
                        Drawable drawable = pm.getApplicationIcon(appInfo);
                        if (drawable instanceof BitmapDrawable) {
                            Bitmap bmp = ((BitmapDrawable) drawable).getBitmap();
                            bmp.getClass();
                            iconCompat = new IconCompat(1);
                            iconCompat.b = bmp;
                        } else {
                            // A drawable that is not a BitmapDrawable is drawn onto a new
                            // ARGB_8888 bitmap of its intrinsic size.
                            Bitmap bmp = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                            Canvas canvas = new Canvas(bmp);
                            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                            drawable.draw(canvas);
                            bmp.getClass();
                            iconCompat = new IconCompat(1);
                            iconCompat.b = bmp;
                        }
                        imageMode = 2;
                    }
                    if (titleChars == null) {
                        titleChars = pm.getApplicationLabel(appInfo);
                    }
                    if (action == null) {
                        // If the slice has no action, the app's launch intent, when present,
                        // becomes an immutable PendingIntent. It is wrapped in a new SliceItem
                        // together with a Slice built from the URI.
                        Intent intent = pm.getLaunchIntentForPackage(appInfo.packageName);
                        if (intent != null) {
                            PendingIntent pi = PendingIntent.getActivity(ctx, 0, intent, PendingIntent.FLAG_IMMUTABLE);
                            ArrayList hints = new ArrayList();
                            ArrayList subTypes = new ArrayList();
                            String[] hintsArr = (String[]) subTypes.toArray(new String[subTypes.size()]);

                            Slice slice = new Slice();
                            slice.a = null;
                            slice.b = Slice.f;
                            slice.d = null;
                            slice.c = hintsArr;
                            slice.b = (SliceItem[]) hints.toArray(new SliceItem[hints.size()]);
                            slice.d = uri.toString();
                            slice.a = null;

                            action = new SliceItem(pi, slice, new String[0]);
                        }
                    }
                }
                // Last resort is an empty-intent PendingIntent, so the action is never null past
                // this point.
                if (action == null) {
                    PendingIntent pi = PendingIntent.getActivity(ctx, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
                    action = new SliceItem(pi, null, null);
                }
                if (titleChars != null && iconCompat != null) {
                    action.d();
                    return new ee5(iconCompat, imageMode, titleChars);
                }
            }
        } else if (icon != null && action != null && title != null) {
            action.d();
            IconCompat iconCompat = (IconCompat) icon.d;
            CharSequence titleChars = (CharSequence) title.d;
            return new ee5(iconCompat, imageMode, titleChars);
        }
        return null;
    }

    /**
     * True only when the slice item is set and at least one item exists.
     */
    public final boolean hasItems() {
        if (this.sliceItem != null && this.items.size() > 0) {
            return true;
        }
        return false;
    }

    /**
     * Checks run in order and the first match wins: null gives 0 and SliceSpacer gives 1. A
     * control item gives 4 when its b equals "action" and 5 otherwise, and an option item gives 6.
     * Next comes 3 when the primary action's b() is true. With useExtras and a non-null list, only
     * the extras decide: 3 if any b() is true, else 0. Otherwise non-empty endItems give 3. Any
     * other template type fails the SliceRow cast.
     */
    public static int classifyRow(SliceTemplate template, boolean useExtras, List extras) {
        if (template == null) {
            return 0;
        }
        if (template instanceof SliceSpacer) {
            return 1;
        }
        SliceRow row = (SliceRow) template;
        ee5 action = null;
        if (row.primaryActionItem != null) {
            action = new ee5(row.primaryActionItem);
        }
        if (row.controlItem != null) {
            if ("action".equals(row.controlItem.b)) {
                return 4;
            }
            return 5;
        }
        if (row.optionItem != null) {
            return 6;
        }
        if (action != null && action.b()) {
            return 3;
        }
        if (useExtras && extras != null) {
            for (int i = 0; i < extras.size(); i++) {
                if (((ee5) extras.get(i)).b()) {
                    return 3;
                }
            }
            return 0;
        }
        if (row.endItems.size() > 0) {
            return 3;
        }
        return 0;
    }
}
