package com.model.creative.launcher;

import android.view.View;

import java.util.ArrayList;

/** Told the new reading order of an app-library folder's apps after the folder was sorted. */
public interface Folder$updateAppLibraryFolderListener {
    void updateAppLibraryFolder(ArrayList<View> views);
}
