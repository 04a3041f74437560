package unnamed;

import com.android.wallpaper.util.IconColorOptionBean;

/** An icon pack colour option the picker offers (DeferredTask kind 3): its JSON and the tag it is listed under. */
public class IconPackOption {
    public final IconColorOptionBean bean;
    public final String tagName;

    public IconPackOption(IconColorOptionBean bean, String tagName) {
        this.bean = bean;
        this.tagName = tagName;
    }
}
