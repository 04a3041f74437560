package unnamed;

import android.view.View;

/** A click on a part of a screen; kind tells the parts apart. */
public final class CheckBoxClickListener implements View.OnClickListener {
    public final int kind;

    public CheckBoxClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 1:
                // The control center's player panel takes the click, so that it doesn't reach
                // the panel behind it.
                return;
            default:
                throw new UnsupportedOperationException("kind " + this.kind);
        }
    }
}
