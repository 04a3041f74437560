package unnamed;

import com.liblauncher.freestyle.bean.FreeStyleItemBean;

/** Told the style chosen in the free-style style list, and its position (MultiTypeHolder). */
public interface Updater {
    void returnSelectedItem(int position, FreeStyleItemBean item);
}
