package unnamed;

import androidx.fragment.app.Fragment;

/** The base of the picker fragments (WallpaperPickerFragment): an androidx Fragment. */
public class BaseFragment extends Fragment {
}
