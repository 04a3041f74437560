package unnamed;

import androidx.fragment.app.Fragment;

/** The store's widget tab; the widget list itself is not part of these sources. */
public final class WidgetFragment extends Fragment {
}
