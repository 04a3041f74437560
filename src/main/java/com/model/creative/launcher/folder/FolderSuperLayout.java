package com.model.creative.launcher.folder;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.model.creative.launcher.FolderInfo;
import com.model.creative.launcher.LauncherAppState;
import com.model.creative.launcher.ShortcutInfo;
import com.model.creative.launcher.databinding.SuperFolderLayoutBinding;
import com.model.creative.launcher.databinding.SuperFolderLayoutBindingImpl;

import java.util.ArrayList;

import unnamed.ClickDispatcher2;

/**
 * A folder shown open, as a card spanning spanX by spanY workspace cells: the folder's app icons
 * in rows of spanX over the chosen background image.
 */
public class FolderSuperLayout extends FrameLayout {
    /** How the folder's items are laid out; 0 is the icon grid. */
    public static int layoutMode = 0;

    private SuperFolderLayoutBinding binding;
    private int spanX = 4;
    private int spanY = 1;
    private final ArrayList<ShortcutInfo> items = new ArrayList<>();
    private FolderInfo folderInfo;

    public FolderSuperLayout(Context context) {
        super(context);
    }

    public FolderSuperLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.binding = new SuperFolderLayoutBindingImpl(this);
        this.binding.superFolderRv.setLayoutManager(new GridLayoutManager(getContext(), this.spanX));
        this.binding.superFolderRv.setAdapter(new IconAdapter(this.items));
        // On the home screen a tap on the card opens the folder.
        setOnClickListener(new ClickDispatcher2(8, this));
    }

    public final SuperFolderLayoutBinding getBinding() {
        return this.binding;
    }

    /** The height of one workspace cell. */
    public final int getCellHeight() {
        return LauncherAppState.getInstance(getContext()).getDynamicGrid().getDeviceProfile().cellHeightPx;
    }

    public final int getSpanX() {
        return this.spanX;
    }

    public final int getSpanY() {
        return this.spanY;
    }

    /** Sets the size in cells; the icon grid shows spanX icons a row, as many as the cells hold. */
    public final void setSpan(int spanX, int spanY) {
        this.spanX = spanX;
        this.spanY = spanY;
        ((GridLayoutManager) this.binding.superFolderRv.getLayoutManager()).setSpanCount(spanX);
        if (this.folderInfo != null) {
            setupShortcutItems(this.folderInfo);
        }
        requestLayout();
    }

    /** Shows the folder's apps, as many as spanX by spanY cells hold. */
    public final void setupShortcutItems(FolderInfo folderInfo) {
        this.folderInfo = folderInfo;
        this.items.clear();
        this.items.addAll(folderInfo.contents.subList(0, Math.min(folderInfo.contents.size(), this.spanX * this.spanY)));
        this.binding.superFolderRv.getAdapter().notifyDataSetChanged();
    }

    /** Shows the background's downloaded image; without one the card keeps its plain colour. */
    public final void updateBgFilePath(SuperFolderBgItem bgItem) {
        String filePath = bgItem != null ? bgItem.getFilePath() : null;
        if (filePath == null) {
            this.binding.superFolderBg.setImageDrawable(null);
            return;
        }
        this.binding.superFolderBg.setImageBitmap(BitmapFactory.decodeFile(filePath));
    }

    /** One icon a cell. */
    static final class IconAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final ArrayList<ShortcutInfo> items;

        IconAdapter(ArrayList<ShortcutInfo> items) {
            this.items = items;
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ImageView icon = new ImageView(parent.getContext());
            int size = LauncherAppState.getInstance(parent.getContext()).getDynamicGrid().getDeviceProfile().cellHeightPx;
            icon.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
            icon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            return new RecyclerView.ViewHolder(icon) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ShortcutInfo info = this.items.get(position);
            ((ImageView) holder.itemView).setImageBitmap(info.getIcon());
            holder.itemView.setContentDescription(info.title);
        }
    }
}
