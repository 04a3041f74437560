package unnamed;

import android.view.View;

/**
 * Kind 0: a tap on an icon of the icon studio's list (MultiTypeAdapter kind 0). What it does
 * belongs to the icon studio's editor, which isn't in the code, so it does nothing yet.
 */
public final class IconEntryClickListener implements View.OnClickListener {
    public final IconListPanel panel;
    public final int position;
    public final int kind;

    public IconEntryClickListener(IconListPanel panel, int position, int kind) {
        this.panel = panel;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
    }
}
