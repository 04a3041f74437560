package com.videoclip;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The video-clip start screen: its two buttons (ViewClickListener action 16, request 1001, and
 * ClickDispatcher2 kind 16, request 1002) ask the system for a video; the chosen one comes back
 * to onActivityResult under the button's request code.
 */
public class MainActivity extends AppCompatActivity {

    public void startRequest(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("video/*");
        startActivityForResult(intent, requestCode);
    }

    public void launchRequest(int requestCode) {
        startRequest(requestCode);
    }
}
