/*
 * Keeps a set of registered names; the first register call for a name appends it to the
 * comma-separated moduleNames, which starts with one preset name, and repeat calls change nothing.
 */
package unnamed;

import java.util.HashSet;

public abstract class ModuleRegistry {

    public static final HashSet registeredModules = new HashSet();

    public static String moduleNames = "media3.common";

    public static synchronized void register(String moduleName) {
        if (registeredModules.add(moduleName)) {
            moduleNames = moduleNames + ", " + moduleName;
        }
    }
}
