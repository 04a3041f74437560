/*
 * Empty TypeToken subclass that captures the full generic type ArrayList<ColorCustomInfo>, so Gson
 * can parse that list with its element type intact.
 */
package unnamed;

import com.android.customization.model.color.ColorCustomOption;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class ColorCustomInfoListToken extends TypeToken<ArrayList<ColorCustomOption.ColorCustomInfo>> {
}
