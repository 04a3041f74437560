/*
 * Routes a toolbar click through its owning PageController, whose context starts the search screen
 * and whose activity is finished to go back.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.welrovan.theme.store.ThemeSearchMainActivity;

/** The theme tab's toolbar buttons: kind 0 opens the theme search, kind 1 goes back. */
public final class PageClickListener implements View.OnClickListener {
    private final PageController owner;
    private final int kind;

    public PageClickListener(PageController owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (this.kind == 0) {
            this.owner.startActivity(new Intent(this.owner.requireContext(), ThemeSearchMainActivity.class));
        } else {
            // Any kind other than 0, not only 1, lands here.
            this.owner.requireActivity().finish();
        }
    }
}
