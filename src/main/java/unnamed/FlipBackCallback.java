package unnamed;

import androidx.activity.OnBackPressedCallback;

import com.model.creative.widget.flip.FlipWidgetConfigBottomSheet;

/** Back while the flip widget's widget list shows: closes the list, not the sheet. */
public final class FlipBackCallback extends OnBackPressedCallback {
    private final FlipWidgetConfigBottomSheet sheet;

    public FlipBackCallback(FlipWidgetConfigBottomSheet sheet) {
        super(true);
        this.sheet = sheet;
    }

    @Override
    public void handleOnBackPressed() {
        // Closing the list also drops this callback.
        FlipWidgetConfigBottomSheet.hideWidgetContainer(this.sheet);
    }
}
