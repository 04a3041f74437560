package unnamed;

import android.view.View;

/**
 * A tap on a cell of the icon studio's path list (ItemAdapter kind 0, kind 0 here). What the tap
 * does belongs to the icon studio's editor, which isn't in the code, so it does nothing yet.
 */
public final class PathClickListener implements View.OnClickListener {
    public final PathAdapter adapter;
    public final int position;
    public final int kind;

    public PathClickListener(PathAdapter adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
    }
}
