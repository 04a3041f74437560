package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

/**
 * A view model that may hold the application context.
 */
public abstract class BaseViewModel extends ViewModel {
    public Context context;

    public BaseViewModel() {
    }

    public BaseViewModel(Application application) {
        this.context = application;
    }
}
