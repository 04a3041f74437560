package unnamed;

import android.view.View;

import com.model.creative.launcher.folder.FolderSuperConfigActivity;
import com.model.creative.launcher.folder.FolderSuperConfigActivity$CfgAdapter;
import com.model.creative.launcher.folder.FolderSuperConfigActivity$GridItem;

/**
 * Click on a list row; kind tells the rows apart.
 */
public final class ViewHolderClickListener implements View.OnClickListener {
    private final Object item;
    private final Object target;
    private final Object adapter;
    private final int kind;

    public ViewHolderClickListener(Object item, Object target, Object adapter, int kind) {
        this.item = item;
        this.target = target;
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 3: {
                // A super-folder grid option: the preview takes its size and the options redraw,
                // so the chosen one is marked.
                FolderSuperConfigActivity$GridItem gridItem = (FolderSuperConfigActivity$GridItem) this.item;
                ((FolderSuperConfigActivity) this.target).getFolderSuperLayout().setSpan(gridItem.getSpanX(), gridItem.getSpanY());
                ((FolderSuperConfigActivity$CfgAdapter) this.adapter).notifyDataSetChanged();
                return;
            }
            default:
                throw new UnsupportedOperationException("kind " + this.kind);
        }
    }
}
