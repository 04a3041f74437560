/*
 * Base holder for every configuration row: it keeps the view it was built with so binds can resize
 * it, and a null view fails at construction.
 */
package com.model.creative.launcher.folder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

public class FolderSuperConfigActivity$ConfigHolder extends RecyclerView.ViewHolder {
    private final View view;

    public FolderSuperConfigActivity$ConfigHolder(View view) {
        super(Objects.requireNonNull(view));
        view.getClass();
        this.view = view;
    }

    public final View getView() {
        return this.view;
    }
}
