/*
 * A full-screen control-center panel that inflates its layout and wires brightness, volume,
 * toggle, shortcut and music widgets, then opens and closes with slide animations. The
 * two-argument constructor inflates the layout and calls initViews, which finds the child views
 * and installs their listeners. Each attach resets the panel to its home page, schedules a
 * one-second RefreshTimerTask, runs refreshState and registers a broadcast receiver and a
 * brightness-mode observer; onDetachedFromWindow undoes these. In overlay mode the panel gives
 * itself window layout parameters, slides in horizontally and fades in a blurred wallpaper behind
 * it; otherwise it slides vertically. Music metadata and playback state arrive through the
 * RemoteController client callbacks and update both the music control view and the device-info
 * page.
 */
package com.welrovan.controlcenter;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.media.RemoteController;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Keep;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welrovan.theme.store.util.WallpaperUtils;
import com.model.creative.launcher.LauncherApplication;
import com.model.creative.launcher.R;
import com.model.creative.launcher.notificationbadge.ShowBadgeListenerService;
import com.model.creative.switchwidget.SwitchViewImageView;

import controlbar.BrightnessControlView;
import controlbar.BrightnessTotalView;
import controlbar.ControlBarComponentArea;
import controlbar.VolumeAlarmView;
import controlbar.VolumeControlView;
import controlbar.VolumeMediaView;
import controlbar.VolumeRingtoneView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Timer;

import musicplayer.MusicControlView;
import musicplayer.MusicPlayComponentView;

import services.MusicNotificationListenerService;

import settings.AllSupportAudioAppActivity;

import unnamed.PanelRunnable;
import unnamed.VolumeLongClickListener;
import unnamed.ActionNameBuilder;
import unnamed.ValueChangedListener;
import unnamed.SeekBarProgressListener;
import unnamed.DisplayUtils;
import unnamed.StringFormatter;
import unnamed.ControlTouchListener;
import unnamed.AppInfo2;
import unnamed.BrightnessModeObserver;
import unnamed.NotDisturbListener;
import unnamed.WifiToggleTemplate;
import unnamed.MobileDataTile;
import unnamed.AppDataProvider;
import unnamed.EyeProtectionOverlay;
import unnamed.RotationToggleTemplate;
import unnamed.AnimationListener;
import unnamed.SlideOutListener;
import unnamed.LegacyBrightnessManager;
import unnamed.BluetoothTile;
import unnamed.TaskRunnable5;
import unnamed.ContextCompatHelper;
import unnamed.NotificationListenerCache;
import unnamed.DataToggleTemplate;
import unnamed.PanelInterpolator;
import unnamed.PanelTouchListener;
import unnamed.DelayedStateTask;
import unnamed.EyeProtectionListener;
import unnamed.ServiceConnectionHandler;
import unnamed.RefreshTimerTask;
import unnamed.ControlCenterReceiver;
import unnamed.CheckBoxClickListener;
import unnamed.PanelSlideListener;
import unnamed.MusicLongClickListener;
import unnamed.PanelAnimatorListener;
import unnamed.MusicClickListener;
import unnamed.DispatchHandler;
import unnamed.PanelAnimatorListener2;
import unnamed.PreferenceStore;
import unnamed.MusicButtonClickListener;
import unnamed.SeekBarListener;
import unnamed.CheckChangeListener;
import unnamed.LayoutParamsHelper;
import unnamed.Shader2;
import unnamed.VolumeListener;
import unnamed.ClickDispatcher;

/**
 * Serves as its own click listener for the settings button, tab bar, shortcut slots and
 * device-info music buttons, and as the RemoteController client listener. onClick and the onClient
 * callbacks turn those events into changes on the views held in the fields below.
 */
@TargetApi(Build.VERSION_CODES.KITKAT)
public class ControlCenterPanel extends FrameLayout implements View.OnClickListener, RemoteController.OnClientUpdateListener {
    public Context context;
    public WindowManager windowManager;

    public ConstraintLayout mainPanel;
    public ConstraintLayout blurLayout;
    public ConstraintLayout anchorLayout;
    public ConstraintLayout homePanel;
    public ConstraintLayout musicPanel;
    public ConstraintLayout volumePanel;
    public ConstraintLayout shortcutRowOne;
    public ConstraintLayout shortcutRowTwo;
    public ImageView settingsButton;

    /**
     * The eight shortcut slots. loadShortcuts copies them into shortcutIcons in this order, so
     * slot i always shows entry i of shortcuts.
     */
    public ImageView shortcutIconOne, shortcutIconTwo, shortcutIconThree, shortcutIconFour,
            shortcutIconFive, shortcutIconSix, shortcutIconSeven, shortcutIconEight;
    public ImageView brightnessIcon, mediaIcon, ringtoneIcon, alarmIcon;
    public ImageView[] shortcutIcons;

    public VolumeMediaView mediaVolumeView;
    public VolumeRingtoneView ringtoneVolumeView;
    public VolumeAlarmView alarmVolumeView;
    public SwitchViewImageView rotationToggle, wifiToggle, bluetoothToggle, flashlightToggle, dataToggle;

    public BrightnessTotalView brightnessTotalView;
    public ControlBarComponentArea controlBarArea;
    public VolumeControlView volumeControl;
    public BrightnessControlView brightnessControl;

    public MusicControlView musicControl;
    public View dividerView;
    public TextView tipText;
    public Animator panelAnimator;
    /**
     * Raw Y of the last ACTION_DOWN while the panel is draggable. onTouchEvent measures every move
     * against it.
     */
    public float touchStartY;
    /**
     * refreshState fills this intent and the connection on the next line on each call, so they
     * always describe the latest bind. onDetachedFromWindow unbinds only that connection.
     */
    public Intent serviceIntent = null;
    public ServiceConnectionHandler serviceConnection = null;
    /**
     * Static, so every panel instance shares it. When it is set, refreshState binds this service
     * class instead of ShowBadgeListenerService.
     */
    public static Class serviceClass;
    /**
     * A copy of the launcher's app list with the four pseudo entries added at the front. shortcuts
     * holds entries picked from it in the order of the saved preference string.
     */
    public ArrayList allApps;
    public ArrayList shortcuts;
    /**
     * Set by the two-state playback update and cleared when the client is cleared.
     */
    public boolean isPlaying;
    public RemoteController remoteController;
    /**
     * Duration from the latest metadata update, or -1 when the metadata carries none.
     */
    public Long musicDuration;
    /**
     * When non-null at detach, this panel removes itself from the service's external client
     * listeners.
     */
    public MusicNotificationListenerService notificationService;
    public ConstraintLayout deviceInfoPanel;
    public ImageView albumArtView;
    public TextView deviceModelText;
    public TextView songTitleText;
    public TextView artistText;
    public SeekBar secondarySeekBar;
    public SeekBar primarySeekBar;
    public TextView positionText;
    public TextView durationText;
    public ImageView previousButton;
    public ImageView playPauseButton;
    public ImageView nextButton;
    public CheckBox notDisturbBox;
    public CheckBox nightModeBox;
    public CheckBox eyeProtectionBox, autoBrightnessBox;
    public DispatchHandler statusUpdateTask;
    /**
     * A new Timer is created on every attach and cancelled on detach, so a timer never outlives
     * its window.
     */
    public Timer refreshTimer;
    public Animation scaleAnimation;
    /**
     * After initViews exactly one of brightnessManager and legacyBrightnessManager is non-null,
     * and useLegacyBrightness records which one it is.
     */
    public EyeProtectionOverlay brightnessManager;
    public LegacyBrightnessManager legacyBrightnessManager;
    public boolean useLegacyBrightness;
    /**
     * When true at detach, a dark-mode change broadcast is sent.
     */
    public boolean darkModeChanged = false;
    /**
     * Fixed at construction. It decides the window layout params, whether the blurred background
     * is applied, horizontal versus vertical animations, and which broadcast closePanel sends.
     */
    public boolean isOverlayMode = false;
    /**
     * When true, touches on the panel itself drag it, and closePanel slides it up instead of
     * broadcasting.
     */
    public boolean isDraggable = false;
    public ControlCenterReceiver stateReceiver;
    /**
     * Becomes true as soon as the open animation starts and false as soon as a close animator is
     * built, before either animation finishes.
     */
    public boolean isPanelOpen = false;
    public BrightnessModeObserver brightnessModeObserver;

    /**
     * Inflates nothing and leaves every view field null. Only the two-argument constructor builds
     * a usable panel.
     */
    public ControlCenterPanel(Context context) {
        super(context);
    }

