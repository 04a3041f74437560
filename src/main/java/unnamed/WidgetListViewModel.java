package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** The store's widget tab's state: its list once loaded (WidgetListLoaded). */
public final class WidgetListViewModel extends ViewModel {
    public final MutableLiveData<WidgetListState> state = new MutableLiveData<>();
}
