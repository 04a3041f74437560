package com.tortadex.edit;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The water-drop wallpaper's editor, opened from its settings (TaskRunnable3 kind 13); it tells
 * the wallpaper a new bubble picture with "change_blooba" (TaskRunnable6). The first commit holds
 * none of its screen, so it shows nothing of its own.
 */
public class EditActivity extends AppCompatActivity {
}
