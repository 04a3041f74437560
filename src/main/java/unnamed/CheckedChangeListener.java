package unnamed;

import android.content.Context;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.iconlib.edit.studio.MainActivity;
import com.videoclip.VideoClipActivity;

/**
 * One checked-change listener for several owners, selected by kind.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object owner;

    public CheckedChangeListener(int n, Object object) {
        this.kind = n;
        this.owner = object;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int kind = this.kind;
        Object owner = this.owner;
        switch (kind) {
            case 0: {
                Chip chip = (Chip) owner;
                // The internal listener updates group selection first, so the group state is
                // settled before the user listener sees the change.
                // the chip's internal group listener is private: its ChipGroup's public check and clearCheck
                if (chip.getParent() instanceof ChipGroup) {
                    ChipGroup group = (ChipGroup) chip.getParent();
                    // Commits only when the selection actually changes.
                    if (isChecked) {
                        group.check(chip.getId());
                    } else if (group.getCheckedChipId() == chip.getId()) {
                        group.clearCheck();
                    }
                }
                // its user listener is private too, with no public getter: not called here
                return;
            }
            case 1: {
                SettingsFragment fragment = (SettingsFragment) owner;
                compoundButton.getClass();
                // Kinds 1 and 2 enable the switch to follow the checked state, then refresh file
                // URI settings for the owner's context.
                fragment.getSwitch().setEnabled(isChecked);
                int requestCode = MainActivity.REQUEST_CODE;
                Context context = fragment.requireContext();
                context.getClass();
                FileUriUtils.update(context);
                return;
            }
            case 2: {
                ShapeLayer layer = (ShapeLayer) owner;
                compoundButton.getClass();
                layer.getSwitch().setEnabled(isChecked);
                int requestCode = MainActivity.REQUEST_CODE;
                Context context = layer.requireContext();
                context.getClass();
                FileUriUtils.update(context);
                return;
            }
            default: {
                VideoClipActivity activity = (VideoClipActivity) owner;
                int requestCode = VideoClipActivity.REQUEST_CODE;
                compoundButton.getClass();
                // The flag is stored before it is applied, so anything reading it during
                // applyCheckedState sees the new value.
                activity.checkedState = isChecked;
                activity.applyCheckedState(isChecked);
                return;
            }
        }
    }
}
