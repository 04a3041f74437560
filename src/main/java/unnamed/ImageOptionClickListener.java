package unnamed;

import android.view.View;

/**
 * Kind 0: a tap on the option button of a picture in the image selector's picked strip
 * (MultiTypeAdapter kind 3). The crop it opens isn't in the code, so it does nothing yet.
 */
public final class ImageOptionClickListener implements View.OnClickListener {
    public final MultiTypeAdapter adapter;
    public final int position;
    public final int kind;
    public final Object image;

    public ImageOptionClickListener(MultiTypeAdapter adapter, int position, int kind, Object image) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
        this.image = image;
    }

    @Override
    public void onClick(View view) {
    }
}
