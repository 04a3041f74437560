package unnamed;

import android.widget.RadioGroup;

import com.model.creative.launcher.folder.FolderSuperConfigActivity;

/**
 * Choice in a radio group; kind tells the groups apart.
 */
public final class ActionCheckedListener implements RadioGroup.OnCheckedChangeListener {
    private final int kind;
    private final Object target;

    public ActionCheckedListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (this.kind) {
            case 0:
                // The super-folder open gesture: the swipe option turns swipe-to-open on, the
                // other one off.
                ((FolderSuperConfigActivity) this.target).setSwipeOpenGesture(checkedId == 2131364326);
                return;
            default:
                throw new UnsupportedOperationException("kind " + this.kind);
        }
    }
}
