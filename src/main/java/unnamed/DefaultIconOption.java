package unnamed;

/** The option of the app's own icons, first in the icon pack options (DeferredTask kind 3). */
public final class DefaultIconOption extends IconPackOption {
    public DefaultIconOption() {
        super(null, null);
    }
}
