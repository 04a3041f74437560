/*
 * StateAdapterBase built from a StateViewModelFactory, adding no behaviour of its own.
 */
package unnamed;

public final class StateLoadingAdapter extends StateAdapterBase {

    public StateLoadingAdapter(StateViewModelFactory stateViewModelFactory) {
        super(stateViewModelFactory);
    }
}
