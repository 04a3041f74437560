/*
 * Binds a clock layout of four groups and exposes twelve ImageViews as public final fields. These
 * are an hour, a minute and a second image for each group, numbered 1 to 4. The public constructor
 * maps the view tree into 25 slots, and the private constructor picks the image slots, assigns the
 * fields, clears the root's tag and registers this binding on the root. The fields are set once at
 * construction and never reassigned. mDirtyFlags records whether a bind is owed and is read and
 * written only under the instance lock.
 */
package com.model.creative.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public final class ClockWidgetIos4x4BindingImpl extends ViewDataBinding {
    /**
     * Maps view ids to slots. Together with the unlisted root at slot 0, its 24 entries fill the
     * 25 slots passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView clockHour1;
    public final ImageView clockHour2;
    public final ImageView clockHour3;
    public final ImageView clockHour4;
    public final ImageView clockMinute1;
    public final ImageView clockMinute2;
    public final ImageView clockMinute3;
    public final ImageView clockMinute4;
    public final ImageView clockSecond1;
    public final ImageView clockSecond2;
    public final ImageView clockSecond3;
    public final ImageView clockSecond4;
    private long mDirtyFlags;

    static {
        // Slots run in strides of six. Each group starts at 1, 7, 13 or 19, and the views at the
        // start and at five past it are mapped but not exposed. For example, group three starts at
        // 13, so its hour image is 15, its minute image is 16 and its second image is 17.
        sViewsWithIds.put(2131363077, 1);
        sViewsWithIds.put(2131362240, 2);
        sViewsWithIds.put(2131362246, 3);
        sViewsWithIds.put(2131362251, 4);
        sViewsWithIds.put(2131362257, 5);
        sViewsWithIds.put(2131363086, 6);
        sViewsWithIds.put(2131363078, 7);
        sViewsWithIds.put(2131362241, 8);
        sViewsWithIds.put(2131362247, 9);
        sViewsWithIds.put(2131362252, 10);
        sViewsWithIds.put(2131362258, 11);
        sViewsWithIds.put(2131363087, 12);
        sViewsWithIds.put(2131363079, 13);
        sViewsWithIds.put(2131362242, 14);
        sViewsWithIds.put(2131362248, 15);
        sViewsWithIds.put(2131362253, 16);
        sViewsWithIds.put(2131362259, 17);
        sViewsWithIds.put(2131363088, 18);
        sViewsWithIds.put(2131363080, 19);
        sViewsWithIds.put(2131362243, 20);
        sViewsWithIds.put(2131362249, 21);
        sViewsWithIds.put(2131362254, 22);
        sViewsWithIds.put(2131362260, 23);
        sViewsWithIds.put(2131363089, 24);
    }

    public ClockWidgetIos4x4BindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 25, null, sViewsWithIds));
    }

    private ClockWidgetIos4x4BindingImpl(View view, Object[] bindings) {
        // Passes 0 as the count of observable fields, so onFieldChange has nothing to react to.
        super(null, view, 0);
        // Hour images come from slots two past each group start (3, 9, 15, 21), minute images from
        // three past (4, 10, 16, 22) and second images from four past (5, 11, 17, 23). A view of
        // another type at one of these slots throws ClassCastException here.
        ImageView imageView5 = (ImageView) bindings[3];
        ImageView imageView6 = (ImageView) bindings[9];
        ImageView imageView7 = (ImageView) bindings[15];
        ImageView imageView8 = (ImageView) bindings[21];
        ImageView imageView9 = (ImageView) bindings[4];
        ImageView imageView10 = (ImageView) bindings[10];
        ImageView imageView11 = (ImageView) bindings[16];
        ImageView imageView12 = (ImageView) bindings[22];
        ImageView imageView13 = (ImageView) bindings[5];
        ImageView imageView14 = (ImageView) bindings[11];
        ImageView imageView15 = (ImageView) bindings[17];
        ImageView imageView16 = (ImageView) bindings[23];
        this.clockHour1 = imageView5;
        this.clockHour2 = imageView6;
        this.clockHour3 = imageView7;
        this.clockHour4 = imageView8;
        this.clockMinute1 = imageView9;
        this.clockMinute2 = imageView10;
        this.clockMinute3 = imageView11;
        this.clockMinute4 = imageView12;
        this.clockSecond1 = imageView13;
        this.clockSecond2 = imageView14;
        this.clockSecond3 = imageView15;
        this.clockSecond4 = imageView16;
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        setRootTag(view);
        // Sets the owed flag under the lock before scheduling, so a concurrent hasPendingBindings
        // sees the bind as pending.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports true from construction or invalidateAll until executeBindings clears the flag.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks every binding stale again and schedules a pass. Because there are no
            // variables, that pass only resets the flag.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
