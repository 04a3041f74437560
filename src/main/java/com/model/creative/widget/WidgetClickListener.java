/*
 * Shared tap handler for three widget kinds, chosen by mode: 0 for a PhotoWidget, 1 for a
 * GalleryWidget, and any other value for a ControllerHolder. Photo and gallery taps open the
 * current image in a viewer when one is set. Otherwise they launch the launcher's image-only
 * visual media picker after recording the widget on the launcher. Any other mode forwards the tap
 * to the launcher's WifiObserved.
 */
package com.model.creative.widget;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequestKt;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;

import com.model.creative.launcher.Launcher;
import com.model.creative.launcher.util.WifiObserved;

import java.io.File;

import unnamed.ControllerHolder;
import unnamed.GalleryWidget;
import unnamed.ListUtils;
import unnamed.PhotoWidget;

public final class WidgetClickListener implements View.OnClickListener {
    public final int mode;

    public final OSBasicWidget widget;

    /**
     * mode must match the widget's class, or the cast in onClick throws ClassCastException.
     */
    public WidgetClickListener(OSBasicWidget osBasicWidget, int mode) {
        this.mode = mode;
        this.widget = osBasicWidget;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        ActivityResultContracts.PickVisualMedia.VisualMediaType constants = ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE;
        OSBasicWidget baseWidget = widget;

        switch (mode) {
            case 0:
                PhotoWidget innerView = (PhotoWidget) baseWidget;
                Launcher launcher = innerView.mLauncher;
                if (innerView.uri != null) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Uri uri = innerView.uri;
                    Uri fileUri = uri;
                    // A non-empty file path takes priority over the stored uri and is turned into
                    // a content URI through the app's FileProvider authority. Otherwise the stored
                    // uri is used as it is.
                    if (!TextUtils.isEmpty(innerView.path)) {
                        fileUri = FileProvider.getUriForFile(launcher, "com.model.creative.launcher.fileprovider", new File(innerView.path));
                    }
                    intent.setDataAndType(fileUri, "image/*");
                    // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the viewer read
                    // the content URI.
                    intent.addFlags(1);
                    try {
                        launcher.startActivity(intent);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                // The widget is recorded before the picker check, so it stays set even when
                // galleryPick is null and nothing launches.
                launcher.osGalleryWidget = innerView;
                ActivityResultLauncher galleryPick = launcher.galleryPick;
                if (galleryPick != null) {
                    galleryPick.launch(PickVisualMediaRequestKt.PickVisualMediaRequest(constants), null);
                    return;
                }
                return;
            case 1:
                GalleryWidget osPhotoGalleryView = (GalleryWidget) baseWidget;
                Launcher context = osPhotoGalleryView.mLauncher;
                // With any photo paths present, a tap never opens the picker. It only views the
                // current photo, and does nothing when there is none.
                if (!ListUtils.isEmpty(osPhotoGalleryView.photoPaths)) {
                    if (!TextUtils.isEmpty(osPhotoGalleryView.currentPhoto) ) {
                        String path = osPhotoGalleryView.currentPhoto;
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        Uri fileUri = FileProvider.getUriForFile(context, "com.model.creative.launcher.fileprovider", new File(path));
                        intent.setDataAndType(fileUri, "image/*");
                        // setFlags replaces all flags, unlike addFlags in mode 0, so the read
                        // grant is the only flag set.
                        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            context.startActivity(intent);
                            return;
                        } catch (Exception e) {
                            return;
                        }
                    }
                    return;
                }
                ActivityResultLauncher photoPick = context.osPhotoPick;
                if (photoPick != null) {
                    // Here the widget is recorded only when the picker exists, the reverse of the
                    // order in mode 0.
                    context.osPhotoWidget = osPhotoGalleryView;
                    photoPick.launch(PickVisualMediaRequestKt.PickVisualMediaRequest(constants), null);
                    return;
                }
                return;
            default:
                WifiObserved.getWifiObserved(((ControllerHolder) baseWidget).mLauncher).tap();
                return;
        }
    }
}
