/*
 * Back-stack listener that stores a FragmentManager and an int of flags. When run, it forwards the
 * record and flag lists to that manager, unless a call on the parent fragment's child manager ends
 * the run first.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

public final class BackStackCallback implements BackStackListener {
    public final FragmentManager fragmentManager;
    public final int flags;

    public BackStackCallback(FragmentManager fragmentManager, int flags) {
        this.fragmentManager = fragmentManager;
        this.flags = flags;
    }

    @Override
    public final boolean run(ArrayList records, ArrayList isNames) {
        FragmentManager fragmentManager = this.fragmentManager;
        Fragment parentFragment = fragmentManager.z;
        // With a parent fragment present and negative flags, a true result from the child
        // manager's call makes run return false at once, so the outer manager is never called.
        if (parentFragment != null && this.flags < 0 && parentFragment.getChildFragmentManager().T(-1, 0)) {
            return false;
        }
        return fragmentManager.U(records, isNames, this.flags, 1);
    }
}
