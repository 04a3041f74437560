/*
 * Opens a Compose crop screen from its launch intent. It takes the first image URI from the
 * selected-images list and decodes a mask bitmap from the given file path. Only when both are
 * present does it pass them, with the activity, to a CropRequest that becomes the content. If
 * either one is missing, the activity finishes without showing anything.
 */
package com.welrovan.photocrop;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import unnamed.ComposeHelper;
import unnamed.CropRequest;
import unnamed.ErrorResult;

public final class PhotoCropActivity extends ComponentActivity {
    public static final int DEFAULT_STATE = 0;

    @Override // android.app.Activity
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ArrayList parcelableArrayListExtra = getIntent().getParcelableArrayListExtra("is_select_images_uri");
        Bitmap bitmap = null;
        Object mask = null;
        Uri uri;
        if (parcelableArrayListExtra != null) {
            // CollectionsKt.first throws on an empty list, so a list that is present must hold at
            // least one URI.
            uri = (Uri) CollectionsKt.first(parcelableArrayListExtra);
        } else {
            uri = null;
        }
        String stringExtra = getIntent().getStringExtra("mask_file");
        if (stringExtra != null) {
            Object decoded;
            try {
                // decodeFile returns null for a file it cannot decode, and any throwable is
                // wrapped in ErrorResult; in both cases mask stays null and the activity finishes
                // below.
                decoded = BitmapFactory.decodeFile(stringExtra);
            } catch (Throwable th) {
                decoded = new ErrorResult(th);
            }
            // A failed decode counts as a missing mask
            if (!(decoded instanceof ErrorResult)) {
                mask = decoded;
            }
            bitmap = (Bitmap) mask;
            mask = bitmap;
        }
        if (uri != null && mask != null) {
            bitmap.getWidth();
            bitmap.getHeight();
            uri.toString();
            CropRequest content = new CropRequest(uri, bitmap, this);
            ComposeHelper.setContent(this, ComposableLambdaKt.composableLambdaInstance(867942245, true, content));
            return;
        }
        Objects.toString(uri);
        finish();
    }
}
