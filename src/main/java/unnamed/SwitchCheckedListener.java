package unnamed;

import android.widget.CompoundButton;

/** Kind 2: the icon shape section's stroke switch turns the icon stroke on or off and keeps it. */
public final class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final IconShapeSection section;

    public SwitchCheckedListener(int kind, IconShapeSection section) {
        this.kind = kind;
        this.section = section;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        this.section.strokeOption.strokeShape = checked;
        IconShapeSection.saveStrokeOption(this.section);
    }
}
