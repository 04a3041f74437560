package com.iconlib.edit.studio;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

/** The icon studio's editor screen, started from its home screen with an icon config title. */
public class MainActivity extends AppCompatActivity {
    public static final int REQUEST_CODE = 1;
    public static final int DEFAULT_MODE = 0;
    /** Opens the folder the studio saves icons to; none is registered yet. */
    public ActivityResultLauncher folderLauncher;
}
