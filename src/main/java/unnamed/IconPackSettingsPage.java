package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * The icon studio's icon pack setting (in the studio's MainActivity): it shows the pack in use;
 * picking one (ActionHandler kind 8) shows it and loads it into the open config.
 */
public class IconPackSettingsPage extends Fragment {
    /** The page's views. */
    public static final class Binding {
        public TextView currentPackText;
    }

    private final Binding binding = new Binding();

    public Binding binding() {
        return this.binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding.currentPackText = new TextView(inflater.getContext());
        return this.binding.currentPackText;
    }
}
