package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

/** The picker's icon state: the themed icon marks read from the resource server (ThemedIconCallback). */
public final class IconViewModel extends ViewModel {
    public final MutableLiveData<ArrayList> themedIcons = new MutableLiveData<>();
}
