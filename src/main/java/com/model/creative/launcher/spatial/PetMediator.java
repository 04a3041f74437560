/*
 * Ties the pet surface view and its spatial tracking to the launcher's preference changes.
 * initialize and onPreferenceChanged make sure ResultUtil holds the shared preferences and then
 * tear the pet view down. onPreferenceChanged does this only for the five assistant keys, and
 * onDestroy also tears down. Teardown cancels any queued frame sync, removes every tracked layout
 * listener, clears the id map and the spatial targets, and detaches the container.
 * scheduleSpatialSync keeps at most one Choreographer callback queued, guarded by
 * spatialSyncPending.
 */
package com.model.creative.launcher.spatial;

import android.preference.PreferenceManager;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.welrovan.live2dndk.pet.PetsSurfaceView;
import com.model.creative.launcher.DragLayer;
import com.model.creative.launcher.Launcher;
import com.model.creative.launcher.Workspace;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import unnamed.HotseatProvider;
import unnamed.IconLogger;
import unnamed.ResultUtil;
import unnamed.SyncFrameCallback;
import unnamed.TaggedHolder;

/**
 * 精灵模块协调器
 */
public final class PetMediator {
    private final Launcher context;
    private final Workspace workspace;
    private final HotseatProvider hotseatProvider;

    private View petSurfaceViewContainer;
    private PetsSurfaceView petsSurfaceView;

    /**
     * Each tracked view maps to the listener attached to it, so teardown can remove exactly that
     * listener.
     */
    private final HashMap<View, View.OnLayoutChangeListener> spatialLayoutListeners = new HashMap<View, View.OnLayoutChangeListener>();
    private final HashMap<View, String> spatialViewToElementId = new HashMap<View, String>();

    private boolean spatialSyncPending;
    /**
     * A single callback instance is reused, so removeFrameCallback cancels exactly what
     * postFrameCallback queued.
     */
    private final SyncFrameCallback spatialSyncFrameCallback = new SyncFrameCallback(0, this);

    public PetMediator(Launcher launcher, DragLayer dragLayer, Workspace workspace, HotseatProvider hotseat) {
        this.context = launcher;
        this.workspace = workspace;
        this.hotseatProvider = hotseat;
    }

    public void initialize() {
        if (!isPetPreferenceKey("pref_enable_assistant")) {
            return;
        }
        // ResultUtil.sharedPreferences is a shared static field, loaded on first use from the
        // default preferences of the launcher.
        if (ResultUtil.sharedPreferences == null) {
            ResultUtil.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        }
        ResultUtil.sharedPreferences.getBoolean("pref_assistant_is_gif", true);
        removePetSurfaceView();
    }

    public void onPreferenceChanged(String key) {
        if (!isPetPreferenceKey(key)) {
            return;
        }
        if (ResultUtil.sharedPreferences == null) {
            ResultUtil.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        }
        ResultUtil.sharedPreferences.getBoolean("pref_assistant_is_gif", true);
        removePetSurfaceView();
    }

    public void onDestroy() {
        removePetSurfaceView();
    }

    private void removePetSurfaceView() {
        View container = petSurfaceViewContainer;

        // Cancelling the callback and clearing the flag together let a later scheduleSpatialSync
        // post again.
        Choreographer.getInstance().removeFrameCallback(spatialSyncFrameCallback);
        spatialSyncPending = false;

        final HashMap<View, View.OnLayoutChangeListener> listeners = spatialLayoutListeners;
        // Loops over a copy of the keys because entries are removed inside the loop; removing
        // while iterating keySet directly would throw ConcurrentModificationException.
        Iterator<View> iterator = new ArrayList<>(listeners.keySet()).iterator();
        while (iterator.hasNext()) {
            View tracked = iterator.next();
            View.OnLayoutChangeListener listener = listeners.remove(tracked);
            if (listener != null) {
                tracked.removeOnLayoutChangeListener(listener);
            }
        }
        spatialViewToElementId.clear();

        if (petsSurfaceView != null) {
            petsSurfaceView.setSpatialTargets(null);
        }

        // Detaches the container only when its parent is a ViewGroup; the fields are nulled either
        // way, so a second teardown finds nothing to detach.
        if (container != null) {
            ViewParent parent = container.getParent();
            ViewGroup parentGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
            if (parentGroup != null) {
                parentGroup.removeView(container);
            }
        }
        petSurfaceViewContainer = null;
        petsSurfaceView = null;
    }

    /**
     * Exact, case-sensitive match against the five assistant keys; null gives false.
     */
    public static boolean isPetPreferenceKey(String key) {
        return "pref_enable_assistant".equals(key)
                || "pref_assistant_is_gif".equals(key)
                || "pref_assistant_current".equals(key)
                || "pref_assistant_size".equals(key)
                || "pref_enable_assistant_touch".equals(key);
    }

    /** 在下一帧同步；已排队时不重复提交。 */
    private void scheduleSpatialSync() {
        if (spatialSyncPending) {
            return;
        }
        // The flag is set before posting, so further calls return early until teardown or
        // clearSpatialSyncPending resets it.
        spatialSyncPending = true;

        IconLogger.INSTANCE.tag("PetMediator");
        new Throwable();
        TaggedHolder.log();
        Choreographer.getInstance().postFrameCallback(spatialSyncFrameCallback);
    }

    /** 清除待同步标记。 */
    public static void clearSpatialSyncPending(PetMediator m) {
        // After this reset, the next scheduleSpatialSync posts a new frame callback.
        m.spatialSyncPending = false;
    }

}
