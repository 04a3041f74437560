package unnamed;

import java.util.HashMap;

/*
 * Stand-in for the JSON data encoder's settings (firebase-encoders-json, not on the build; its
 * builder keeps them private): lets SwitchingHandler's sendRequest compile; nothing of the app runs
 * it.
 */
public final class EncodingSettings {
    /** Encoders of objects and of plain values, by class. */
    public final HashMap objectEncoders = new HashMap();
    public final HashMap valueEncoders = new HashMap();
    /** The encoder of a class that has none of its own. */
    public LifecycleMarker fallbackEncoder;
    public boolean ignoreNullValues;
}