    /**
     * The collections and the observer must exist before initViews: loadShortcuts calls
     * allApps.isEmpty() and fills shortcuts, and onAttachedToWindow registers the observer.
     */
    public ControlCenterPanel(Context context, boolean isOverlay) {
        super(context);
        this.allApps = new ArrayList();
        this.shortcuts = new ArrayList();
        this.brightnessModeObserver = new BrightnessModeObserver(this, new Handler());
        this.isOverlayMode = isOverlay;
        this.context = context;
        ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(2131558610, this);
        initViews();
    }

    /**
     * Does nothing when listener access is already granted. Otherwise it opens the listener-access
     * settings screen, closes the panel and shows a long toast.
     */
    public static void requestNotificationAccess(final ControlCenterPanel panel) {
        if (!isNotificationListenerEnabled(panel.context)) {
            final Intent settingsIntent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
            settingsIntent.addFlags(268435456);
            DisplayUtils.startActivitySafely(panel.context, settingsIntent);
            panel.closePanel();
            Toast.makeText(panel.context, 2131952988, 1).show();
        }
    }

    /**
     * Static bridge that lets helper classes reach the private setBrightnessIcon.
     */
    public static void updateBrightnessIcon(ControlCenterPanel panel, int level) {
        panel.setBrightnessIcon(level);
    }

    /**
     * Returns false when no request is needed: below API 23, or when write access is already
     * granted. On every other path it tries to open the manage-write-settings screen for this
     * package, closes the panel and returns true.
     */
    public static boolean requestWriteSettingsPermission(final ControlCenterPanel panel) {
        if (Build.VERSION.SDK_INT < 23 || Settings.System.canWrite(panel.getContext())) {
            return false;
        }
        try {
            final Intent settingsIntent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
            settingsIntent.setData(Uri.parse("package:" + panel.getContext().getPackageName()));
            settingsIntent.addFlags(268435456);
            Toast.makeText(panel.getContext(), 2131954093, 1).show();
            DisplayUtils.startActivitySafely(panel.getContext(), settingsIntent);
        }
        catch (ActivityNotFoundException e) {
            // The catch block runs only if startActivitySafely lets ActivityNotFoundException
            // through. Only on Meizu does it fall back to this app's details screen; elsewhere the
            // exception is just printed.
            if (TextUtils.equals("Meizu", Build.BRAND)) {
                final Intent meizuIntent = new Intent();
                meizuIntent.addFlags(268435456);
                meizuIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                meizuIntent.setData(Uri.fromParts("package", panel.getContext().getPackageName(), null));
                DisplayUtils.startActivitySafely(panel.getContext(), meizuIntent);
            }
            e.printStackTrace();
        }
        panel.closePanel();
        return true;
    }

    /**
     * Returns a new bitmap scaled by 1.5 on both axes with filtering, so a 40×40 thumb becomes
     * 60×60. The original is left untouched.
     */
    public static Bitmap scaleBitmap(Bitmap original) {
        final Matrix matrix = new Matrix();
        matrix.postScale(1.5f, 1.5f);
        return Bitmap.createBitmap(original, 0, 0, original.getWidth(), original.getHeight(), matrix, true);
    }

    /**
     * True when the target API is higher, or the APIs are equal and the target version is higher.
     * For example, (28, 3, 28, 5) gives true, while (29, 9, 28, 99) gives false because the API is
     * lower.
     */
    public static boolean isVersionAfter(int currentApi, int currentVersion, int targetApi, int targetVersion) {
        return targetApi > currentApi || (currentApi == targetApi && targetVersion > currentVersion);
    }

    // The enabled-listener setting is parsed again only when it has changed since the last call.
    public static boolean isNotificationListenerEnabled(final Context context) {
        final Object pkgLock = NotificationListenerCache.lock;
        String cachedSettings = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
        HashSet<String> packageSet;
        synchronized (NotificationListenerCache.lock) {
            if (cachedSettings != null && !cachedSettings.equals(NotificationListenerCache.cachedSetting)) {
                // Splitting with limit -1 keeps empty entries. Entries that do not unflatten to a
                // ComponentName are skipped, and only package names are kept, so any enabled
                // listener component from this package makes the check pass.
                final String[] enabledListeners = cachedSettings.split(":", -1);
                final HashSet<String> cachedPackages = new HashSet<String>(enabledListeners.length);
                for (int i = 0; i < enabledListeners.length; ++i) {
                    final ComponentName componentName = ComponentName.unflattenFromString(enabledListeners[i]);
                    if (componentName != null) {
                        cachedPackages.add(componentName.getPackageName());
                    }
                }
                NotificationListenerCache.cachedPackages = cachedPackages;
                NotificationListenerCache.cachedSetting = cachedSettings;
            }
            // The set is read under the same lock that guards its update, so the cached string and
            // set are used as a consistent pair. When the setting is null or unchanged, the
            // previously parsed set is reused.
            packageSet = NotificationListenerCache.cachedPackages;
        }
        return packageSet.contains(context.getPackageName());
    }

    /**
     * Splits the milliseconds into whole minutes and remaining seconds and joins them with ":",
     * prefixing a "0" to any part that comes back one character long. For example, 185000 ms is
     * 185 s, which gives minutes 3 and seconds 5, padded to "03" and "05".
     */
    public static String formatDuration(final long millis) {
        final StringBuilder secondBuilder = new StringBuilder();
        final long totalSeconds = millis / 1000L;
        final String seconds = StringFormatter.padNumber(secondBuilder, (int)(totalSeconds % 60L), "");
        final StringBuilder minuteBuilder = new StringBuilder();
        // Minutes are not wrapped into hours, so 3725000 ms gives 62 minutes and 5 seconds.
        String minutes = StringFormatter.padNumber(minuteBuilder, (int)(totalSeconds / 60L), "");
        if (minutes.length() == 1) {
            minutes = "0" + minutes;
        }
        String secondsPadded = seconds;
        if (secondsPadded.length() == 1) {
            secondsPadded = "0" + secondsPadded;
        }
        return StringFormatter.join(minutes, ":", secondsPadded);
    }

    /**
     * Picks one of four drawables by bucket: 76–100, above 50, above 25, and the rest. Values
     * above 100 fail the first test and land in the second bucket. For example, 60 selects the
     * second drawable and 25 selects the fourth.
     */
    private void setBrightnessIcon(int level) {
        boolean levelInRange = level > 75 & level <= 100;
        if (levelInRange) {
            brightnessIcon.setImageDrawable(this.getResources().getDrawable(2131231847));
        } else if (level > 50) {
            brightnessIcon.setImageDrawable(this.getResources().getDrawable(2131231850));
        } else if (level > 25) {
            brightnessIcon.setImageDrawable(this.getResources().getDrawable(2131231849));
        } else {
            brightnessIcon.setImageDrawable(this.getResources().getDrawable(2131231848));
        }
    }

    /**
     * Marks the panel open first, then hands one animator to playPanelAnimation, which cancels any
     * animation still running. Overlay mode slides mainPanel in from one screen width to the right
     * and fades blurLayout from 0 to 1. Otherwise it slides mainPanel up from one screen height
     * below. Every animation lasts 400 ms.
     */
    public final void startOpenAnimation() {
        this.isPanelOpen = true;
        if (this.isOverlayMode) {
            final int width = this.getContext().getResources().getDisplayMetrics().widthPixels;
            this.mainPanel.setLayerType(2, null);
            this.blurLayout.setLayerType(2, null);
            final ObjectAnimator mainTransform = ObjectAnimator.ofFloat(this.mainPanel, View.TRANSLATION_X, new float[] { (float)width, 0.0f });
            mainTransform.setDuration(400L);
            mainTransform.setInterpolator(new PanelInterpolator());
            final ObjectAnimator alphaTransform = ObjectAnimator.ofFloat(this.blurLayout, View.ALPHA, new float[] { 0.0f, 1.0f });
            alphaTransform.setDuration(400L);
            alphaTransform.setInterpolator(new PanelInterpolator());
            final AnimatorSet openAnimationSet = new AnimatorSet();
            // Each animator is added with its own play() call and no ordering, so the slide and
            // the fade start together.
            openAnimationSet.play(mainTransform);
            openAnimationSet.play(alphaTransform);
            openAnimationSet.addListener(new PanelAnimatorListener(this, width, 0));
            this.playPanelAnimation(openAnimationSet);
            return;
        }
        final int height = this.getContext().getResources().getDisplayMetrics().heightPixels;
        this.mainPanel.setLayerType(2, null);
        final ObjectAnimator mainTransform = ObjectAnimator.ofFloat(this.mainPanel, View.TRANSLATION_Y, new float[] { (float)height, 0.0f });
        mainTransform.setDuration(400L);
        mainTransform.setInterpolator(new PanelInterpolator());
        mainTransform.addListener(new PanelAnimatorListener2(this, height, 0));
        this.playPanelAnimation(mainTransform);
    }

