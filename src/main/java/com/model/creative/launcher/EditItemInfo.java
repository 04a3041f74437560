package com.model.creative.launcher;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

/**
 * The icon edit of a folder on the home screen (quick action 105): a dialog shows its icon;
 * "Change" lets the user take an icon from this launcher or an icon pack (EditItemInfo$2); OK gives
 * the folder the new icon, kept in its launcher.db row, and Discard (Launcher$29) drops the edit.
 */
public class EditItemInfo {
    private final Launcher mActivity;
    /** The view of the item: the FolderIcon that shows the icon once it is applied. */
    private final View mView;
    private ItemInfo mItemInfo;
    /** The icon the item shows now. */
    private Bitmap mIcon;
    /** The new icon, while the user has chosen one. */
    private Bitmap mEditedIcon;
    private boolean mIconChanged;
    private IconEditor mIconEditor;
    private AlertDialog mDialog;

    public EditItemInfo(Launcher launcher, View view) {
        mActivity = launcher;
        mView = view;
    }

    /** Shows the dialog with the item's icon. */
    public void showEditIconDialog(ItemInfo info, Bitmap icon) {
        mItemInfo = info;
        mIcon = icon;
        mEditedIcon = null;
        mIconChanged = false;
        mIconEditor = new IconEditor(mActivity);
        mIconEditor.setIcon(icon);
        mDialog = new AlertDialog.Builder(mActivity)
                .setTitle(R.string.edit_icon_title)
                .setView(mIconEditor.view)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> applyIcon())
                .setNegativeButton(R.string.edit_icon_discard, new Launcher$29(1, this))
                .setNeutralButton(R.string.edit_icon_change, new EditItemInfo$2(this))
                .create();
        mDialog.show();
    }

    /** Shows the dialog again, with the icon chosen meanwhile, after a picker closed it. */
    public void reShow() {
        if (mDialog == null) {
            return;
        }
        mIconEditor.setIcon(mEditedIcon != null ? mEditedIcon : mIcon);
        mDialog.show();
    }

    /** OK: a changed icon becomes the folder's own, stored in its row and shown by its icon. */
    private void applyIcon() {
        if (mIconChanged && mEditedIcon != null && mItemInfo instanceof FolderInfo) {
            FolderInfo folder = (FolderInfo) mItemInfo;
            folder.customIcon = true;
            folder.bitmapIcon = mEditedIcon;
            LauncherModel.updateItemInDatabase(mActivity, folder);
            if (mView instanceof FolderIcon) {
                ((FolderIcon) mView).onItemsChanged();
            }
        }
        mEditedIcon = null;
        mIconChanged = false;
        mIconEditor.destoryIconEditor();
    }

    /** The launcher itself was picked: its own icon becomes the edited icon. */
    static void handleOwnPackage(EditItemInfo info) {
        Launcher activity = info.mActivity;
        setEditedIcon(info, Utilities.createIconBitmap(
                activity.getApplicationInfo().loadIcon(activity.getPackageManager()), activity));
        setIconChanged(info, true);
        info.reShow();
    }

    static Launcher getActivity(EditItemInfo info) {
        return info.mActivity;
    }

    static Bitmap getEditedIcon(EditItemInfo info) {
        return info.mEditedIcon;
    }

    static void setEditedIcon(EditItemInfo info, Bitmap icon) {
        info.mEditedIcon = icon;
    }

    /** Frees the edited icon, which nothing else holds. */
    static void clearEditedIcon(EditItemInfo info) {
        info.mEditedIcon.recycle();
    }

    static void setIconChanged(EditItemInfo info, boolean changed) {
        info.mIconChanged = changed;
    }

    static IconEditor getIconEditor(EditItemInfo info) {
        return info.mIconEditor;
    }

    /** The dialog's view of the icon being edited. */
    static final class IconEditor {
        final ImageView view;

        IconEditor(Context context) {
            view = new ImageView(context);
        }

        void setIcon(Bitmap icon) {
            view.setImageBitmap(icon);
        }

        /** The edit is over: the view lets go of the icon. */
        void destoryIconEditor() {
            view.setImageDrawable(null);
        }
    }
}
