package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.SavedStateHandle;

import com.welrovan.theme.widget.model.WidgetEntry;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The widget store preview's state (WidgetPreviewActivity): the entry shown and whether its
 * layers are at hand (layerState), which the screen observes as uiState. Its application is the
 * one in the activity's creation extras (the lifecycle library hands it to an (Application,
 * SavedStateHandle) constructor), so its folders are those of the application that shows it.
 */
public final class WidgetPreviewViewModel extends AndroidViewModel {
    public final Context context;
    public WidgetEntry currentEntry;
    public final MutableStateFlow<LayerState> layerState = StateFlowKt.MutableStateFlow(MissingLayerState.INSTANCE);
    public final LiveData<LayerState> uiState = FlowLiveDataConversions.asLiveData(this.layerState);

    public WidgetPreviewViewModel(Application application, SavedStateHandle handle) {
        super(application);
        this.context = application;
    }
}
