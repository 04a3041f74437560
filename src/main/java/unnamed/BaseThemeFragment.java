package unnamed;

import androidx.fragment.app.Fragment;

/** A tab of the store; the theme tab shows the one theme feed instead of its pages in feed mode. */
public class BaseThemeFragment extends Fragment {
    public boolean isFeedMode;
}
