package com.iconlib.edit.studio;

import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

import com.iconlib.edit.studio.bean.IconConfig;
import com.iconlib.edit.studio.databinding.IconlibActivityMainBinding;

import java.io.File;
import java.util.ArrayList;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import unnamed.AppFilter;

/** The icon studio's editor screen, started from its home screen with an icon config title. */
public class MainActivity extends AppCompatActivity {
    public static final int REQUEST_CODE = 1;
    public static final int DEFAULT_MODE = 0;
    /** Opens the folder the studio saves icons to; none is registered yet. */
    public ActivityResultLauncher folderLauncher;
    /** The apps' own configs of the open config, and the open config (or an app's, when one is chosen). */
    public final MutableStateFlow subConfigs = StateFlowKt.MutableStateFlow(new ArrayList());
    public final MutableStateFlow iconConfig = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow currentSubConfig = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow selectedApp = StateFlowKt.MutableStateFlow(null);
    /** The config as it was before the chosen app's edits, to undo them. */
    public IconConfig configBackup;
    /** The open config's folder (icon_studio/configs/title), where the apps' configs are kept. */
    public File configFolder;
    private final MutableStateFlow appFilter = StateFlowKt.MutableStateFlow(new AppFilter());
    private IconlibActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.configFolder = new File(getExternalFilesDir(null), "icon_studio/configs/" + getIntent().getStringExtra("title"));
        this.binding = IconlibActivityMainBinding.inflate(this);
        setContentView(this.binding.root);
    }

    public final StateFlow appFilter() {
        return this.appFilter;
    }

    public final IconlibActivityMainBinding getBinding() {
        return this.binding;
    }
}
