package unnamed;

import java.util.HashMap;

/**
 * An icon pack's app filter: for each component ("ComponentInfo{pkg/cls}" as
 * {@code ComponentName.toString()} gives it) the icon names the pack draws it with.
 */
public final class AppFilter {
    private final HashMap componentMap = new HashMap();

    public HashMap componentMap() {
        return this.componentMap;
    }
}
