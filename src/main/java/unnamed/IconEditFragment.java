package unnamed;

import androidx.fragment.app.Fragment;

import com.iconlib.edit.studio.bean.IconConfig;

import java.util.ArrayList;

/** The icon studio editor's page of the open config: its logo mode dialog (MenuClickListener kind 4) edits the config. */
public class IconEditFragment extends Fragment {
    public IconConfig iconConfig;
    /**
     * The page's decorations list: the built-in ones, then those loaded (FragmentCallback kind 0);
     * a rename (FragmentCallback's default) names the open config and redraws it.
     */
    public IconListAdapter decorationAdapter;
    public final ArrayList decorationItems = new ArrayList();

    public IconConfig currentItem() {
        return this.iconConfig;
    }

    public IconListAdapter getListAdapter() {
        return this.decorationAdapter;
    }
}
