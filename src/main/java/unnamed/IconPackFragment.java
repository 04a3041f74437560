package unnamed;

import androidx.fragment.app.Fragment;

/** The icon-pack page; its button opens an IconPackSelectFragment (ViewClickListener action 15). */
public class IconPackFragment extends Fragment {
}
