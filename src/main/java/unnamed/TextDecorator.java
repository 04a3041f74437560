package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * The icon studio's text decoration page: a preview of the label in the chosen decoration; its
 * sliders set the text layer's opacity, angle and scale (SwitchingHandler.setProperty).
 */
public final class TextDecorator extends Fragment {
    private DecoratedTextView preview;
    private final TextLayerInfo target = new TextLayerInfo();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.preview = new DecoratedTextView(inflater.getContext());
        return this.preview;
    }

    public DecoratedTextView getPreview() {
        return this.preview;
    }

    public TextLayerInfo getTarget() {
        return this.target;
    }
}
