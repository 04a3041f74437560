package com.tortadex;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.app.AppCompatActivity;

import unnamed.FrameCropParams;

/**
 * A picture effect's settings: the number typed in (inputValue), then a picture picked for the
 * frame type asked (pickLauncher), kept as pictureUri.
 */
public class PictureEffectSettingActivity extends AppCompatActivity {
    public int inputValue;
    public Uri pictureUri;
    public final ActivityResultLauncher<FrameCropParams> pickLauncher = registerForActivityResult(new PickPicture(), uri -> {
        if (uri != null) {
            this.pictureUri = uri;
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /** Picks a picture from the device's content for a frame of the given type. */
    public static final class PickPicture extends ActivityResultContract<FrameCropParams, Uri> {
        @Override
        public Intent createIntent(Context context, FrameCropParams input) {
            return new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").putExtra("frame_type", input.type);
        }

        @Override
        public Uri parseResult(int resultCode, Intent intent) {
            return intent == null || resultCode != RESULT_OK ? null : intent.getData();
        }
    }
}
