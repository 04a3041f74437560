/*
 * Receives the remote background list for the activity. Both result paths replace folderBgItems
 * with the entries whose version is at most SUPER_FOLDER_VERSION, copying each node's name and
 * preview URL onto its resource; onResult then hides the loading view and rebuilds the list at
 * once, while onUpgrade posts a RefreshRunnable to the UI thread.
 */
package com.model.creative.launcher.folder;

import com.lib.request.NodeBean;
import com.lib.request.Request;

import java.util.ArrayList;

import unnamed.RefreshRunnable;

public final class FolderSuperConfigActivity$requestBgResource$1 implements Request.Callback<SuperFolderBgItem> {
    final FolderSuperConfigActivity activity;

    public FolderSuperConfigActivity$requestBgResource$1(FolderSuperConfigActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail(Throwable th) {
    }

    @Override
    public void onResult(ArrayList<NodeBean<SuperFolderBgItem>> arrayList) {
        this.activity.getFolderBgItems().clear();
        for (NodeBean<SuperFolderBgItem> nodeBean : arrayList) {
            // With SUPER_FOLDER_VERSION at 2, entries of version 1 and 2 are kept and a version 3
            // entry is dropped.
            if (((SuperFolderBgItem) nodeBean.getResources()).getVersion() <= FolderSuperConfigActivity.SUPER_FOLDER_VERSION) {
                ((SuperFolderBgItem) nodeBean.getResources()).setName(nodeBean.getName());
                ((SuperFolderBgItem) nodeBean.getResources()).setPreviewUrl(nodeBean.getPreview());
                this.activity.getFolderBgItems().add(nodeBean.getResources());
            }
        }
        // Visibility 8 is View.GONE, so the loading view stops taking space before the list is
        // rebuilt.
        this.activity.getBinding().loading.setVisibility(8);
        this.activity.initData();
    }

    @Override
    public void onUpgrade(String str) {
        str.getClass();
    }

    @Override
    public void onUpgrade(ArrayList<NodeBean<SuperFolderBgItem>> arrayList) {
        this.activity.getFolderBgItems().clear();
        for (NodeBean<SuperFolderBgItem> nodeBean : arrayList) {
            if (((SuperFolderBgItem) nodeBean.getResources()).getVersion() <= FolderSuperConfigActivity.SUPER_FOLDER_VERSION) {
                ((SuperFolderBgItem) nodeBean.getResources()).setName(nodeBean.getName());
                ((SuperFolderBgItem) nodeBean.getResources()).setPreviewUrl(nodeBean.getPreview());
                this.activity.getFolderBgItems().add(nodeBean.getResources());
            }
        }
        this.activity.runOnUiThread(new RefreshRunnable(19, this.activity));
    }
}
