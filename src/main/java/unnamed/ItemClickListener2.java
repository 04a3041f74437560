/*
 * Handles a tap on a list item, with the kind fixed at construction choosing what happens; kind 4
 * is the only one handled, and any other kind throws. For kind 4 the item is a super-folder
 * background entry and the target is its config activity. A cached PNG is shown at once; otherwise
 * a loading view appears and the image is downloaded to that same path.
 */
package unnamed;

import android.view.View;

import com.lib.request.Request;
import com.model.creative.launcher.folder.FolderSuperConfigActivity;
import com.model.creative.launcher.folder.FolderSuperConfigActivity$BgItem;
import com.model.creative.launcher.folder.FolderSuperConfigActivity$CfgAdapter$onBindViewHolder$5$1;
import com.model.creative.launcher.folder.SuperFolderBgItem;

import java.io.File;

/**
 * Click on a list item; kind tells the lists apart.
 */
public final class ItemClickListener2 implements View.OnClickListener {
    private final int kind;
    /**
     * item and target are cast by kind; for kind 4 they are a FolderSuperConfigActivity$BgItem and
     * a FolderSuperConfigActivity.
     */
    private final Object item;
    private final Object target;

    public ItemClickListener2(int kind, Object item, Object target) {
        this.kind = kind;
        this.item = item;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 4: {
                // A super-folder background: its image is downloaded once into the app's files,
                // then the preview shows it (WeatherLoadTask kind 4).
                FolderSuperConfigActivity activity = (FolderSuperConfigActivity) this.target;
                SuperFolderBgItem bgItem = ((FolderSuperConfigActivity$BgItem) this.item).getSuperFolderBgItem();
                File file = new File(new File(activity.getFilesDir(), "super_folder_bg"), bgItem.getName() + ".png");
                if (file.exists()) {
                    // Returning here skips both the loading view and the download.
                    new WeatherLoadTask(this.item, activity, file, 4).run();
                    return;
                }
                activity.getBinding().loading.setVisibility(View.VISIBLE);
                Request.Companion.download(bgItem.getUrl(), file,
                        new FolderSuperConfigActivity$CfgAdapter$onBindViewHolder$5$1(activity, (FolderSuperConfigActivity$BgItem) this.item, file));
                return;
            }
            default:
                throw new UnsupportedOperationException("kind " + this.kind);
        }
    }
}
