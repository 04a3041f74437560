package unnamed;

import android.view.View;

/**
 * Kind 3: a tap on the wallpaper wall guide's leading tile (ItemAdapter's default kind). The
 * picker it opens belongs to the guide screen, which isn't in the code, so it does nothing yet.
 */
public final class GuideClickListener implements View.OnClickListener {
    public final int kind;
    public final ItemAdapter adapter;

    public GuideClickListener(int kind, ItemAdapter adapter) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
    }
}
