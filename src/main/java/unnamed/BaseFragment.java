package unnamed;

import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.fragment.app.Fragment;

/**
 * The base of the picker fragments (WallpaperPickerFragment): an androidx Fragment with a toolbar
 * and its title view; menu items do nothing unless the fragment handles them.
 */
public class BaseFragment extends Fragment implements Toolbar.OnMenuItemClickListener {
    public Toolbar toolbar;
    public TextView titleView;

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }
}
