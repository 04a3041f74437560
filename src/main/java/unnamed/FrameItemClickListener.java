package unnamed;

import android.net.Uri;
import android.view.View;

import androidx.activity.result.PickVisualMediaRequestKt;
import androidx.activity.result.contract.ActivityResultContracts;

import com.dalnorio.lib.framewidget.FrameEditActivity;

/**
 * A tap on one photo slot of a frame (FrameWidgetView): the slot waits for a photo (Uri.EMPTY)
 * and, in the frame editor, its photo picker opens; the picked photo fills the waiting slot.
 */
public final class FrameItemClickListener implements View.OnClickListener {
    public final FrameWidgetView view;
    public final int index;

    public FrameItemClickListener(FrameWidgetView view, int index) {
        this.view = view;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        this.view.bean.getFrame_item_crop().put(this.index, Uri.EMPTY);
        if (this.view.context instanceof FrameEditActivity) {
            ((FrameEditActivity) this.view.context).photoPickerLauncher.launch(PickVisualMediaRequestKt
                    .PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE), null);
        }
    }
}
