package unnamed;

import android.content.Context;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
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
                if (chip.onCheckedChangeListenerInternal != null) {
                    SelectionManager selectionManager = (SelectionManager) ((MultiTypeHolder) chip.onCheckedChangeListenerInternal).value;
                    // Commits only when select or deselect reports the selection actually changed.
                    boolean commit = isChecked ? selectionManager.select(chip) : selectionManager.deselect(chip, selectionManager.current);
                    if (commit) {
                        selectionManager.commit();
                    }
                }
                if (chip.onCheckedChangeListener != null) {
                    chip.onCheckedChangeListener.onCheckedChanged(compoundButton, isChecked);
                }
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
