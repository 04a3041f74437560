/*
 * Single-method callback that is handed a PreferenceStore when invoked.
 */
package unnamed;

public interface Callback {
    void accept(PreferenceStore preference);
}
