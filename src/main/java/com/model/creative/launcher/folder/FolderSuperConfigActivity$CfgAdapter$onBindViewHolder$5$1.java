/*
 * Download callback that keeps the activity, a list item and a target file; only success does
 * work, by posting a WeatherLoadTask built from them and the code 4 to the activity's UI thread.
 */
package com.model.creative.launcher.folder;

import android.app.Activity;

import com.lib.request.Request;

import java.io.File;

import unnamed.WeatherLoadTask;

public final class FolderSuperConfigActivity$CfgAdapter$onBindViewHolder$5$1 implements Request.DownloadCallback {
    final FolderSuperConfigActivity activity;
    final FolderSuperConfigActivity$CfgItem item;
    final File imageFile;

    public FolderSuperConfigActivity$CfgAdapter$onBindViewHolder$5$1(FolderSuperConfigActivity activity, FolderSuperConfigActivity$CfgItem item, File imageFile) {
        this.activity = activity;
        this.item = item;
        this.imageFile = imageFile;
    }

    @Override
    public void onError() {
    }

    @Override
    public void onProgress(long j, long j2) {
    }

    @Override
    public void onSuc() {
        FolderSuperConfigActivity$CfgItem cfgItem = this.item;
        Activity activity = this.activity;
        final File file = this.imageFile;
        activity.runOnUiThread(new WeatherLoadTask(cfgItem, this.activity, file, 4));
    }
}