    @Override
    public final boolean dispatchKeyEvent(final KeyEvent event) {
        final int keyCode = event.getKeyCode();
        // Home and menu close the panel on every action they deliver, down and up alike. Back
        // reacts only to ACTION_DOWN, so one press collapses or closes just once.
        if (keyCode == KeyEvent.KEYCODE_HOME) {
            this.closePanel();
        }
        else if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                this.collapseOrClose();
            }
        }
        else if (keyCode == KeyEvent.KEYCODE_MENU) {
            this.closePanel();
        }
        // The event is always passed on to super, so closing the panel never consumes the key.
        return super.dispatchKeyEvent(event);
    }

    /**
     * Runs once from the constructor, after inflation. It finds each child view, installs the
     * listeners, restores checkbox states from preferences and system settings, and finishes by
     * loading shortcuts and applying the blurred background. The later steps depend on the views
     * found earlier.
     */
    public final void initViews() {
        this.windowManager = (WindowManager)this.getContext().getSystemService("window");
        // Only an overlay panel gets window layout params: match-parent in both dimensions, with a
        // window type that depends on whether the API is 26 or higher.
        if (this.isOverlayMode) {
            WindowManager.LayoutParams layoutParams;
            if (Build.VERSION.SDK_INT >= 26) {
                layoutParams = new WindowManager.LayoutParams(-1, -1, 2038, 256, -3);
            }
            else {
                layoutParams = new WindowManager.LayoutParams(-1, -1, 2002, 256, -3);
            }
            // On API 28 and later the params also get a display-cutout mode through
            // LayoutParamsHelper.
            if (Build.VERSION.SDK_INT >= 28) {
                LayoutParamsHelper.setCutoutMode(layoutParams, 1);
            }
            this.setSystemUiVisibility(1536);
            this.setLayoutParams(layoutParams);
        }
        this.mainPanel = (ConstraintLayout)this.findViewById(R.id.mainPanel);
        this.homePanel = (ConstraintLayout)this.findViewById(R.id.homePanel);
        this.settingsButton = (ImageView)this.findViewById(R.id.homeControlSettings);
        this.musicPanel = (ConstraintLayout)this.findViewById(R.id.musicPanel);
        this.volumePanel = (ConstraintLayout)this.findViewById(R.id.volumeControlPanel);
        this.wifiToggle = (SwitchViewImageView)this.findViewById(R.id.wifiToggleSwitchView);
        this.bluetoothToggle = (SwitchViewImageView)this.findViewById(R.id.mobileDataToggleSwitchView);
        this.rotationToggle = (SwitchViewImageView)this.findViewById(R.id.rotationToggleSwitchView);
        this.flashlightToggle = (SwitchViewImageView)this.findViewById(R.id.flashlightToggleSwitchView);
        this.dataToggle = (SwitchViewImageView)this.findViewById(R.id.dataToggleSwitchView1);
        this.blurLayout = (ConstraintLayout)this.findViewById(R.id.controlCenterConstraintLayout);
        this.notDisturbBox = (CheckBox)this.findViewById(R.id.home_checkbox);
        this.anchorLayout = (ConstraintLayout)this.findViewById(R.id.toggleTabBar);
        this.shortcutRowOne = (ConstraintLayout)this.findViewById(R.id.shortcutRowOne);
        this.shortcutRowTwo = (ConstraintLayout)this.findViewById(R.id.shortcutRowTwo);
        this.shortcutIconOne = (ImageView)this.findViewById(R.id.shortcut1);
        this.shortcutIconTwo = (ImageView)this.findViewById(R.id.shortcut2);
        this.shortcutIconThree = (ImageView)this.findViewById(R.id.shortcut3);
        this.shortcutIconFour = (ImageView)this.findViewById(R.id.shortcut4);
        this.shortcutIconFive = (ImageView)this.findViewById(R.id.shortcut5);
        this.shortcutIconSix = (ImageView)this.findViewById(R.id.shortcut6);
        this.shortcutIconSeven = (ImageView)this.findViewById(R.id.shortcut7);
        this.shortcutIconEight = (ImageView)this.findViewById(R.id.shortcut8);
        this.settingsButton.setOnClickListener(this);
        this.musicControl = (MusicControlView)findViewById(R.id.musicControl);
        final MusicControlView musicControlView = this.musicControl;
        final SeekBarProgressListener progressListener = new SeekBarProgressListener(this, 0);
        // The music view is inflated and wired up here rather than by itself.
        musicControlView.context = musicControlView.getContext();
        LayoutInflater.from(musicControlView.context).inflate(2131558819, musicControlView);
        musicControlView.rootLayout = (RelativeLayout)musicControlView.findViewById(2131363381);
        musicControlView.albumArt = (ImageView)musicControlView.rootLayout.findViewById(R.id.musicCover);
        musicControlView.emptyHint = (TextView)musicControlView.rootLayout.findViewById(R.id.emptyHint);
        musicControlView.titleText = (TextView)musicControlView.rootLayout.findViewById(R.id.musicTitle);
        musicControlView.artistText = (TextView)musicControlView.rootLayout.findViewById(R.id.artistName);
        musicControlView.playPauseButton = (ImageButton)musicControlView.rootLayout.findViewById(R.id.playPauseButton);
        musicControlView.nextButton = (ImageButton)musicControlView.rootLayout.findViewById(R.id.goEndButton);
        musicControlView.prevButton = (ImageButton)musicControlView.rootLayout.findViewById(R.id.goStartButton);
        // The music control receives the SeekBarProgressListener built with mode 0. Its click and
        // long-click listeners are wired right after, each distinguished by its index argument.
        musicControlView.progressListener = progressListener;
        musicControlView.rootLayout.setOnLongClickListener(new MusicLongClickListener(musicControlView));
        musicControlView.rootLayout.setOnClickListener(new MusicClickListener(musicControlView, 0));
        musicControlView.albumArt.setOnClickListener(new MusicButtonClickListener(musicControlView, 0));
        musicControlView.nextButton.setOnClickListener(new MusicClickListener(musicControlView, 1));
        musicControlView.playPauseButton.setOnClickListener(new MusicButtonClickListener(musicControlView, 1));
        musicControlView.prevButton.setOnClickListener(new MusicClickListener(musicControlView, 2));
        final ImageButton playButton = (ImageButton)this.musicControl.findViewById(R.id.playPauseButton);
        // By name: aapt 1 gives the attr type the first number, so anims can't keep 0x7f01....
        this.scaleAnimation = AnimationUtils.loadAnimation(this.context, R.anim.control_center_button_scale);
        this.anchorLayout.setOnClickListener(this);
        this.controlBarArea = (ControlBarComponentArea)this.findViewById(R.id.control_bar_area);
        this.volumeControl = (VolumeControlView)this.controlBarArea.findViewById(R.id.control_volume);
        // The volume and brightness bars each get a change listener, a long-click listener and a
        // touch listener. The numeric arguments select which behaviour the shared listener classes
        // run for this panel.
        this.volumeControl.setLongClickListener(new VolumeLongClickListener(this));
        this.volumeControl.setChangedListener(new ValueChangedListener(this, 1));
        this.volumeControl.setOnTouchListener(new ControlTouchListener(this, 0));
        this.brightnessControl = (BrightnessControlView)this.controlBarArea.findViewById(R.id.control_brightness);
        this.brightnessControl.setChangedListener(new SeekBarProgressListener(this, 1));
        this.brightnessControl.setLongClickListener(new ValueChangedListener(this, 2));
        this.brightnessControl.setOnTouchListener(new ControlTouchListener(this, 1));
        final NotificationManager notificationManager = (NotificationManager)this.context.getSystemService("notification");
        // The checkbox shows the saved do-not-disturb preference only on API 24 and later when
        // notification-policy access is granted. Otherwise it keeps the layout's default state.
        if (Build.VERSION.SDK_INT >= 24 && notificationManager.isNotificationPolicyAccessGranted()) {
            this.notDisturbBox.setChecked(this.context.getSharedPreferences("pref_control_center_prefernce", 0).getBoolean("pref_not_disturb_ios", false));
        }
        // The listener is attached after setChecked, so restoring the saved state does not fire
        // it. The night-mode, eye-protection and auto-brightness boxes below follow the same
        // order.
        this.notDisturbBox.setOnCheckedChangeListener(new NotDisturbListener(this));
        this.wifiToggle.setTemplate(new WifiToggleTemplate(this, this.context));
        this.bluetoothToggle.setTemplate(new MobileDataTile(this, this.context));
        this.rotationToggle.setTemplate(new RotationToggleTemplate(this, this.context));
        this.flashlightToggle.setTemplate(new BluetoothTile(this, this.context));
        this.dataToggle.setTemplate(new DataToggleTemplate(this, this.context));
        // When called from the constructor, isDraggable is still false, so this touch listener is
        // installed there.
        if (!this.isDraggable) {
            this.mainPanel.setOnTouchListener(new PanelTouchListener(0, this));
        }
        this.ringtoneVolumeView = (VolumeRingtoneView)this.findViewById(R.id.volumeRingtone);
        this.mediaVolumeView = (VolumeMediaView)this.findViewById(R.id.volumeMedia);
        this.alarmVolumeView = (VolumeAlarmView)this.findViewById(R.id.volumeAlarm);
        this.ringtoneIcon = (ImageView)this.findViewById(R.id.iconRingtone);
        this.mediaIcon = (ImageView)this.findViewById(R.id.iconMedia);
        this.alarmIcon = (ImageView)this.findViewById(R.id.iconAlarm);
        // Each stream volume is scaled by *100/255 before picking an icon. For example, 128
        // becomes 12800/255 = 50, which is not above 50, so it gets the third drawable.
        this.updateVolumeIcon(Shader2.getStreamVolume(this.context, 3) * 100 / 255, this.ringtoneIcon);
        this.updateVolumeIcon(Shader2.getStreamVolume(this.context, 4) * 100 / 255, this.mediaIcon);
        this.updateVolumeIcon(Shader2.getStreamVolume(this.context, 5) * 100 / 255, this.alarmIcon);
        this.ringtoneVolumeView.setChangedListener(new VolumeLongClickListener(this));
        this.mediaVolumeView.setChangedListener(new ValueChangedListener(this, 0));
        this.alarmVolumeView.setChangedListener(new VolumeListener(19, this));
        // Only Xiaomi devices on MIUI 8 below API 25 use the legacy brightness manager. All others
        // use the EyeProtectionOverlay singleton.
        if (TextUtils.equals("Xiaomi", Build.BRAND) && DisplayUtils.getMiuiVersion() == 8 && Build.VERSION.SDK_INT < 25) {
            this.legacyBrightnessManager = LegacyBrightnessManager.create(this.context);
            this.brightnessManager = null;
            this.useLegacyBrightness = true;
        }
        else {
            this.brightnessManager = EyeProtectionOverlay.getInstance(this.context);
            this.legacyBrightnessManager = null;
            this.useLegacyBrightness = false;
        }
        this.brightnessIcon = (ImageView)this.findViewById(R.id.iconBrightness);
        this.brightnessTotalView = (BrightnessTotalView)this.findViewById(R.id.brightnessTotalView);
        this.setBrightnessIcon(Shader2.getScreenBrightness(this.context));
        this.nightModeBox = (CheckBox)this.findViewById(R.id.nightModeCheckBox);
        this.nightModeBox.setChecked(PreferenceManager.getDefaultSharedPreferences(this.context).getBoolean("pref_night_mode_enable", false));
        this.nightModeBox.setOnCheckedChangeListener(new CheckChangeListener(this, 0));
        this.eyeProtectionBox = (CheckBox)this.findViewById(R.id.eyeProtectionCheckBox);
        this.eyeProtectionBox.setChecked(PreferenceManager.getDefaultSharedPreferences(this.context).getBoolean("pref_eye_protection", false));
        this.eyeProtectionBox.setOnCheckedChangeListener(new EyeProtectionListener(1, this));
        this.autoBrightnessBox = (CheckBox)this.findViewById(R.id.autoBrightnessCheckBox);
        // The auto-brightness box is checked only when the system brightness mode reads 1. A
        // missing setting is logged and leaves the box unchecked.
        try {
            final int brightnessMode = Settings.System.getInt(this.getContext().getContentResolver(), "screen_brightness_mode");
            if (brightnessMode == 1) {
                this.autoBrightnessBox.setChecked(true);
            }
            else {
                this.autoBrightnessBox.setChecked(false);
            }
        }
        catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
            this.autoBrightnessBox.setChecked(false);
        }
        this.autoBrightnessBox.setOnCheckedChangeListener(new CheckChangeListener(this, 1));
        this.brightnessTotalView.setChangedListener(new SeekBarProgressListener(this, 2));
        ((RelativeLayout)this.findViewById(R.id.preferenceArea)).setOnClickListener(new ClickDispatcher(6, this));
        this.tipText = (TextView)this.findViewById(R.id.tipText);
        this.dividerView = this.findViewById(R.id.anchorDividerOne);
        // Posting to tipText queues PanelRunnable on the UI thread, so it runs after this
        // initialisation has returned.
        this.tipText.post(new PanelRunnable(this, 0));
        this.deviceInfoPanel = (ConstraintLayout)this.findViewById(R.id.deviceInfoPanel);
        this.albumArtView = (ImageView)this.findViewById(R.id.albumArtView);
        this.deviceModelText = (TextView)this.findViewById(R.id.deviceModel);
        this.songTitleText = (TextView)this.findViewById(R.id.songTitleTextView);
        this.artistText = (TextView)this.findViewById(R.id.artistTextView);
        this.secondarySeekBar = (SeekBar)this.findViewById(R.id.secondarySeekBar);
        this.primarySeekBar = (SeekBar)this.findViewById(R.id.primarySeekBar);
        this.positionText = (TextView)this.findViewById(R.id.positionTextView);
        this.durationText = (TextView)this.findViewById(R.id.durationTextView);
        this.previousButton = (ImageView)this.findViewById(R.id.previousSong);
        this.playPauseButton = (ImageView)this.findViewById(R.id.playSong);
        this.nextButton = (ImageView)this.findViewById(R.id.nextSong);
        // The device-info page shows the device model string from Build.MODEL.
        this.deviceModelText.setText(Build.MODEL);
        this.deviceInfoPanel.setOnClickListener(new CheckBoxClickListener(1));
        this.albumArtView.setOnClickListener(this);
        this.previousButton.setOnClickListener(this);
        this.playPauseButton.setOnClickListener(this);
        this.nextButton.setOnClickListener(this);
        // Both seek bars range from 0 to 255, and the primary bar starts at the current brightness
        // setting.
        this.primarySeekBar.setMax(255);
        // Each bar decodes and scales its own thumb bitmap and wraps it in its own drawable, so
        // the two thumbs share no drawable instance.
        final Bitmap thumbBitmap = scaleBitmap(BitmapFactory.decodeResource(this.getResources(), 2131232037));
        final BitmapDrawable thumbDrawable = new BitmapDrawable(thumbBitmap);
        this.primarySeekBar.setThumb(thumbDrawable);
        this.primarySeekBar.setProgress(Shader2.getBrightnessSetting(this.context));
        this.primarySeekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 0));
        this.secondarySeekBar.setMax(255);
        final Bitmap bitmap = scaleBitmap(BitmapFactory.decodeResource(this.getResources(), 2131232037));
        final BitmapDrawable bitmapDrawable = new BitmapDrawable(bitmap);
        this.secondarySeekBar.setThumb(bitmapDrawable);
        this.secondarySeekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 1));
        // The last steps need views found above: loadShortcuts fills the shortcut slots and rows,
        // and the blur is drawn on blurLayout.
        this.statusUpdateTask = new DispatchHandler(2, this);
        this.loadShortcuts();
        this.applyBlurredBackground();
    }

    /**
     * When the volume, music or device-info page is showing, Back returns to the home page and
     * hides all three. Only from the home page does it close the panel.
     */
    public final void collapseOrClose() {
        if (this.volumePanel.getVisibility() != View.VISIBLE && this.musicPanel.getVisibility() != View.VISIBLE && this.deviceInfoPanel.getVisibility() != View.VISIBLE) {
            this.closePanel();
        }
        else {
            this.homePanel.setVisibility(View.VISIBLE);
            this.musicPanel.setVisibility(View.GONE);
            this.volumePanel.setVisibility(View.GONE);
            this.deviceInfoPanel.setVisibility(View.GONE);
        }
    }

    // Returns true for the built-in pseudo shortcuts; launches them only when isClick is set.
    public final boolean handleShortcutClick(final int index, final boolean isClick) {
        // The index must be within shortcuts. The entry's component is compared with five pseudo
        // component names under this app's package, and each match either launches its target
        // (when isClick is true) or just reports true.
        final ComponentName shortcutComponent = ((AppInfo2)this.shortcuts.get(index)).intent.getComponent();
        if (shortcutComponent.equals(new ComponentName(this.getContext().getPackageName(), "controlCenterGallery"))) {
            if (isClick) {
                final Intent galleryIntent = Intent.makeMainSelectorActivity("android.intent.action.MAIN", "android.intent.category.APP_GALLERY");
                galleryIntent.setFlags(268435456);
                DisplayUtils.startActivitySafely(this.getContext(), galleryIntent);
                this.closePanel();
            }
            return true;
        }
        else if (shortcutComponent.equals(new ComponentName(this.getContext().getPackageName(), "controlCenterClock"))) {
            if (isClick) {
                final Intent alarmIntent = new Intent("android.intent.action.SHOW_ALARMS");
                alarmIntent.setFlags(268435456);
                DisplayUtils.startActivitySafely(this.getContext(), alarmIntent);
                this.closePanel();
            }
            return true;
        }
        else if (shortcutComponent.equals(new ComponentName(this.getContext().getPackageName(), "controlCenterCalculator"))) {
            if (isClick) {
                final PackageManager packageManager = this.getContext().getPackageManager();
                Intent calculatorIntent = null;
                // Scans every installed package for a name containing "calcul" in lowercase and
                // takes the first one that has a launch intent.
                final Iterator<PackageInfo> iterator = packageManager.getInstalledPackages(0).iterator();
                while (iterator.hasNext()) {
                    final PackageInfo packageInfo = iterator.next();
                    if (packageInfo.packageName.toString().toLowerCase(Locale.ENGLISH).contains("calcul")) {
                        calculatorIntent = packageManager.getLaunchIntentForPackage(packageInfo.packageName.toString());
                        if (calculatorIntent != null) {
                            calculatorIntent.addCategory("android.intent.category.LAUNCHER");
                            calculatorIntent.setFlags(270532608);
                        }
                        if (calculatorIntent != null) {
                            break;
                        }
                    }
                }
                // When no calculator is found, nothing is launched, but the panel still closes.
                if (calculatorIntent != null) {
                    calculatorIntent.setFlags(268435456);
                    DisplayUtils.startActivitySafely(this.getContext(), calculatorIntent);
                }
                this.closePanel();
            }
            return true;
        }
        else if (shortcutComponent.equals(new ComponentName(this.getContext().getPackageName(), "controlCenterCamera"))) {
            if (isClick) {
                final Intent cameraIntent = new Intent("android.media.action.STILL_IMAGE_CAMERA");
                cameraIntent.setFlags(268435456);
                DisplayUtils.startActivitySafely(this.getContext(), cameraIntent);
                this.closePanel();
            }
            return true;
        }
        else {
            // The screenshot shortcut only sends a broadcast restricted to this package, and the
            // panel stays open.
            if (shortcutComponent.equals(new ComponentName(this.getContext().getPackageName(), "controlCenterScreenShots"))) {
                if (isClick) {
                    final Intent screenshotIntent = new Intent(this.getContext().getPackageName() + ".open_screen_capture_service");
                    screenshotIntent.setPackage(this.context.getPackageName());
                    this.getContext().sendBroadcast(screenshotIntent);
                }
                return true;
            }
            // False means the entry is a real app, and the caller launches its stored intent
            // itself.
            return false;
        }
    }

    /**
     * Rebuilds shortcuts from the saved preference, shows zero, one or two shortcut rows, and
     * fills the first eight slots with icons and click listeners.
     */
    public final void loadShortcuts() {
        this.shortcuts.clear();
        // The pseudo entries are added only when the application context is an AppDataProvider.
        // Otherwise allApps keeps its previous contents, which are empty on the first call.
        if (this.getContext().getApplicationContext() instanceof AppDataProvider) {
            if (!this.allApps.isEmpty()) {
                this.allApps.clear();
            }
            // ArrayList.clone gives a shallow copy, so inserting pseudo entries does not change
            // the launcher's own list.
            this.allApps = (ArrayList)((LauncherApplication)this.getContext().getApplicationContext()).getAllApps().clone();
            final AppInfo2 galleryInfo = new AppInfo2();
            galleryInfo.intent = new Intent();
            galleryInfo.intent.setComponent(new ComponentName(this.getContext().getPackageName(), "controlCenterGallery"));
            galleryInfo.label = this.getResources().getString(2131951994);
            galleryInfo.icon = this.getResources().getDrawable(2131231939);
            // The fixed indices 0 to 3 keep gallery, calculator, camera and clock at the front.
            // contains relies on AppInfo2's equality to avoid adding an entry twice.
            if (!this.allApps.contains(galleryInfo)) {
                this.allApps.add(0, galleryInfo);
            }
            final AppInfo2 calculatorInfo = new AppInfo2();
            calculatorInfo.intent = new Intent();
            calculatorInfo.intent.setComponent(new ComponentName(this.getContext().getPackageName(), "controlCenterCalculator"));
            calculatorInfo.label = this.getResources().getString(2131951990);
            calculatorInfo.icon = this.getResources().getDrawable(2131231853);
            if (!this.allApps.contains(calculatorInfo)) {
                this.allApps.add(1, calculatorInfo);
            }
            final AppInfo2 cameraInfo = new AppInfo2();
            cameraInfo.intent = new Intent();
            cameraInfo.intent.setComponent(new ComponentName(this.getContext().getPackageName(), "controlCenterCamera"));
            cameraInfo.label = this.getResources().getString(2131951991);
            cameraInfo.icon = this.getResources().getDrawable(2131231860);
            if (!this.allApps.contains(cameraInfo)) {
                this.allApps.add(2, cameraInfo);
            }
            final AppInfo2 clockInfo = new AppInfo2();
            clockInfo.intent = new Intent();
            clockInfo.intent.setComponent(new ComponentName(this.getContext().getPackageName(), "controlCenterClock"));
            clockInfo.label = this.getResources().getString(2131951992);
            clockInfo.icon = this.getResources().getDrawable(2131231866);
            if (!this.allApps.contains(clockInfo)) {
                this.allApps.add(3, clockInfo);
            }
        }
        // The preference is a ";"-separated list of ComponentName.toString() values. Shortcuts
        // follow the preference order, a name matching several apps adds each of them, and names
        // with no match are dropped.
        final String[] splitShortcutString = PreferenceStore.getShortcutList(this.getContext()).split(";");
        final int length = splitShortcutString.length;
        int j = 0;
        while (j < length) {
            final String shortcutName = splitShortcutString[j];
            for (int k = 0; k < this.allApps.size(); ++k) {
                if (((AppInfo2)this.allApps.get(k)).intent.getComponent().toString().equals(shortcutName)) {
                    this.shortcuts.add(this.allApps.get(k));
                }
            }
            ++j;
        }
        // Row one holds slots 1 to 4 and row two holds slots 5 to 8. For example, 3 shortcuts show
        // only row one, 6 show both rows, and 0 hide both.
        if (this.shortcuts.size() <= 0) {
            this.shortcutRowOne.setVisibility(View.GONE);
            this.shortcutRowTwo.setVisibility(View.GONE);
        }
        else if (this.shortcuts.size() <= 4) {
            this.shortcutRowOne.setVisibility(View.VISIBLE);
            this.shortcutRowTwo.setVisibility(View.GONE);
        }
        else {
            this.shortcutRowOne.setVisibility(View.VISIBLE);
            this.shortcutRowTwo.setVisibility(View.VISIBLE);
        }
        this.shortcutIcons = new ImageView[] { this.shortcutIconOne, this.shortcutIconTwo, this.shortcutIconThree, this.shortcutIconFour, this.shortcutIconFive, this.shortcutIconSix, this.shortcutIconSeven, this.shortcutIconEight };
        // Only the first eight shortcuts get a slot. Slots past the list size are not touched
        // here.
        for (int i = 0; i < this.shortcuts.size() && i <= 7; ++i) {
            this.shortcutIcons[i].setOnClickListener(this);
            final boolean matched = this.handleShortcutClick(i, false);
            // A pseudo shortcut's icon is drawn as the slot background. A real app's icon is drawn
            // as the image over a shared backdrop drawable.
            if (matched) {
                this.shortcutIcons[i].setBackgroundDrawable(((AppInfo2)this.shortcuts.get(i)).icon);
            }
            else {
                this.shortcutIcons[i].setImageDrawable(((AppInfo2)this.shortcuts.get(i)).icon);
                this.shortcutIcons[i].setBackgroundDrawable(this.getResources().getDrawable(2131231616));
            }
        }
    }

    /**
     * Builds the close animation without starting it, so the caller has to play it. isPanelOpen is
     * cleared immediately. Outside overlay mode mainPanel slides down by one screen height in 400
     * ms.
     */
    public Animator getCloseAnimator() {
        this.isPanelOpen = false;
        if (!this.isOverlayMode) {
            final int height = this.getContext().getResources().getDisplayMetrics().heightPixels;
            this.mainPanel.setLayerType(2, null);
            final ObjectAnimator mainTransform = ObjectAnimator.ofFloat(this.mainPanel, View.TRANSLATION_Y, new float[] { 0.0f, (float)height });
            mainTransform.setDuration(400L);
            mainTransform.setInterpolator(new PanelInterpolator());
            mainTransform.addListener(new PanelAnimatorListener(this, height, 1));
            return mainTransform;
        }
        // In overlay mode mainPanel slides right by one screen width while blurLayout fades from 1
        // to 0, and both start together.
        final int width = this.getContext().getResources().getDisplayMetrics().widthPixels;
        this.mainPanel.setLayerType(2, null);
        this.blurLayout.setLayerType(2, null);
        final ObjectAnimator mainTransform2 = ObjectAnimator.ofFloat(this.mainPanel, View.TRANSLATION_X, new float[] { 0.0f, (float)width });
        mainTransform2.setDuration(400L);
        mainTransform2.setInterpolator(new PanelInterpolator());
        final ObjectAnimator alphaTransform = ObjectAnimator.ofFloat(this.blurLayout, View.ALPHA, new float[] { 1.0f, 0.0f });
        alphaTransform.setDuration(400L);
        alphaTransform.setInterpolator(new PanelInterpolator());
        final AnimatorSet closeAnimationSet = new AnimatorSet();
        closeAnimationSet.play(mainTransform2);
        closeAnimationSet.play(alphaTransform);
        closeAnimationSet.addListener(new PanelAnimatorListener2(this, width, 1));
        return closeAnimationSet;
    }

    /**
     * Runs on each attach. It pads mainPanel clear of the navigation bar, binds the notification
     * listener service when access is granted, rebinds the chosen music app, and resyncs the
     * brightness bar, brightness icon and eye-protection box.
     */
    public final void refreshState() {
        if (DisplayUtils.hasNavigationBar(this.getResources())) {
            final Resources res = this.getResources();
            int navPadding = 0;
            try {
                // On Meizu, and whenever reading the dimension fails, the padding stays 0 even
                // though a navigation bar was reported.
                if (!TextUtils.equals("Meizu", Build.BRAND)) {
                    final int resId = res.getIdentifier("navigation_bar_height", "dimen", "android");
                    if (resId > 0 && DisplayUtils.hasNavigationBar(res)) {
                        navPadding = res.getDimensionPixelSize(resId);
                    }
                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }
            final int orientation = this.getResources().getConfiguration().orientation;
            final View panelLayout = this.mainPanel;
            // When the orientation is 2, the padding goes on the right edge; otherwise it goes on
            // the bottom edge.
            if (orientation == 2) {
                panelLayout.setPadding(0, 0, navPadding, 0);
            }
            else {
                panelLayout.setPadding(0, 0, 0, navPadding);
            }
        }
        else {
            this.mainPanel.setPadding(0, 0, 0, 0);
        }
        // A new bind is made on every call, and serviceConnection is replaced by the newest
        // connection.
        if (isNotificationListenerEnabled(this.context)) {
            if (ControlCenterPanel.serviceClass != null) {
                this.serviceIntent = new Intent(this.context, ControlCenterPanel.serviceClass);
            }
            else {
                this.serviceIntent = new Intent(this.context, ShowBadgeListenerService.class);
            }
            this.context.bindService(this.serviceIntent, this.serviceConnection = new ServiceConnectionHandler(0, this), 1);
        }
        // With no saved music app the music control is cleared. A saved package that is no longer
        // installed only logs, and the control keeps whatever it showed before.
        final String musicApp = PreferenceStore.getMusicApp(this.context);
        if (TextUtils.isEmpty(musicApp)) {
            this.musicControl.clear();
        }
        else {
            try {
                final ApplicationInfo info = this.context.getPackageManager().getApplicationInfo(musicApp, 0);
                this.musicControl.bindApp(info);
            }
            catch (PackageManager.NameNotFoundException e2) {
                e2.printStackTrace();
            }
        }
        // Brightness from 0 to 255 is scaled to 0 to 100 for the bar and the icon. For example,
        // 204 becomes 80, which selects the first brightness drawable.
        this.brightnessControl.setProgress(Shader2.getScreenBrightness(this.getContext()) * 100 / 255);
        this.setBrightnessIcon(Shader2.getScreenBrightness(this.getContext()) * 100 / 255);
        this.eyeProtectionBox.setChecked(PreferenceManager.getDefaultSharedPreferences(this.context).getBoolean("pref_eye_protection", false));
    }

    /**
     * A draggable panel slides itself away. Otherwise it sends a broadcast limited to this
     * package: the service-close action when in overlay mode with the control-center preference
     * on, and the panel-removal action in every other case.
     */
    public final void closePanel() {
        if (this.isDraggable) {
            this.slidePanel(false);
        }
        else {
            final boolean nzMode = PreferenceManager.getDefaultSharedPreferences(this.context).getBoolean("pref_enable_control_center", false);
            if (this.isOverlayMode && nzMode) {
                final Intent closeOverlayIntent = new Intent(ActionNameBuilder.build(this.context, new StringBuilder(), ".service_close_control_center"));
                closeOverlayIntent.setPackage(this.context.getPackageName());
                this.context.sendBroadcast(closeOverlayIntent);
            }
            else {
                final Intent closeChildIntent = new Intent(ActionNameBuilder.build(this.context, new StringBuilder(), ".remove_control_center_panel"));
                closeChildIntent.setPackage(this.context.getPackageName());
                this.context.sendBroadcast(closeChildIntent);
            }
        }
    }

    /**
     * Five buckets: 76–100, above 50, above 25, above 0, and the rest. For example, 100 gets the
     * first drawable, 26 gets the third, and 0 gets the fifth.
     */
    public final void updateVolumeIcon(int level, ImageView icon) {
        final boolean levelInRange = level > 75 & level <= 100;
        if (levelInRange) {
            icon.setImageDrawable(this.getResources().getDrawable(2131232260));
        }
        else if (level > 50) {
            icon.setImageDrawable(this.getResources().getDrawable(2131232263));
        }
        else if (level > 25) {
            icon.setImageDrawable(this.getResources().getDrawable(2131232262));
        }
        else if (level > 0) {
            icon.setImageDrawable(this.getResources().getDrawable(2131232261));
        }
        else {
            icon.setImageDrawable(this.getResources().getDrawable(2131232250));
        }
    }

    /**
     * Only overlay mode gets the blurred screen bitmap as blurLayout's background. Any failure is
     * logged and leaves the background unchanged.
     */
    public final void applyBlurredBackground() {
        if (this.isOverlayMode) {
            try {
                final Bitmap blurredBitmap = WallpaperUtils.getScreenBitmapBlur(this.context, 0, -1);
                final BitmapDrawable bitmapDrawable = new BitmapDrawable(blurredBitmap);
                this.blurLayout.setBackgroundDrawable(bitmapDrawable);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Each attach starts from the home page with the music, volume and device-info pages
        // hidden.
        this.homePanel.setVisibility(View.VISIBLE);
        this.musicPanel.setVisibility(View.GONE);
        this.volumePanel.setVisibility(View.GONE);
        this.deviceInfoPanel.setVisibility(View.GONE);
        (this.refreshTimer = new Timer()).schedule(new RefreshTimerTask(this), 0L, 1000L);
        // The timer scheduled just above runs RefreshTimerTask on its own background thread,
        // starting immediately and repeating every 1000 ms, and refreshState also runs once here
        // on the UI thread.
        this.refreshState();
        this.stateReceiver = new ControlCenterReceiver(this);
        final IntentFilter filter = new IntentFilter();
        filter.addAction("VOLUME_CHANGE");
        filter.addAction("android.media.RINGER_MODE_CHANGED");
        filter.addAction(this.context.getPackageName() + ".close_control_center_panel");
        filter.addAction("android.intent.action.CLOSE_SYSTEM_DIALOGS");
        filter.addAction(this.context.getPackageName() + ".state_change");
        filter.addAction("action_change_control_center_background");
        // The receiver listens for volume, ringer-mode, system-dialog-close, this package's close
        // and state-change actions, and background changes. It is registered through
        // ContextCompatHelper with flag argument 4.
        ContextCompatHelper.registerReceiver(this.getContext(), this.stateReceiver, filter, 4);
        // Passing true also reports changes to URIs below the brightness-mode setting.
        this.getContext().getContentResolver().registerContentObserver(Settings.System.getUriFor("screen_brightness_mode"), true, this.brightnessModeObserver);
    }

    /**
     * Handles clicks on the settings button, tab bar, shortcut slots and device-info music
     * controls. Any exception thrown by a branch is swallowed by the final catch.
     */
    @Override
    public final void onClick(final View view) {
        final ArrayList tempShortcuts = this.shortcuts;
        // On newer MIUI, show a hint when app-op 10021 is not granted and the launcher is not in front.
        if (TextUtils.equals("Xiaomi", Build.BRAND) && DisplayUtils.getMiuiVersion() > 10) {
            final AppOpsManager aom = (AppOpsManager)this.getContext().getSystemService("appops");
            boolean allowed = false;
            try {
                final Method checkMethod = aom.getClass().getMethod("checkOpNoThrow", int.class, int.class, String.class);
                // The app-op is checked by reflection, and only a result of 0 counts as allowed.
                // Any reflection failure leaves allowed false, so the foreground check below still
                // runs.
                allowed = ((Integer)checkMethod.invoke(aom, 10021, android.os.Process.myUid(), this.getContext().getPackageName())).intValue() == 0;
            }
            catch (Exception e) {
                Log.e("controlCenterPanel", "not support");
            }
            if (!allowed) {
                final String selfPackageName = this.getContext().getPackageName();
                // The package of the top activity of the first running task decides whether the
                // hint toast is shown.
                final ActivityManager.RunningTaskInfo foregroundActivity = ((ActivityManager)this.getContext().getSystemService("activity")).getRunningTasks(1).get(0);
                final String foregroundPackageName = foregroundActivity.topActivity.getPackageName();
                if (TextUtils.isEmpty(foregroundPackageName) || !foregroundPackageName.equals(selfPackageName)) {
                    Toast.makeText(this.getContext(), 2131951774, 1).show();
                }
            }
        }
        // The hint toast does not stop the click; handling continues below in every case.
        final int id = view.getId();
        try {
            if (id == R.id.homeControlSettings) {
                final Intent intent = new Intent();
                final Uri.Builder builder = new Uri.Builder();
                builder.authority("launcher_setting").scheme(this.getContext().getPackageName());
                intent.setData(builder.build());
                intent.addFlags(268435456);
                intent.setPackage(this.getContext().getPackageName());
                intent.putExtra("extra_goto_key", "pref_control_center");
                intent.putExtra("extra_is_control_setting", true);
                DisplayUtils.startActivitySafely(this.getContext(), intent);
                // commit writes the hidden-hint flag synchronously before the panel closes.
                this.context.getSharedPreferences("pref_control_center_prefernce", 0).edit().putBoolean("pref_is_show_setting_text", false).commit();
                this.closePanel();
            }
            else if (id == R.id.toggleTabBar) {
                this.showTipPopup(2131953618, false);
            }
            else if (id == 2131362006) {
                final boolean result = this.handleShortcutClick(0, true);
                if (!result) {
                    DisplayUtils.startActivitySafely(this.getContext(), ((AppInfo2)tempShortcuts.get(0)).intent);
                    this.closePanel();
                }
            }
            else if (id == R.id.shortcut2) {
                final boolean result = this.handleShortcutClick(1, true);
                if (!result) {
                    DisplayUtils.startActivitySafely(this.getContext(), ((AppInfo2)tempShortcuts.get(1)).intent);
                    this.closePanel();
                }
            }
            else if (id == R.id.shortcut3) {
                final boolean result = this.handleShortcutClick(2, true);
                if (!result) {
                    DisplayUtils.startActivitySafely(this.getContext(), ((AppInfo2)tempShortcuts.get(2)).intent);
                    this.closePanel();
                }
            }
            else if (id == R.id.shortcut4) {
                final boolean result = this.handleShortcutClick(3, true);
                if (!result) {
                    DisplayUtils.startActivitySafely(this.getContext(), ((AppInfo2)tempShortcuts.get(3)).intent);
                    this.closePanel();
                }
            }
            else if (id == R.id.shortcut5) {
                final boolean result = this.handleShortcutClick(4, true);
                if (!result) {
                    DisplayUtils.startActivitySafely(this.getContext(), ((AppInfo2)tempShortcuts.get(4)).intent);
                    this.closePanel();
                }
            }
            else if (id == R.id.shortcut6) {
                final boolean result = this.handleShortcutClick(5, true);
                if (!result) {
                    DisplayUtils.startActivitySafely(this.getContext(), ((AppInfo2)tempShortcuts.get(5)).intent);
                    this.closePanel();
                }
            }
            else if (id == R.id.shortcut7) {
                final boolean result = this.handleShortcutClick(6, true);
                if (!result) {
                    DisplayUtils.startActivitySafely(this.getContext(), ((AppInfo2)tempShortcuts.get(6)).intent);
                    this.closePanel();
                }
            }
            else if (id == 2131361960) {
                final boolean result = this.handleShortcutClick(7, true);
                if (!result) {
                    DisplayUtils.startActivitySafely(this.getContext(), ((AppInfo2)tempShortcuts.get(7)).intent);
                    this.closePanel();
                }
            }
            else if (id == R.id.previousSong) {
                // With no chosen music app, the three transport buttons open the audio-app picker
                // and close the panel. Otherwise each button sends its own key code through
                // MusicPlayComponentView.openPlayer.
                if (PreferenceStore.getMusicApp(this.context) == null) {
                    final Intent musicIntent = new Intent(this.context, AllSupportAudioAppActivity.class);
                    musicIntent.putExtra("isOpenByCenter", true);
                    musicIntent.addFlags(268435456);
                    this.context.startActivity(musicIntent);
                    this.closePanel();
                    return;
                }
                MusicPlayComponentView.openPlayer(88);
            }
            else if (id == R.id.playSong) {
                if (PreferenceStore.getMusicApp(this.context) == null) {
                    final Intent musicIntent = new Intent(this.context, AllSupportAudioAppActivity.class);
                    musicIntent.putExtra("isOpenByCenter", true);
                    musicIntent.addFlags(268435456);
                    this.context.startActivity(musicIntent);
                    this.closePanel();
                    return;
                }
                MusicPlayComponentView.openPlayer(85);
            }
            else if (id == R.id.nextSong) {
                if (PreferenceStore.getMusicApp(this.context) == null) {
                    final Intent musicIntent = new Intent(this.context, AllSupportAudioAppActivity.class);
                    musicIntent.putExtra("isOpenByCenter", true);
                    musicIntent.addFlags(268435456);
                    this.context.startActivity(musicIntent);
                    this.closePanel();
                    return;
                }
                MusicPlayComponentView.openPlayer(87);
            }
            else if (id == R.id.albumArtView) {
                // Tapping the album art launches the chosen music app; with none saved, it opens
                // the same picker as the transport buttons.
                final String musicApp = PreferenceStore.getMusicApp(this.context);
                if (musicApp != null) {
                    this.launchApp(musicApp);
                }
                else {
                    final Intent musicIntent = new Intent(this.context, AllSupportAudioAppActivity.class);
                    musicIntent.putExtra("isOpenByCenter", true);
                    musicIntent.addFlags(268435456);
                    this.context.startActivity(musicIntent);
                    this.closePanel();
                }
            }
        }
        catch (Exception ex) {}
    }

    @Override
    public final void onClientChange(final boolean clearing) {
        if (clearing) {
            this.musicControl.state = 2;
            final String musicApp = PreferenceStore.getMusicApp(this.context);
            if (TextUtils.isEmpty(musicApp)) {
                this.musicControl.clear();
            }
            else {
                try {
                    final ApplicationInfo info = this.context.getPackageManager().getApplicationInfo(musicApp, 0);
                    this.musicControl.bindApp(info);
                }
                catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }
            this.albumArtView.setImageDrawable(this.getResources().getDrawable(2131232055));
            this.durationText.setText("--:--");
            this.songTitleText.setText("Music Title");
            this.artistText.setText("Artist");
            this.secondarySeekBar.setProgress(0);
            this.playPauseButton.setBackgroundResource(2131755015);
            this.isPlaying = false;
        }
    }

    @Override
    public final void onClientPlaybackStateUpdate(final int state, final long stateChangeTimeMs, final long currentPosMs, final float speed) {
        this.musicControl.state = 3;
        switch (state) {
            case 2: {
                this.musicControl.playPauseButton.setBackgroundResource(2131232046);
                break;
            }
            case 3: {
                this.musicControl.playPauseButton.setBackgroundResource(2131232045);
                break;
            }
        }
        switch (state) {
            case 2: {
                this.playPauseButton.setBackgroundResource(2131755015);
                this.isPlaying = false;
                this.musicControl.playPauseButton.animate().scaleX(0.9f).scaleY(0.9f).setDuration(200L).start();
                // DelayedStateTask is posted 180 ms after the 200 ms shrink starts, with index 0
                // for state 2 and index 1 for state 3.
                new Handler().postDelayed(new DelayedStateTask(this, 0), 180L);
                break;
            }
            case 3: {
                this.playPauseButton.setBackgroundResource(2131232040);
                this.isPlaying = true;
                this.musicControl.playPauseButton.animate().scaleX(0.9f).scaleY(0.9f).setDuration(200L).start();
                new Handler().postDelayed(new DelayedStateTask(this, 1), 180L);
                break;
            }
        }
    }

    @Override
    public final void onClientMetadataUpdate(final RemoteController.MetadataEditor metadataEditor) {
        final String artist = metadataEditor.getString(2, "null");
        metadataEditor.getString(1, "null");
        final String title = metadataEditor.getString(7, "null");
        final long playbackTime = metadataEditor.getLong(9, -1L);
        this.musicDuration = metadataEditor.getLong(9, -1L);
        final Bitmap defaultArt = BitmapFactory.decodeResource(this.getResources(), 2131755012);
        Bitmap bitmap;
        Bitmap portrait;
        // Artwork falls back to the bundled default when the metadata has none. If reading the
        // artwork throws, bitmap becomes null and both views show the default instead.
        try {
            bitmap = metadataEditor.getBitmap(100, defaultArt);
            portrait = bitmap;
        }
        catch (Exception e) {
            bitmap = null;
            portrait = defaultArt;
        }
        this.musicControl.albumArt.setImageBitmap(portrait);
        this.musicControl.emptyHint.setVisibility(View.GONE);
        this.musicControl.titleText.setVisibility(View.VISIBLE);
        this.musicControl.artistText.setVisibility(View.VISIBLE);
        this.musicControl.titleText.setText(title);
        this.musicControl.artistText.setText(artist);
        this.musicControl.state = 3;
        if (bitmap != null) {
            this.albumArtView.setImageBitmap(bitmap);
        }
        else {
            this.albumArtView.setImageBitmap(defaultArt);
        }
        // A duration of 0 or less shows "--:--". For example, 185000 ms goes through
        // formatDuration and shows as 03:05.
        this.durationText.setText(playbackTime > 0L ? formatDuration(playbackTime) : "--:--");
        this.songTitleText.setText(title);
        this.artistText.setText(artist);
    }

    /**
     * The single-argument playback update and transport-flag updates are accepted and ignored.
     */
    @Override
    public final void onClientPlaybackStateUpdate(final int state) {
    }

    @Override
    public final void onClientTransportControlUpdate(final int transportControlFlags) {
    }

    @Keep
    public void onClientSessionEvent(final String event, final Bundle extras) {
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.notificationService != null) {
            this.notificationService.removeExternalClientUpdateListener(this);
        }
        if (this.darkModeChanged) {
            final Intent intent = new Intent(ActionNameBuilder.build(this.context, new StringBuilder(), ".control_center_change_dark_mode"));
            this.context.sendBroadcast(intent);
        }
        // Unregistering and unbinding share one try block, so if unregistering throws, the unbind
        // is skipped and only the stack trace is printed.
        try {
            if (this.stateReceiver != null) {
                this.getContext().unregisterReceiver(this.stateReceiver);
            }
            if (this.serviceConnection != null) {
                this.context.unbindService(this.serviceConnection);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        if (this.refreshTimer != null) {
            this.refreshTimer.cancel();
        }
        // Each toggle view is released only when it was found during initViews.
        if (this.wifiToggle != null) {
            this.wifiToggle.release();
        }
        if (this.rotationToggle != null) {
            this.rotationToggle.release();
        }
        if (this.bluetoothToggle != null) {
            this.bluetoothToggle.release();
        }
        if (this.flashlightToggle != null) {
            this.flashlightToggle.release();
        }
        if (this.dataToggle != null) {
            this.dataToggle.release();
        }
        this.getContext().getContentResolver().unregisterContentObserver(this.brightnessModeObserver);
    }

    @Override
    public final boolean onTouchEvent(final MotionEvent event) {
        if (!this.isDraggable) {
            return super.onTouchEvent(event);
        }
        final int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            this.touchStartY = event.getRawY();
            return true;
        }
        if (action == MotionEvent.ACTION_MOVE) {
            final float distance = event.getRawY() - this.touchStartY;
            // Downward movement is clamped to 0. For example, a down at 800 and a move to 650
            // gives -150, while a move to 900 gives 0.
            this.setTranslationY((distance > 0.0f) ? 0.0f : distance);
            return true;
        }
        // Release slides the panel away however far it was dragged. Cancel and other actions are
        // consumed without any change.
        if (action == MotionEvent.ACTION_UP) {
            this.slidePanel(false);
        }
        return true;
    }

    /**
     * Keeps at most one panel animation running. Passing the animator that is already current does
     * nothing; any other running animator is cancelled before the new one gets an
     * AnimationListener and starts.
     */
    public final void playPanelAnimation(final Animator animator) {
        if (this.panelAnimator == animator) {
            return;
        }
        if (this.panelAnimator != null) {
            this.panelAnimator.cancel();
            this.panelAnimator = null;
        }
        (this.panelAnimator = animator).addListener(new AnimationListener(5, this));
        this.panelAnimator.start();
    }

    /**
     * A launch failure that throws is reported with a toast, and the panel stays open. A
     * successful start closes the panel.
     */
    public final void launchApp(final String packageName) {
        try {
            final Intent intent = this.context.getPackageManager().getLaunchIntentForPackage(packageName);
            DisplayUtils.startActivitySafely(this.context, intent);
            this.closePanel();
        }
        catch (Exception e) {
            Toast.makeText(this.context, "App not installed, failed to start", 1).show();
        }
    }

    /**
     * Shows a white text popup anchored to the tab bar, with gravity 48 for the settings hint
     * (which is also widened to 200 dp) and gravity 80 otherwise, 100 px from that edge.
     * TaskRunnable5 is scheduled with the popup 2000 ms later, and any failure is ignored
     * silently.
     */
    public final void showTipPopup(final int resId, final boolean isSettingsHint) {
        try {
            final PopupWindow popupWindow = new PopupWindow(this.context);
            final TextView view = (TextView)LayoutInflater.from(this.context).inflate(2131558612, this.anchorLayout, false);
            if (isSettingsHint) {
                view.setWidth(DisplayUtils.dpToPx(200.0f, this.getResources().getDisplayMetrics()));
            }
            view.setText(resId);
            view.setTextColor(-1);
            popupWindow.setContentView(view);
            if (isSettingsHint) {
                popupWindow.showAtLocation(this.anchorLayout, 48, 0, 100);
            }
            else {
                popupWindow.showAtLocation(this.anchorLayout, 80, 0, 100);
            }
            this.anchorLayout.postDelayed(new TaskRunnable5(10, popupWindow), 2000L);
        }
        catch (Exception ex) {}
    }

    /**
     * Showing moves the panel back to a translation of 0, but only when the orientation is 1.
     * Hiding slides it up by its own height unless the panel is already INVISIBLE, and
     * SlideOutListener then takes over.
     */
    public final void slidePanel(final boolean show) {
        if (show) {
            this.getContext();
            this.getContext();
            if (this.getContext().getResources().getConfiguration().orientation == 1) {
                this.animate().translationY(0.0f).setListener(new PanelSlideListener(0)).start();
            }
        }
        else if (this.getVisibility() != View.INVISIBLE) {
            this.animate().translationY((float)(-this.getHeight())).setListener(new SlideOutListener(1, this)).start();
        }
    }

    /** Opens the panel: runs the open animation and fades the panel in from transparent. */
    public void animateOpen() {
        startOpenAnimation();
        // This alpha fade runs on the whole panel through its ViewPropertyAnimator, separately
        // from panelAnimator, so playPanelAnimation neither tracks nor cancels it.
        animate().alpha(1.0f).setDuration(400L).start();
    }
}
