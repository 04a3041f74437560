/*
 * One class serves as many unrelated callbacks; each constructor decides what target holds and
 * which kind it carries. Each interface method casts target to the single type it expects, so an
 * instance only works for the callback it was built for. onColorPicked and onComplete further
 * branch on kind. putValue, removeValue and removeFromAll together treat a MutableScatterMap
 * target as a multimap whose values are either one bare object or a MutableScatterSet.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.collection.MutableScatterMap;
import androidx.collection.MutableScatterSet;
import androidx.collection.ScatterMapKt;
import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.ui.text.font.PlatformTypefaces_androidKt;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.core.graphics.Insets;
import androidx.core.view.SoftwareKeyboardControllerCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.webkit.Profile;
import androidx.webkit.ProfileStore;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.navigationrail.NavigationRailView;
import com.welrovan.select.activities.SelectAppsActivity;
import com.welrovan.theme.store.LiveWallpaperActivity;
import com.welrovan.theme.store.MineTabActivity;
import com.tortadex.LiveEffectItem;
import com.tortadex.LiveEffectSettingActivity;
import com.tortadex.PictureEffectSettingActivity;
import com.tortadex.clock.OrdinaryClockSettingActivity;
import com.tortadex.clock.SimpleOrdinaryClockItem;
import com.tortadex.rgbLight.BreathLightItem;
import com.tortadex.rgbLight.RGBLightSettingActivity;
import com.model.creative.slidingmenu.custom.SidebarEditActivity;
import com.videoclip.VideoClipActivity;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.Collections;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;


public final class ObjectDispatcher implements ColorPickedListener, ViewUtils.OnApplyWindowInsetsListener, AccessibilityViewAction, LongFilter, HandleFactory, InputConfirmListener, EffectSelectedListener, CompletionListener, WindowInsetsListener, ItemMoveListener, ClipProgressListener {
    public static ObjectDispatcher sharedInstance;
    /**
     * Fixed at construction; it picks branches in onColorPicked and onComplete and, in the
     * kind-only constructor, the object created for target.
     */
    public final int kind;
    /**
     * Untyped; a method cast to the wrong type throws ClassCastException, so target must match the
     * method being called.
     */
    public Object target;

    public ObjectDispatcher(SoftwareKeyboardControllerCompat holder) {
        // Kind 11 simply holds the controller in target.
        kind = 11;
        // androidx.core's keyboard controller keeps its impl private: the controller itself, whose public show/hide do its work
        target = holder;
    }

    public ObjectDispatcher(org.dmfs.rfc5545.recur.RecurrenceRule rule) {
        kind = 26;
        // Kind 26 stores the rule's BYMONTH values as an int array, which isExcluded searches.
        target = org.dmfs.rfc5545.recur.StaticUtils.ListToArray(rule.getByPart(org.dmfs.rfc5545.recur.RecurrenceRule.Part.BYMONTH));
    }

    public ObjectDispatcher(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    public ObjectDispatcher(final ResultCallback callback) {
        this.kind = 20;
        // The callback is wrapped together with the default context, and that binding becomes
        // target.
        this.target = new CallbackBinding(DefaultContexts.DEFAULT, callback);
    }

    public ObjectDispatcher(SnapshotStore store) {
        kind = 21;
        this.target = store;
        // getClass on the stored target throws NullPointerException when the store is null,
        // failing at construction instead of at first use.
        this.target.getClass();
    }

    public ObjectDispatcher(final int kind) {
        this.kind = kind;
        // Kind 16 gets an empty map for the multimap methods, 19 leaves target null, 27 gets a
        // ValueAnimator, and any other kind gets the platform typefaces.
        switch (kind) {
            case 16 -> {
                final long[] emptyGroup = ScatterMapKt.EmptyGroup;
                this.target = new MutableScatterMap();
            }
            case 19 -> {
            }
            case 27 -> this.target = new ValueAnimator();
            default -> this.target = PlatformTypefaces_androidKt.PlatformTypefaces();
        }
    }

    @Override
    public final boolean isExcluded(final long value) {
        // Excluded when the instance's month is not in the BYMONTH array: with {3, 6} and an
        // instance in month 4, the search returns a negative value, so this returns true.
        return org.dmfs.rfc5545.recur.StaticUtils.linearSearch((int[]) this.target, org.dmfs.rfc5545.Instance.month(value)) < 0;
    }

    @Override
    public final void onColorPicked(final int color) {
        // Kind 6 edits an ordinary clock's colors; every other kind edits an RGB light's color
        // list.
        switch (this.kind) {
            case 6 -> {
                final ColorCellClickListener colorEntry = (ColorCellClickListener) this.target;
                final int index = colorEntry.index;
                colorEntry.view.setImageDrawable(new ColorDrawable(color));
                final OrdinaryClockSettingActivity ordinaryClockSettingActivity = colorEntry.activity;
                // In gradient mode the picked color goes into gradientColors at the clicked index,
                // otherwise into digitColors.
                if (ordinaryClockSettingActivity.isGradient) {
                    ordinaryClockSettingActivity.gradientColors[index] = color;
                    final SimpleOrdinaryClockItem clockItem = ordinaryClockSettingActivity.clockItem;
                    // Null check on the clock item before its arrays are replaced.
                    clockItem.getClass();
                    // The clock item takes the array only when it has the expected two entries;
                    // the preview below reads indexes 0 and 1 regardless.
                    if (ordinaryClockSettingActivity.gradientColors.length == 2) {
                        clockItem.gradientColors = ordinaryClockSettingActivity.gradientColors;
                    }
                    if (ordinaryClockSettingActivity.livePreview.getSimpleOrdinaryClock() != null) {
                        final SimpleOrdinaryClock simpleOrdinaryClock = ordinaryClockSettingActivity.livePreview.getSimpleOrdinaryClock();
                        final int[] gradientColors = ordinaryClockSettingActivity.gradientColors;
                        // Copies into the preview clock's own array entry by entry, then refresh
                        // redraws it with the new colors.
                        simpleOrdinaryClock.gradientColors[0] = gradientColors[0];
                        simpleOrdinaryClock.gradientColors[1] = gradientColors[1];
                        simpleOrdinaryClock.refresh();
                    }
                } else {
                    ordinaryClockSettingActivity.digitColors[index] = color;
                    final SimpleOrdinaryClockItem clockItem2 = ordinaryClockSettingActivity.clockItem;
                    clockItem2.getClass();
                    // Digit colors are handed over only as a set of four, matching the four
                    // entries copied into the preview.
                    if (ordinaryClockSettingActivity.digitColors.length == 4) {
                        clockItem2.digitColors = ordinaryClockSettingActivity.digitColors;
                    }
                    if (ordinaryClockSettingActivity.livePreview.getSimpleOrdinaryClock() != null) {
                        final SimpleOrdinaryClock simpleOrdinaryClock2 = ordinaryClockSettingActivity.livePreview.getSimpleOrdinaryClock();
                        final int[] digitColors = ordinaryClockSettingActivity.digitColors;
                        simpleOrdinaryClock2.digitColors[0] = digitColors[0];
                        simpleOrdinaryClock2.digitColors[1] = digitColors[1];
                        simpleOrdinaryClock2.digitColors[2] = digitColors[2];
                        simpleOrdinaryClock2.digitColors[3] = digitColors[3];
                        simpleOrdinaryClock2.refresh();
                    }
                }
            }
            default -> {
                final RgbColorEntry colorEntry = (RgbColorEntry) this.target;
                ((ImageView) colorEntry.colorView).setImageDrawable(new ColorDrawable(color));
                final RGBLightSettingActivity rgbLightSettingActivity = (RGBLightSettingActivity) colorEntry.owner;
                rgbLightSettingActivity.colors[colorEntry.index] = color;
                if (colorEntry.index == 0) {
                    // the first color is repeated at the end
                    rgbLightSettingActivity.colors[rgbLightSettingActivity.colors.length - 1] = color;
                }
                // The whole colors array, including the mirrored last entry, is passed to the
                // preview after each pick.
                rgbLightSettingActivity.previewView.getRGBLight().setColors(rgbLightSettingActivity.colors);
            }
        }
    }

    @Override
    public final Handle open(final String name) {
        Objects.requireNonNull(name);
        // The name is only checked for null; each call takes a fresh snapshot of the store and
        // wraps it in a handle.
        return new SnapshotHandle(((SnapshotStore) this.target).snapshot());
    }

    @Override
    public final boolean perform(final View view) {
        // Material's swipe-dismiss behaviour puts its own dismiss action on the view it lays out
        // (its direction and checks are private): the view performs that action, which pushes it a
        // full width sideways, hides it and reports the dismissal.
        return view.performAccessibilityAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_DISMISS.getId(), null);
    }

    /**
     * Stores several values under one key: a single value stays bare, a second distinct one turns
     * the entry into a set of values, and adding the same instance again leaves it unchanged.
     */
    public final void putValue(final Object key, final Object value) {
        final MutableScatterMap map = (MutableScatterMap) this.target;
        // A non-negative result is the key's current slot; a negative one is the complement of the
        // free slot to fill, so -6 means slot 5.
        final int index = map.findInsertIndex(key);
        boolean absent;
        if (index < 0) {
            absent = true;
        }
        else {
            absent = false;
        }
        Object existing;
        if (absent) {
            existing = null;
        }
        else {
            existing = map.values[index];
        }
        Object newValue;
        if (existing != null) {
            // Once an entry is a set, further values are added to it.
            if (existing instanceof MutableScatterSet) {
                ((MutableScatterSet)existing).add(value);
                newValue = existing;
            }
            else if (existing != value) {
                final MutableScatterSet set = new MutableScatterSet();
                set.add(existing);
                set.add(value);
                newValue = set;
            }
            else {
                newValue = existing;
            }
        }
        else {
            newValue = value;
        }
        if (absent) {
            // Undoes the complement, e.g. ~(-6) = 5, giving the slot findInsertIndex reserved for
            // the new key.
            final int insertIndex = ~index;
            map.keys[insertIndex] = key;
            map.values[insertIndex] = newValue;
        }
        else {
            map.values[index] = newValue;
        }
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(final View view, final WindowInsetsCompat windowInsets, final ViewUtils.RelativePadding padding) {
        // Mask 7 combines status bars (1), navigation bars (2) and caption bar (4), so the system
        // bars' combined insets are read.
        final Insets insets = windowInsets.getInsets(7);
        final NavigationRailView navigationRailView = (NavigationRailView) this.target;
        // The rail's per-side fit flags are private: its public getFitsSystemWindows, which each unset flag falls back to
        final Boolean fitTop = navigationRailView.getFitsSystemWindows();
        boolean padTop;
        if (fitTop != null) {
            padTop = fitTop;
        }
        else {
            padTop = navigationRailView.getFitsSystemWindows();
        }
        if (padTop) {
            padding.top += insets.top;
        }
        final Boolean fitBottom = navigationRailView.getFitsSystemWindows();
        boolean padBottom;
        if (fitBottom != null) {
            padBottom = fitBottom;
        }
        else {
            padBottom = navigationRailView.getFitsSystemWindows();
        }
        if (padBottom) {
            padding.bottom += insets.bottom;
        }
        final Boolean fitStart = navigationRailView.getFitsSystemWindows();
        boolean padStart;
        if (fitStart != null) {
            padStart = fitStart;
        }
        else {
            padStart = navigationRailView.getFitsSystemWindows();
        }
        if (padStart) {
            // Start padding takes the right inset in right-to-left layouts and the left one
            // otherwise; end keeps its incoming value.
            padding.start += (ViewUtils.isLayoutRtl(view) ? insets.right : insets.left);
        }
        final int start = padding.start;
        final int top = padding.top;
        final int end = padding.end;
        final int bottom = padding.bottom;
        view.setPaddingRelative(start, top, end, bottom);
        // The insets are returned unconsumed, so later listeners and children still receive them.
        return windowInsets;
    }

    public final Profile getOrCreateProfile(final String name) {
        // androidx.webkit's own profile store (its boundary interfaces are internal); it throws
        // when the WebView lacks multi-profile support.
        return ProfileStore.getInstance().getOrCreateProfile(name);
    }

    public void onStarted() {
    }

    @Override
    public final boolean onInputConfirmed(final String s) {
        // Integer.parseInt throws NumberFormatException on non-numeric input, which is rejected
        // without starting the picker; surrounding whitespace is trimmed first.
        final int value;
        try {
            value = Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return false;
        }
        final PictureEffectSettingActivity activity = (PictureEffectSettingActivity) this.target;
        // The parsed number is stored on the activity before the picker is launched with a default
        // frame-crop request.
        activity.inputValue = value;
        final ActivityResultLauncher launcher = activity.pickLauncher;
        final FrameCropParams frameCropParams = new FrameCropParams();
        frameCropParams.type = FrameConstants.DEFAULT_TYPE;
        launcher.launch(frameCropParams, null);
        // Returns false after launching as well as on bad input.
        return false;
    }

    public void onFailed(final Exception e) {
        final VideoClipActivity videoClipActivity = (VideoClipActivity) this.target;
        // runOnUiThread moves the finish task to the main thread, whatever thread reports the
        // failure.
        videoClipActivity.runOnUiThread(new VideoClipFinishTask(videoClipActivity, 0));
    }

    public void updateSelectedCount() {
        final SelectAppsActivity activity = (SelectAppsActivity) this.target;
        // Skipped when the app list is not loaded yet or no title is set.
        if (SelectAppsActivity.cachedApps != null && !TextUtils.isEmpty(activity.title)) {
            int selected = 0;
            for (int i = 0; i < SelectAppsActivity.cachedApps.size(); i++) {
                if (((AppEntry) SelectAppsActivity.cachedApps.get(i)).selected) {
                    selected++;
                }
            }
            final TextView titleView = activity.titleView;
            final StringBuilder builder = new StringBuilder();
            builder.append(activity.title).append(" (").append(selected).append("/");
            // Shows the title with a selected/total count, e.g. "Apps (3/10)" when 3 of 10 cached
            // apps are selected.
            titleView.setText(builder.append(SelectAppsActivity.cachedApps.size()).append(")").toString());
        }
    }

    public void onMenuItemClick(final SwipeMenuLayout layout, final int adapterPosition, final int menuPosition, final int direction) {
        final SwipeMenuRecyclerView recyclerView = (SwipeMenuRecyclerView) this.target;
        // Forwards the click with all its arguments only when the recycler view has a listener;
        // that listener is cast to ObjectDispatcher.
        if (SwipeMenuRecyclerView.p(recyclerView) != null) {
            ((ObjectDispatcher) SwipeMenuRecyclerView.p(recyclerView)).onMenuItemClick(layout, adapterPosition, menuPosition, direction);
        }
    }

    public final void onProgress(final double progress) {
        final VideoClipActivity videoClipActivity = (VideoClipActivity) this.target;
        // Progress is delivered to the activity on the main thread through a posted task.
        videoClipActivity.runOnUiThread(new ClipProgressTask(videoClipActivity, progress));
    }

    /**
     * Returns true only when something was removed; a set emptied by the removal drops its key,
     * and a bare value is compared with equals.
     */
    public boolean removeValue(final Object key, final Object value) {
        final MutableScatterMap map = (MutableScatterMap) this.target;
        final Object stored = map.get(key);
        if (stored == null) {
            return false;
        }
        if (stored instanceof MutableScatterSet) {
            final MutableScatterSet set = (MutableScatterSet) stored;
            final boolean removed = set.remove(value);
            if (removed && set.isEmpty()) {
                map.remove(key);
            }
            return removed;
        }
        if (stored.equals(value)) {
            map.remove(key);
            return true;
        }
        return false;
    }

    public void removeFromAll(final Object value) {
        final MutableScatterMap map = (MutableScatterMap) this.target;
        final long[] metadata = map.metadata;
        // The metadata array is walked group by group up to index length - 2; each long holds the
        // control bytes of 8 slots.
        final int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                // groups whose slots are all empty or deleted are skipped
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    // Gives 8 for every group before the last: group - lastGroup is negative, its
                    // complement is non-negative, and >>> 31 gives 0. For the last group the
                    // complement is -1, so the count is 7.
                    final int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // A control byte below 128 has its high bit clear, which marks a slot
                        // holding an entry.
                        if ((0xffL & word) < 128L) {
                            // The slot's index in keys and values is group * 8 + slot.
                            final int index = (group << 3) + slot;
                            final Object key = map.keys[index];
                            final Object stored = map.values[index];
                            boolean empty;
                            if (stored instanceof MutableScatterSet) {
                                final MutableScatterSet set = (MutableScatterSet) stored;
                                set.remove(value);
                                empty = set.isEmpty();
                            } else {
                                // A bare value is removed only when it is the same instance,
                                // unlike removeValue, which uses equals.
                                empty = stored == value;
                            }
                            if (empty) {
                                map.removeValueAt(index);
                            }
                        }
                        // Shifts the next slot's control byte into the low 8 bits.
                        word >>= 8;
                    }
                    // Only the last group has fewer than 8 slots, so finishing it ends the walk.
                    if (slotCount != 8) {
                        return;
                    }
                }
                if (group == lastGroup) {
                    return;
                }
                group++;
            }
        }
    }

    @Override
    public final void onComplete() {
        // Kind 2 returns the live wallpaper screen to its first page on both the pager and the tab
        // strip; any other kind selects the icon pack page.
        switch (this.kind) {
            case 2 -> {
                final LiveWallpaperActivity liveWallpaperActivity = (LiveWallpaperActivity) this.target;
                liveWallpaperActivity.binding.viewPager.setCurrentItem(0);
                liveWallpaperActivity.binding.tabLayout.setCurrentTab(0);
            }
            default -> {
                final MineTabActivity mineTabActivity = (MineTabActivity) this.target;
                mineTabActivity.selectPage(mineTabActivity.pages.indexOf(mineTabActivity.iconPackView));
            }
        }
    }

    @Override
    public final void onEffectChanged(final LiveEffectItem liveEffectItem) {
        final LiveEffectSettingActivity liveEffectSettingActivity = (LiveEffectSettingActivity) this.target;
        // The selection and its name are stored before updateViews runs, so the views reflect the
        // new effect.
        liveEffectSettingActivity.selectedItem = liveEffectItem;
        liveEffectSettingActivity.effectName = liveEffectSettingActivity.selectedItem.getName();
        liveEffectSettingActivity.updateViews();
        final LiveEffectItem selected = liveEffectSettingActivity.selectedItem;
        // A breath light also copies its color to the activity, the live preview and the color
        // views.
        if (selected instanceof BreathLightItem) {
            final BreathLightItem breathLightItem = (BreathLightItem) selected;
            liveEffectSettingActivity.lightColor = breathLightItem.color;
            liveEffectSettingActivity.livePreview.getBreathLight().setColor(liveEffectSettingActivity.lightColor);
            liveEffectSettingActivity.updateColorViews(liveEffectSettingActivity.lightColor);
        }
    }

    @Override
    public final void onItemDismiss(final RecyclerView.ViewHolder holder) {
    }

    @Override
    public final boolean onItemMove(final RecyclerView.ViewHolder from, final RecyclerView.ViewHolder to) {
        final int bindingAdapterPosition = from.getBindingAdapterPosition();
        final int bindingAdapterPosition2 = to.getBindingAdapterPosition();
        final SidebarEditActivity sidebarEditActivity = (SidebarEditActivity) this.target;
        // The data list is swapped first, so the adapter has the moved items when notifyItemMoved
        // triggers rebinding; returning true accepts the move.
        Collections.swap(sidebarEditActivity.selectedItems, bindingAdapterPosition, bindingAdapterPosition2);
        sidebarEditActivity.mostUsedAdapter.notifyItemMoved(bindingAdapterPosition, bindingAdapterPosition2);
        return true;
    }

    public final void clear() {
        ((AtomicReference)this.target).set(null);
    }

    public final void processPattern(final TextFieldValue textValue, final long offset, final boolean isStartHandle, final SelectionAdjustment velocityTier) {
        final ActionOwner owner = (ActionOwner) this.target;
        HandleMode mode;
        // A collapsed selection, where start equals end, leaves only a cursor handle; any
        // non-empty range shows selection handles.
        if (RangeUtils.isCollapsed(ActionOwner.updateSelection(owner, textValue, offset, isStartHandle, false, velocityTier, false))) {
            mode = HandleMode.Cursor;
        }
        else {
            mode = HandleMode.Selection;
        }
        owner.setHandleMode(mode);
    }
}
