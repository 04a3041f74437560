package com.videoclip;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The video-clip start screen: its button (ViewClickListener action 16) asks the system for a
 * video; the chosen one comes back to onActivityResult under the request code.
 */
public class MainActivity extends AppCompatActivity {

    public void startRequest(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("video/*");
        startActivityForResult(intent, requestCode);
    }
}
