package unnamed;

/**
 * Stand-in (stubs/) for the listener the ad library's (com.da.config, not in this build) config
 * loader tells of a loaded config (ConfigLoader); kind tells its users apart. No config loads here.
 */
public final class ConfigListener {
    public final int kind;

    public ConfigListener(int kind) {
        this.kind = kind;
    }
}
