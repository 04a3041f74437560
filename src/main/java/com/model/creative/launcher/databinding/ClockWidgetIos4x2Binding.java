/*
 * Holds the views of the 4x2 iOS clock widget layout, handed in by a subclass through the
 * constructor and kept in final fields. This class declares no variables and counts no observed
 * fields, so it only gives access to the views.
 */
package com.model.creative.launcher.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The 4x2 iOS clock's layout: four dials, each with its hands, container and text, in a parent. */
public abstract class ClockWidgetIos4x2Binding extends ViewDataBinding {
    /**
     * The suffix 1 to 4 is shared by the dial, hand, container and text fields, and each field
     * takes the parameter with the same suffix.
     */
    public final ImageView clockDial1;
    public final ImageView clockDial2;
    public final ImageView clockDial3;
    public final ImageView clockDial4;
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
    public final ConstraintLayout iosClockContainer1;
    public final ConstraintLayout iosClockContainer2;
    public final ConstraintLayout iosClockContainer3;
    public final ConstraintLayout iosClockContainer4;
    public final TextView clockText1;
    public final TextView clockText2;
    public final TextView clockText3;
    public final TextView clockText4;
    public final ConstraintLayout iosClockParent;

    /**
     * Parameters come in the order dials, hour, minute and second hands, containers, texts, then
     * parent; sixteen of them are ImageView, so passing them in another order still compiles and
     * silently swaps hands and dials.
     */
    protected ClockWidgetIos4x2Binding(DataBindingComponent component, View root, ImageView dial1, ImageView dial2,
            ImageView dial3, ImageView dial4, ImageView hour1, ImageView hour2, ImageView hour3, ImageView hour4,
            ImageView minute1, ImageView minute2, ImageView minute3, ImageView minute4, ImageView second1,
            ImageView second2, ImageView second3, ImageView second4, ConstraintLayout container1,
            ConstraintLayout container2, ConstraintLayout container3, ConstraintLayout container4, TextView text1,
            TextView text2, TextView text3, TextView text4, ConstraintLayout parent) {
        // 0 local fields: nothing here is observed, so no data change triggers a rebind.
        super(component, root, 0);
        this.clockDial1 = dial1;
        this.clockDial2 = dial2;
        this.clockDial3 = dial3;
        this.clockDial4 = dial4;
        this.clockHour1 = hour1;
        this.clockHour2 = hour2;
        this.clockHour3 = hour3;
        this.clockHour4 = hour4;
        this.clockMinute1 = minute1;
        this.clockMinute2 = minute2;
        this.clockMinute3 = minute3;
        this.clockMinute4 = minute4;
        this.clockSecond1 = second1;
        this.clockSecond2 = second2;
        this.clockSecond3 = second3;
        this.clockSecond4 = second4;
        this.iosClockContainer1 = container1;
        this.iosClockContainer2 = container2;
        this.iosClockContainer3 = container3;
        this.iosClockContainer4 = container4;
        this.clockText1 = text1;
        this.clockText2 = text2;
        this.clockText3 = text3;
        this.clockText4 = text4;
        this.iosClockParent = parent;
    }
}
