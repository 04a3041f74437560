package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;

public abstract class ViewModelScopes {
  /**
   * Returns one scope per view model, created on first use and stored under a fixed tag: lifecycle's
   * own viewModelScope (main dispatcher, supervisor job, cancelled when the view model is cleared).
   */
  public static final CoroutineScope getViewModelScope(ViewModel viewModel) {
    return ViewModelKt.getViewModelScope(viewModel);
  }
}
