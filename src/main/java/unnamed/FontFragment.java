package unnamed;

import androidx.fragment.app.Fragment;

/** The store's font tab; the font list itself is not part of these sources. */
public final class FontFragment extends Fragment {
}
