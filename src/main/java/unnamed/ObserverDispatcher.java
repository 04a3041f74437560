/*
 * A lifecycle Observer whose int type, fixed at construction, selects how an observed value
 * updates its target. The branches handle a font-apply result, a new app list for a shape view,
 * re-inserting a label preview view, and widget preview load states. Each branch casts the target
 * and the value to the classes it expects, so a mismatched pair fails with ClassCastException.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.android.wallpaper.util.WallpaperColorWrap;
import com.welrovan.theme.font.preview.FontPreviewActivity;
import com.welrovan.theme.widget.preview.WidgetPreviewActivity;
import com.liblauncher.freestyle.util.ShapeView;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

/**
 * Types 0 to 2 have their own branches; any other value is handled as widget preview state.
 */
public final class ObserverDispatcher implements Observer {
    public final int type;
    public final Object target;

    public ObserverDispatcher(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object t) {
        int i = this.type;
        Object target = this.target;
        switch (i) {
            case 0:
                FontPreviewActivity fontActivity = (FontPreviewActivity) target;
                Outcome outcome = (Outcome) t;
                View applyButton = fontActivity.applyButton;
                if (applyButton == null) {
                    BindingErrors.throwUninitialized("applyButton");
                    throw null;
                }
                // The apply button is enabled again as soon as any outcome arrives, whether it
                // succeeded or failed.
                applyButton.setEnabled(true);
                // A null failure means success: a short toast from a string resource is shown and
                // the activity finishes. Otherwise it stays open and shows an error toast.
                Throwable failure = Outcome.exceptionOrNull(outcome.value);
                if (failure == null) {
                    Unit unit2 = (Unit) outcome.value;
                    Toast.makeText(fontActivity, 2131952324, 0).show();
                    fontActivity.finish();
                } else {
                    String message = failure.getMessage();
                    if (message == null) {
                        // A failure with no message is shown with an empty string in its place,
                        // not "null".
                        message = "";
                    }
                    Toast.makeText(fontActivity, fontActivity.getString(2131952323, message), 0).show();
                }
                return;
            case 1:
                ShapeView shapeView = (ShapeView) target;
                ArrayList list = (ArrayList) t;
                int i2 = ShapeView.DEFAULT_STYLE;
                // Copies the observed list, so later changes to the emitted list don't reach
                // shapeView.apps.
                ArrayList apps = new ArrayList(list);
                shapeView.apps = apps;
                if (!apps.isEmpty()) {
                    ((AppItem) shapeView.apps.get(0)).icon.getWidth();
                    ((AppItem) shapeView.apps.get(0)).icon.getWidth();
                }
                // The shapes are rebuilt from the new apps, and this also runs when the list is
                // empty.
                shapeView.updateShapes();
                return;
            case 2:
                final LabelPreviewController controller = (LabelPreviewController) target;
                Boolean usePredefinedLabels = (Boolean) t;
                View labelView = controller.labelView;
                SavedStateHelper adapter = controller.adapter;
                WallpaperColorWrap value = (WallpaperColorWrap) controller.viewModel.wallpaperColors().current();
                WallpaperColorWrap wallpaperColorWrap = value;
                ViewGroup viewGroup = (ViewGroup) labelView.getParent();
                // labelView must already have a ViewGroup parent. It is removed and added back at
                // the same index so its sibling order is kept, and the adapter's listener is
                // cleared while it is detached.
                int indexOfChild = viewGroup.indexOfChild(labelView);
                viewGroup.removeView(labelView);
                if (adapter != null) {
                    adapter.listener = null;
                }
                viewGroup.addView(labelView, indexOfChild);
                return;
            default:
                WidgetPreviewActivity previewActivity = (WidgetPreviewActivity) target;
                LayerState recordState = (LayerState) t;
                // Missing shows loading and disables apply; Ready hides loading and enables it;
                // Failed hides loading, disables apply and toasts the message; any other state
                // raises NoWhenBranchMatchedException.
                if (recordState instanceof MissingLayerState) {
                    View loadingView = previewActivity.progressBar;
                    if (loadingView == null) {
                        BindingErrors.throwUninitialized("loading");
                        throw null;
                    }
                    loadingView.setVisibility(View.VISIBLE);
                    View applyView = previewActivity.applyButton;
                    if (applyView == null) {
                        BindingErrors.throwUninitialized("applyButton");
                        throw null;
                    }
                    applyView.setEnabled(false);
                } else if (recordState instanceof ReadyLayerState) {
                    View loadingView = previewActivity.progressBar;
                    if (loadingView == null) {
                        BindingErrors.throwUninitialized("loading");
                        throw null;
                    }
                    loadingView.setVisibility(View.GONE);
                    View applyView = previewActivity.applyButton;
                    if (applyView == null) {
                        BindingErrors.throwUninitialized("applyButton");
                        throw null;
                    }
                    applyView.setEnabled(true);
                } else {
                    if (!(recordState instanceof FailedLayerState)) {
                        int i3 = WidgetPreviewActivity.previewResId;
                        throw new NoWhenBranchMatchedException();
                    }
                    View loadingView = previewActivity.progressBar;
                    if (loadingView == null) {
                        BindingErrors.throwUninitialized("loading");
                        throw null;
                    }
                    loadingView.setVisibility(View.GONE);
                    View applyView = previewActivity.applyButton;
                    if (applyView == null) {
                        BindingErrors.throwUninitialized("applyButton");
                        throw null;
                    }
                    applyView.setEnabled(false);
                    Toast.makeText(previewActivity, ((FailedLayerState) recordState).message, 0).show();
                }
                return;
        }
    }
}
