package unnamed;

import androidx.fragment.app.Fragment;

import com.iconlib.edit.studio.bean.ColorInfo;

/** The icon colour editor; its edit button opens the colour sheet on the current colour. */
public class ColorEditFragment extends Fragment {
    /** The colour being edited. */
    public static final class CurrentColor {
        public ColorInfo color;

        public ColorInfo getColor() {
            return this.color;
        }
    }

    public final CurrentColor current = new CurrentColor();

    public CurrentColor currentColor() {
        return this.current;
    }
}
