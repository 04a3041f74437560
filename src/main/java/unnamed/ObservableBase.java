/*
 * View model base that gives each instance its own ObservableState, created with the object.
 */
package unnamed;

public class ObservableBase extends BaseViewModel {
    public final ObservableState state = new ObservableState();
}
