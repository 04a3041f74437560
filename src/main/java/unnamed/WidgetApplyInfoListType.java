/*
 * Gson TypeToken subclass that captures the generic type List<? extends WidgetApplyInfo>.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.welrovan.theme.widget.model.WidgetApplyInfo;

import java.util.List;

public final class WidgetApplyInfoListType extends TypeToken<List<? extends WidgetApplyInfo>> {
}
