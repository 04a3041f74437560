/*
 * Data-binding base that hands five views of one bound layout, three seekbar containers and two
 * material switches, to callers as public final fields, each set once in the constructor and never
 * changed afterwards.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.iconlib.edit.studio.views.SeekbarContainerView;

public abstract class SeekbarSwitchHolder extends ViewDataBinding {
    public static final int NO_FLAGS;
    public final SeekbarContainerView firstSeekbar;
    public final SwitchMaterial firstSwitch;
    public final SeekbarContainerView secondSeekbar;
    public final SwitchMaterial secondSwitch;
    public final SeekbarContainerView thirdSeekbar;

    static {
        NO_FLAGS = 0;
    }

    /**
     * Parameters map to fields in order: seekbarViewAlpha, switchHideWidgets, seekbarViewFont,
     * switchHideUnderLock and seekbarViewHour become firstSeekbar, firstSwitch, secondSeekbar,
     * secondSwitch and thirdSeekbar.
     */
    public SeekbarSwitchHolder(DataBindingComponent bindingComponent, View root, SeekbarContainerView seekbarViewAlpha, SwitchMaterial switchHideWidgets, SeekbarContainerView seekbarViewFont, SwitchMaterial switchHideUnderLock, SeekbarContainerView seekbarViewHour) {
        // Observes no fields (0); NO_FLAGS holds the same value.
        super(bindingComponent, root, 0);
        this.firstSeekbar = seekbarViewAlpha;
        this.firstSwitch = switchHideWidgets;
        this.secondSeekbar = seekbarViewFont;
        this.secondSwitch = switchHideUnderLock;
        this.thirdSeekbar = seekbarViewHour;
    }
}
