package unnamed;

import java.util.Map;

/**
 * All behaviour comes from the superclass, built with the given map.
 */
public final class MapBackedAdapter extends ads_mobile_sdk.vh1 {
    public MapBackedAdapter(Map map) {
        super(map);
    }
}
