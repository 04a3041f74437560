/*
 * Holds a single shared LocalConfig, built once from ConfigDefaults.DEFAULT when the class
 * initialises.
 */
package unnamed;

public abstract class ConfigHolder {
    public static final LocalConfig DEFAULT_CONFIG;

    static {
        LocalConfig config = new LocalConfig(ConfigDefaults.DEFAULT);
        DEFAULT_CONFIG = config;
    }
}
