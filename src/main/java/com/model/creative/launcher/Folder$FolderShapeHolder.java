/*
 * RecyclerView holder whose iv field starts null. The constructor only passes the view to the base
 * holder, so whoever binds it must set iv before use.
 */
package com.model.creative.launcher;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class Folder$FolderShapeHolder extends RecyclerView.ViewHolder {
    public ImageView iv;

    public Folder$FolderShapeHolder(View view) {
        super(view);
    }
}
