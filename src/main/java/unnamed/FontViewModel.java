package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welrovan.theme.font.model.FontEntry;

/** The font preview's state: the font shown and the outcome of the last apply. */
public final class FontViewModel extends ViewModel {
    public FontEntry entry;
    public final MutableLiveData<Object> state = new MutableLiveData<>();
}
