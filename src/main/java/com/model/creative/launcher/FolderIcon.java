package com.model.creative.launcher;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.model.creative.launcher.folder.FolderSuperLayout;
import com.model.creative.launcher.gmail.GmailContract$Labels;
import com.model.creative.launcher.setting.data.SettingData;

/**
 * A folder on the home screen: a preview of its first four icons in a 2x2 grid above its title.
 */
public class FolderIcon extends LinearLayout {
    public FolderInfo mInfo;
    /** The folder this icon opens. */
    public Folder mFolder;
    private FolderIcon$FolderRingAnimator mFolderRingAnimator;
    ImageView mPreview;
    private BubbleTextView mFolderName;
    /** The card shown instead of the preview while the folder spans more than one cell. */
    private FolderSuperLayout mSuperLayout;
    /** The expanded look, shown instead of the preview while the folder is expanded. */
    private FolderExpandLayout mExpandLayout;

    public FolderIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static FolderIcon fromXml(int resId, Launcher launcher, ViewGroup group, FolderInfo folderInfo) {
        FolderIcon icon = (FolderIcon) LayoutInflater.from(launcher).inflate(resId, group, false);
        icon.mPreview = icon.findViewById(R.id.celllayout_folder);
        icon.mFolderName = icon.findViewById(R.id.folder_icon_name);
        icon.mFolderName.setText(folderInfo.title);
        icon.setContentDescription(folderInfo.title);
        icon.setTag(folderInfo);
        icon.mInfo = folderInfo;
        icon.mPreViewStyle = com.model.creative.launcher.setting.data.SettingData.getFolderPreviewStyle(launcher);
        icon.mPreviewProvider = icon.mPreViewStyle == 0
                ? new FolderPreviewStyleProvider$FolderPreviewStyleGrid2Provider(icon) : new FolderPreviewStyleProvider(icon);
        icon.setOnClickListener(launcher);
        icon.setOnLongClickListener(launcher);
        icon.mFolder = Folder.fromXml(launcher);
        icon.mFolder.setFolderIcon(icon);
        icon.mFolder.bind(folderInfo);
        icon.updatePreview();
        icon.showSuperLayout();
        folderInfo.loadExpand(launcher);
        icon.showExpandLayout();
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
    public void onItemsChanged() {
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
        // In the open folder's order: by place, page after page.
        java.util.ArrayList<ShortcutInfo> contents = new java.util.ArrayList<>(mInfo.contents);
        contents.sort(new Folder$24(mFolder));
        java.util.ArrayList<ShortcutInfo> items = mPreviewProvider == null ? contents
                : mPreviewProvider.previewItems(contents);
        for (int i = 0; i < Math.min(4, items.size()); i++) {
            Bitmap icon = items.get(i).getIcon();
            if (icon == null) {
                continue;
            }
            int left = (i % 2) * cell + pad;
            int top = (i / 2) * cell + pad;
            canvas.drawBitmap(icon, null, new Rect(left, top, left + cell - 2 * pad, top + cell - 2 * pad), null);
        }
        mPreview.setImageDrawable(new BitmapDrawable(getResources(),
                mInfo.customIcon && mInfo.bitmapIcon != null ? mInfo.bitmapIcon : preview));
        if (mSuperLayout != null) {
            mSuperLayout.setupShortcutItems(mInfo);
        }
        if (mExpandLayout != null) {
            mExpandLayout.bind(this, mInfo);
        }
    }

    public FolderExpandLayout getExpandLayout() {
        return mExpandLayout;
    }

    /** Shows the folder expanded in the given style (quick actions 121, 122 and 128); kept per folder. */
    public void expandFolder(int style) {
        mInfo.expandFolder = true;
        mInfo.expandStyle = style;
        mInfo.saveExpand(getContext());
        showExpandLayout();
    }

    /** Back to the folder's preview (quick action 123). */
    public void collapseFolder() {
        mInfo.expandFolder = false;
        mInfo.saveExpand(getContext());
        if (mExpandLayout != null) {
            removeView(mExpandLayout);
            mExpandLayout = null;
        }
        mPreview.setVisibility(mSuperLayout == null ? VISIBLE : GONE);
        if (mSuperLayout != null) {
            mSuperLayout.setVisibility(VISIBLE);
        }
    }

    /** An expanded folder shows its apps on a FolderExpandLayout card in the colour kept for it. */
    void showExpandLayout() {
        if (!mInfo.expandFolder) {
            return;
        }
        if (mExpandLayout == null) {
            mExpandLayout = (FolderExpandLayout) LayoutInflater.from(getContext()).inflate(R.layout.folder_expand_layout, this, false);
            addView(mExpandLayout, 0, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        }
        mPreview.setVisibility(GONE);
        if (mSuperLayout != null) {
            mSuperLayout.setVisibility(GONE);
        }
        mExpandLayout.bind(this, mInfo);
        int color = SettingData.getFolderExpandBgColor(getContext(), (int) mInfo.id, 0);
        if (color != 0) {
            mExpandLayout.setCustomColor(color);
        }
        String picture = SettingData.getFolderExpandBgPicture(getContext(), (int) mInfo.id);
        android.graphics.Bitmap bitmap = picture == null ? null : android.graphics.BitmapFactory.decodeFile(picture);
        if (bitmap != null) {
            mExpandLayout.setCustomBackground(bitmap);
        }
    }

    public FolderSuperLayout getSuperLayout() {
        return mSuperLayout;
    }

    /**
     * Makes the folder a super folder of spanX by spanY cells, as FolderSuperConfigActivity hands
     * back: at its cell when that area is free, else at the page's first free area. The span is
     * stored in the folder's row. Returns false when the page has no room; the folder stays as it is.
     */
    public boolean applySuperSpan(int spanX, int spanY) {
        if (!(getParent() instanceof ShortcutAndWidgetContainer)) {
            return false;
        }
        CellLayout layout = (CellLayout) getParent().getParent();
        CellLayout.LayoutParams lp = (CellLayout.LayoutParams) getLayoutParams();
        layout.markCellsAsUnoccupiedForView(this);
        int[] cell = {lp.cellX, lp.cellY};
        if (!isAreaFree(layout, lp.cellX, lp.cellY, spanX, spanY) && !layout.findCellForSpan(cell, spanX, spanY)) {
            layout.markCellsAsOccupiedForView(this);
            return false;
        }
        lp.cellX = mInfo.cellX = cell[0];
        lp.cellY = mInfo.cellY = cell[1];
        lp.cellHSpan = mInfo.spanX = spanX;
        lp.cellVSpan = mInfo.spanY = spanY;
        layout.markCellsAsOccupiedForView(this);
        LauncherModel.updateItemInDatabase(getContext(), mInfo);
        showSuperLayout();
        layout.getShortcutsAndWidgets().requestLayout();
        return true;
    }

    private static boolean isAreaFree(CellLayout layout, int cellX, int cellY, int spanX, int spanY) {
        if (cellX + spanX > layout.getCountX() || cellY + spanY > layout.getCountY()) {
            return false;
        }
        for (int x = cellX; x < cellX + spanX; x++) {
            for (int y = cellY; y < cellY + spanY; y++) {
                if (layout.isOccupied(x, y)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * A folder of more than one cell shows its apps on a FolderSuperLayout card, over the
     * background chosen for it; a one-cell folder shows the preview.
     */
    void showSuperLayout() {
        if (mInfo.spanX <= 1 && mInfo.spanY <= 1) {
            if (mSuperLayout != null) {
                removeView(mSuperLayout);
                mSuperLayout = null;
                if (mExpandLayout == null) {
                    mPreview.setVisibility(VISIBLE);
                }
            }
            return;
        }
        if (mSuperLayout == null) {
            mSuperLayout = (FolderSuperLayout) LayoutInflater.from(getContext()).inflate(R.layout.super_folder_layout, this, false);
            addView(mSuperLayout, 0, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        }
        mPreview.setVisibility(GONE);
        mSuperLayout.setVisibility(mExpandLayout == null ? VISIBLE : GONE);
        mSuperLayout.setSpan(mInfo.spanX, mInfo.spanY);
        mSuperLayout.setupShortcutItems(mInfo);
        mSuperLayout.updateBgFilePath(GmailContract$Labels.getSuperFolderBgItem(getContext(), (int) mInfo.id));
    }

    // ---- members the drawer's category grid (CategoryAdapter) calls ----
    /** The folder preview style chosen in the folder settings (6 draws the icon raised). */
    public int mPreViewStyle;
    /** What the preview shows; the grid style follows the folder's pages (Launcher$63). */
    public FolderPreviewStyleProvider mPreviewProvider;

    public void setTextVisible(boolean visible) {
        mFolderName.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public void setFolderIconNameColor(int color) {
        mFolderName.setTextColor(color);
    }

    /** Notes an app of the folder for its badge; this build counts no notification badges. */
    public void addShortcutBadgeInfo(ShortcutInfo info) {
    }

    /** Binds the folder and draws its preview again, over the background of the current icon theme. */
    public void setPreviewBackground(FolderInfo info) {
        mInfo = info;
        updatePreview();
    }

    // ---- notification badges (Workspace$30) ----
    /** The notifications of the folder's apps, counted on its badge. */
    private com.model.creative.launcher.notificationbadge.badge.FolderBadgeInfo mBadgeInfo;

    public void setBadgeInfo(com.model.creative.launcher.notificationbadge.badge.FolderBadgeInfo badgeInfo) {
        mBadgeInfo = badgeInfo;
        invalidate();
    }

    public int getBadgeCount() {
        return mBadgeInfo == null ? 0 : mBadgeInfo.getNotificationCount();
    }

    @Override
    protected void dispatchDraw(android.graphics.Canvas canvas) {
        super.dispatchDraw(canvas);
        BubbleTextView.drawBadge(canvas, this, getBadgeCount());
    }
}
