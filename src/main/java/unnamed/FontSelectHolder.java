package unnamed;

import com.welrovan.theme.font.model.FontEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The font list's confirm button: hands the selected font, if any, to the callback. */
public final class FontSelectHolder {
    public FontEntry selected;
    public Function1<FontEntry, Unit> callback;
}
