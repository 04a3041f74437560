package unnamed;

import androidx.fragment.app.Fragment;

import com.iconlib.edit.studio.bean.IconConfig;

/** The icon studio editor's page of the open config: its logo mode dialog (MenuClickListener kind 4) edits the config. */
public class IconEditFragment extends Fragment {
    public IconConfig iconConfig;
}
