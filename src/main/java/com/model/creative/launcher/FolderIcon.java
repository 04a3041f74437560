package com.model.creative.launcher;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * A folder on the home screen: a preview of its first four icons in a 2x2 grid above its title.
 */
public class FolderIcon extends LinearLayout {
    public FolderInfo mInfo;
    /** The folder this icon opens. */
    public Folder mFolder;
    private FolderIcon$FolderRingAnimator mFolderRingAnimator;
    private ImageView mPreview;
    private BubbleTextView mFolderName;

    public FolderIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static FolderIcon fromXml(int resId, Launcher launcher, ViewGroup group, FolderInfo folderInfo) {
        FolderIcon icon = (FolderIcon) LayoutInflater.from(launcher).inflate(resId, group, false);
        icon.mPreview = icon.findViewById(R.id.preview_background);
        icon.mFolderName = icon.findViewById(R.id.folder_icon_name);
        icon.mFolderName.setText(folderInfo.title);
        icon.setContentDescription(folderInfo.title);
        icon.setTag(folderInfo);
        icon.mInfo = folderInfo;
        icon.setOnClickListener(launcher);
        icon.setOnLongClickListener(launcher);
        icon.mFolder = Folder.fromXml(launcher);
        icon.mFolder.setFolderIcon(icon);
        icon.mFolder.bind(folderInfo);
        icon.updatePreview();
        return icon;
    }

    public FolderInfo getFolderInfo() {
        return mInfo;
    }

    public Folder getFolder() {
        return mFolder;
    }

    /** Adds the item to the folder, in its first free place, and stores it there. */
    public void addItem(ShortcutInfo item) {
        mInfo.add(item);
        mFolder.onAdd(item);
        updatePreview();
    }

    /** Redraws the preview and title after the folder's contents or name changed. */
    void onItemsChanged() {
        mFolderName.setText(mInfo.title);
        setContentDescription(mInfo.title);
        updatePreview();
    }

    /** A dragged item hovers over this folder: its ring grows to show it will take the item. */
    public void onDragEnter(Object dragInfo) {
        if (!(dragInfo instanceof ShortcutInfo) || !(getParent() instanceof ShortcutAndWidgetContainer)) {
            return;
        }
        CellLayout.LayoutParams lp = (CellLayout.LayoutParams) getLayoutParams();
        CellLayout layout = (CellLayout) getParent().getParent();
        mFolderRingAnimator = new FolderIcon$FolderRingAnimator(mFolder.mLauncher, this);
        mFolderRingAnimator.mCellX = lp.cellX;
        mFolderRingAnimator.mCellY = lp.cellY;
        mFolderRingAnimator.setCellLayout(layout);
        mFolderRingAnimator.animateToAcceptState();
        layout.showFolderAccept(mFolderRingAnimator);
    }

    public void onDragExit() {
        if (mFolderRingAnimator != null) {
            mFolderRingAnimator.animateToNaturalState();
            mFolderRingAnimator = null;
        }
    }

    /** Draws the first four icons of the folder, each a quarter of the icon size. */
    private void updatePreview() {
        int size = Utilities.getIconSize(getContext(), 1);
        Bitmap preview = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(preview);
        canvas.drawColor(0x66ffffff);
        int cell = size / 2;
        int pad = size / 16;
        for (int i = 0; i < Math.min(4, mInfo.contents.size()); i++) {
            Bitmap icon = mInfo.contents.get(i).getIcon();
            if (icon == null) {
                continue;
            }
            int left = (i % 2) * cell + pad;
            int top = (i / 2) * cell + pad;
            canvas.drawBitmap(icon, null, new Rect(left, top, left + cell - 2 * pad, top + cell - 2 * pad), null);
        }
        mPreview.setImageDrawable(new BitmapDrawable(getResources(), preview));
    }
}
