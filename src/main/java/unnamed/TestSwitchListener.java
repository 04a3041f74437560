/*
 * Flipping the switch sets the static testThemesEnabled flag shared by every PageController, marks
 * the owner as needing a refresh and calls its onResume straight away.
 */
package unnamed;

import android.content.Context;
import android.widget.CompoundButton;

/** The test build's switch between the test themes and the store's own. */
public final class TestSwitchListener implements CompoundButton.OnCheckedChangeListener {
    private final PageController owner;
    private final Context context;

    public TestSwitchListener(PageController owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        PageController.testThemesEnabled = checked;
        this.owner.needsRefresh = true;
        this.owner.onResume();
    }
}
