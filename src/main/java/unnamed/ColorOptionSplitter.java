package unnamed;

import com.android.customization.model.color.ColorCustomOption;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits an icon colour option into the options its pre-method makes of it (DeferredTask kind 3
 * keeps them as its children, without the option itself). No file names a pre-method, so none
 * splits here: the list holds the option alone.
 */
public final class ColorOptionSplitter {
    public static final ColorOptionSplitter INSTANCE = new ColorOptionSplitter();

    public List<ColorCustomOption> split(ColorCustomOption option, String preMethod) {
        List<ColorCustomOption> list = new ArrayList<>();
        list.add(option);
        return list;
    }
}
