package unnamed;

import java.util.List;

/**
 * Told a customization section's options once fetched, or the error. Implementers name the list
 * method setOptions (SwitchingHandler), bindTabs (Dispatcher) or updateColorOptions
 * (MultiTypeHolder): each overrides one, the others go to it.
 */
public interface ObjectCreator {
    default void setOptions(List options) {
        bindTabs(options);
    }

    default void bindTabs(List options) {
        updateColorOptions(options);
    }

    default void updateColorOptions(List options) {
        setOptions(options);
    }

    default void onError(Throwable error) {
    }
}
