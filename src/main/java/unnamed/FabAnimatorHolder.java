package unnamed;

import android.view.View;

import com.example.search.SearchActivity;

/**
 * One click listener for several screens; kind picks the branch and fixes the type target must
 * have. Kind 14: a top site of the search screen (the cell tagged with its SiteLink) opens in the
 * browser.
 */
public final class FabAnimatorHolder implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public FabAnimatorHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 14:
                BrowserLauncher.openUrl((SearchActivity) this.target, ((SiteLink) view.getTag()).link);
                break;
            default:
                break;
        }
    }
}
