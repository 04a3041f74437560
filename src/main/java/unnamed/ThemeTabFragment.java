package unnamed;

import androidx.fragment.app.Fragment;

/**
 * The theme store's tabbed page: its tabs turn the pager of its binding (TabSwitchCallback,
 * SwitchingHandler kind 14).
 */
public class ThemeTabFragment extends Fragment {
    public ThemeTabPagerBinding binding;
}
