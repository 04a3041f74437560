/*
 * Exercises live wallpapers from the store's live tab through to the wallpaper service. Every test
 * gets a freshly started local ResourceServer, whose address goes into the Request system
 * property; tearDown clears the property and stops the server. liveTab, tap and preview open the
 * store, tap a served wallpaper and build its PreviewActivity, and pick stands in for the system
 * picker by setting the component the activity hands it. The video test registers the Videos
 * provider under the media authority and seeds Robolectric's media shadows, so a video can be
 * picked, trimmed and set. Other tests drive the service's engine on the Frames surface and call
 * the renderers, the drift particle and the video picker's handlers directly.
 */
package com.model.creative.launcher;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.os.Message;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.lib.request.Request;
import com.lib.request.ResourceServer;
import com.tortadex.clock.OrdinaryClockSettingActivity;
import com.tortadex.edit.EditActivity;
import com.tortadex.picmotion.PicMotionActivity;
import com.tortadex.clock.SimpleOrdinaryClockItem;
import com.tortadex.preview.PreviewActivity;
import com.tortadex.rgbLight.GL.RGBLightGLItem;
import com.tortadex.rgbLight.GL.RGBLightGLSettingActivity;
import com.tortadex.video.GL.CustomVideoSelectorActivity;
import com.tortadex.wallpaper.LiveWallpaperServices;
import com.tortadex.wallpaper.WallpaperItem;
import com.gallery.imageselector.VideoSelectorActivity;
import com.gallery.imageselector.entry.Image;
import com.welrovan.theme.store.MineTabActivity;
import com.videoclip.VideoClipActivity;
import com.welrovan.theme.store.SimpleStoreActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

import unnamed.ActivityHandler;
import unnamed.AppUtils;
import unnamed.DispatchTask;
import unnamed.DriftParticle;
import unnamed.FloatFormatter;
import unnamed.HomePageEntry;
import unnamed.LiveWallpaperLoader;
import unnamed.NewtonCradleRenderer;
import unnamed.ObjectDispatcher;
import unnamed.RGBLightGL;
import unnamed.SensorHub;
import unnamed.TiltParallaxRenderer;

/** Live wallpapers: from the store's live tab, their settings, a video wallpaper, the service's renderers. */
@RunWith(RobolectricTestRunner.class)
public class LiveWallpaperTest {
    /**
     * Replaced during the download test when the server is restarted, so tearDown stops the
     * current instance.
     */
    private ResourceServer server;

    @Before
    public void setUp() throws Exception {
        TestApps.install(RuntimeEnvironment.getApplication());
        // The property is read by Request, so every fetch in the test goes to this local server.
        this.server = ResourceServer.start();
        System.setProperty(Request.SERVER_PROPERTY, this.server.address());
    }

    @After
    public void tearDown() {
        System.clearProperty(Request.SERVER_PROPERTY);
        this.server.stop();
    }

    /** Opens the store's live tab once it lists the served live wallpapers. */
    private static SimpleStoreActivity liveTab() throws Exception {
        // Opens the store through ThemeStoreTest, then switches to the live tab; the wait returns
        // once the feed lists all three served wallpapers.
        SimpleStoreActivity store = ThemeStoreTest.openStore();
        store.findViewById(R.id.rb_livewallpaper).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SuperFolderConfigTest.waitFor(() -> feed(store).getAdapter().getItemCount() == 3);
        return store;
    }

    private static RecyclerView feed(SimpleStoreActivity store) {
        return store.liveWallpaperFragment.getView().findViewById(R.id.feed_list);
    }

    /** Taps the live wallpaper on the store's live tab: the preview it starts. */
    private static Intent tap(SimpleStoreActivity store, String name) {
        RecyclerView feed = feed(store);
        // Every row whose content description matches is clicked. Only the next started activity
        // is checked afterwards, and it must be PreviewActivity.
        for (int i = 0; i < 3; i++) {
            View row = SuperFolderConfigTest.row(feed, i);
            if (name.contentEquals(row.getContentDescription())) {
                row.performClick();
            }
        }
        Intent intent = shadowOf(store).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Taps the live wallpaper on the store's live tab and opens its preview once fetched. */
    private static PreviewActivity preview(SimpleStoreActivity store, String name) throws Exception {
        // The preview counts as fetched once effectItems is filled, which happens after its files
        // have arrived from the server.
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class, tap(store, name)).setup().get();
        SuperFolderConfigTest.waitFor(() -> !preview.effectItems.isEmpty());
        return preview;
    }

    /** Sets the live wallpaper as the system's picker does with the component it is handed. */
    private static ComponentName pick(Activity activity) {
        // The activity asks the system picker with ACTION_CHANGE_LIVE_WALLPAPER and the component
        // as an extra. The permission is granted before setWallpaperComponent so that Robolectric
        // accepts the call.
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, picker.getAction());
        ComponentName component = picker.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.SET_WALLPAPER_COMPONENT");
        WallpaperManager.getInstance(activity).setWallpaperComponent(component);
        return component;
    }

    @Test
    public void effectSettingsAreSavedToTheWallpapersCfgAndReadBack() throws Exception {
        SimpleStoreActivity store = liveTab();
        PreviewActivity ripple = preview(store, "Ripple");
        assertEquals(View.VISIBLE, ripple.settingsButton.getVisibility());
        ripple.settingsButton.performClick();
        RGBLightGLSettingActivity light = Robolectric.buildActivity(RGBLightGLSettingActivity.class,
                shadowOf(ripple).getNextStartedActivity()).setup().get();
        // The light settings open with the values from the served cfg.txt. The width is raised to
        // 30 and the cycle seek to 90, which the saved item reads back as 1000 ms.
        assertEquals(12, light.borderWidthSeek.getProgress()); // the served cfg.txt's width
        light.borderWidthSeek.setProgress(30);
        assertEquals(70, light.cycleTimeSeek.getProgress()); // the served 3000 ms round
        light.cycleTimeSeek.setProgress(90); // faster: 1000 ms
        light.presetLayout.getChildAt(0).performClick(); // the first gradient
        light.findViewById(R.id.live_effect_save).performClick();
        assertTrue(light.isFinishing());
        // loadEffectItems reads the saved configuration back from disk; its first item is the RGB
        // light with the values changed above.
        RGBLightGLItem saved = (RGBLightGLItem) LiveWallpaperLoader.loadEffectItems(ripple, "Ripple").get(0);
        assertEquals(30, saved.borderWidth);
        assertEquals(1000, saved.cycleTime);
        // The colours saved are those of the first preset gradient, clicked above, compared here
        // at index 1.
        assertEquals(light.gradientColorSets[0][1], saved.colors[1]);
        // The preview shows the saved light when it comes back.
        ripple.updateViews();
        // updateViews rebuilds the preview's effects from the saved config, so the preview's
        // engine now uses a width of 30.
        assertEquals(30, ripple.primaryEffectView.engine.find(RGBLightGL.class).borderWidth);

        PreviewActivity neon = preview(store, "Neon Clock");
        neon.settingsButton.performClick();
        OrdinaryClockSettingActivity clock = Robolectric.buildActivity(OrdinaryClockSettingActivity.class,
                shadowOf(neon).getNextStartedActivity()).setup().get();
        assertEquals(100, clock.clockSizeSeekBar.getProgress()); // text size 200
        // The seek bar sits 100 below the text size: 100 shows 200, so 250 is saved as 350.
        clock.clockSizeSeekBar.setProgress(250);
        clock.gradientSwitch.setChecked(true);
        // With the gradient switch on, the colour grid offers two options.
        assertEquals(2, clock.colorOptionGrid.getChildCount());
        clock.findViewById(R.id.live_effect_save).performClick();
        SimpleOrdinaryClockItem item = (SimpleOrdinaryClockItem) LiveWallpaperLoader.loadEffectItems(neon, "Neon Clock").get(0);
        assertEquals(350f, item.timeTextSize, 0f);
        assertTrue(item.isGradient);
    }

    @Test
    public void aDownloadedWallpaperIsKeptAppliedWhenAskedAndFetchedAgainAfterAFailure() throws Exception {
        SimpleStoreActivity store = liveTab();
        // The server unreachable: the download button is back at rest, its spinner stopped, and a
        // second tap turns the spinner again and fetches the wallpaper.
        this.server.stop();
        PreviewActivity cradle = Robolectric.buildActivity(PreviewActivity.class, tap(store, "Cradle")).setup().get();
        // The failed fetch ends loading: the button returns to state 0, stays clickable and the
        // spinner is hidden.
        SuperFolderConfigTest.waitFor(() -> !cradle.isLoading);
        assertEquals(0, cradle.progressButton.state);
        assertTrue(cradle.progressButton.isClickable());
        assertEquals(View.GONE, cradle.loadingView.getVisibility());
        // The new server has a new address, so the property must be set again before the retry.
        this.server = ResourceServer.start();
        System.setProperty(Request.SERVER_PROPERTY, this.server.address());
        cradle.progressButton.performClick();
        assertEquals(View.VISIBLE, cradle.loadingView.getVisibility());
        SuperFolderConfigTest.waitFor(() -> !cradle.effectItems.isEmpty());
        // After the retry the button reaches state 3 and the downloaded file list in preferences
        // includes cfg.txt.
        assertEquals(3, cradle.progressButton.state);
        assertTrue(FloatFormatter.getPrefs(cradle).getString("pref_wallpaper_files_Cradle", "").contains("cfg.txt;"));

        // Started with apply asked, a wallpaper is set half a second after its download.
        PreviewActivity.start(store, (WallpaperItem) tap(store, "Ripple").getSerializableExtra("wallpaper"), true);
        PreviewActivity ripple = Robolectric.buildActivity(PreviewActivity.class, shadowOf(store).getNextStartedActivity()).setup().get();
        SuperFolderConfigTest.waitFor(() -> !ripple.effectItems.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(new ComponentName(ripple, LiveWallpaperServices.class), pick(ripple));
        assertEquals("Ripple", FloatFormatter.getPrefs(ripple).getString("pref_live_wallpaper_name", null));

        // Both are listed on the mine tab's live page, after its add entries, the store's picture on Cradle's.
        store.findViewById(R.id.rb_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Entries 0 to 2 are the add entries, so the downloaded wallpapers follow at 3 and 4.
        assertEquals("Cradle", ((HomePageEntry) store.mineFragment.wallpaperView.entries.get(3)).wallpaper.name);
        assertEquals("Ripple", ((HomePageEntry) store.mineFragment.wallpaperView.entries.get(4)).wallpaper.name);
        ImageView thumbnail = SuperFolderConfigTest.row(store.mineFragment.wallpaperView, 3).findViewById(R.id.live_wallpaper_thumbnail);
        SuperFolderConfigTest.waitFor(() -> {
            thumbnail.getViewTreeObserver().dispatchOnPreDraw(); // the row is drawn: Glide has its size
            return thumbnail.getDrawable() instanceof TransitionDrawable;
        });
        // Layer 1 of the transition is the loaded picture, shown as a bitmap drawable.
        assertTrue(((TransitionDrawable) thumbnail.getDrawable()).getDrawable(1) instanceof BitmapDrawable);
    }

    /** The media provider with one video, a file the run puts there. */
    public static final class Videos extends ContentProvider {
        /**
         * Static so the test can set the file before the provider is registered; every query and
         * openFile call uses it.
         */
        static File file;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Video.Media._ID, MediaStore.Video.Media.DISPLAY_NAME});
            // The single row has id 7, matching the "7" appended to the video uri the test builds.
            cursor.addRow(new Object[]{7L, file.getName()});
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Opens the test file read-only whatever the uri or requested mode.
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            // Reports the same MIME type for every uri.
            return "video/mp4";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes are ignored: insert returns null, and delete and update below report zero
            // rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void aVideoIsPickedTrimmedAndSetAsTheLiveWallpaper() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // A 64-byte file of zeros stands behind the provider; the media shadows below give the
        // real track, duration and frame.
        Videos.file = File.createTempFile("beach", ".mp4");
        Files.write(Videos.file.toPath(), new byte[64]);
        // Registering under the "media" authority routes MediaStore video uris to Videos.
        ShadowContentResolver.registerProviderInternal("media", new Videos());
        Uri video = Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "7");
        MediaFormat format = MediaFormat.createVideoFormat("video/avc", 320, 240);
        byte[] samples = new byte[4096];
        samples[0] = 42;
        // The track holds 4096 bytes of sample data (the first byte 42), the metadata gives a
        // duration of 12000 ms, and one 32x18 frame is added at time 0.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(context, video), format, samples);
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(context, video),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "12000");
        ShadowMediaMetadataRetriever.addFrame(DataSource.toDataSource(context, video), 0,
                Bitmap.createBitmap(32, 18, Bitmap.Config.ARGB_8888));

        // The store's mine tab, open meanwhile, adds the video from its live wallpaper page.
        SimpleStoreActivity store = ThemeStoreTest.openStore();
        store.findViewById(R.id.rb_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView mine = store.mineFragment.wallpaperView;
        // Row 2 of the mine tab's live page is the video add entry, which opens the video
        // selector.
        SuperFolderConfigTest.row(mine, 2).performClick();
        CustomVideoSelectorActivity selector = Robolectric.buildActivity(CustomVideoSelectorActivity.class,
                shadowOf(store).getNextStartedActivity()).setup().get();
        // It lists the videos once the system grants the videos' permission it asks for.
        String[] asked = shadowOf(selector).getLastRequestedPermission().requestedPermissions;
        // The selector asks only for READ_MEDIA_VIDEO. The grant and the permission callback are
        // delivered by hand, after which the list is loaded.
        assertArrayEquals(new String[]{Manifest.permission.READ_MEDIA_VIDEO}, asked);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        selector.onRequestPermissionsResult(0, asked, new int[]{PackageManager.PERMISSION_GRANTED});
        ListView list = selector.listView;
        // Tapping the first video starts VideoClipActivity for a result, passing the tapped uri.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Intent clipIntent = shadowOf(selector).getNextStartedActivityForResult().intent;
        assertEquals(VideoClipActivity.class.getName(), clipIntent.getComponent().getClassName());
        assertEquals(video, clipIntent.getParcelableExtra("video_uri"));

        VideoClipActivity clip = Robolectric.buildActivity(VideoClipActivity.class, clipIntent).setup().get();
        // The frame strip shows the video's frames; its bars take in all of a 12 s video.
        SuperFolderConfigTest.waitFor(() -> clip.clipEnd == 12_000_000L);
        assertEquals(1, clip.getClipContainer().getList().size());
        clip.clip();
        SuperFolderConfigTest.waitFor(clip::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(clip).getResultCode());
        File trimmed = new File(clipIntent.getStringExtra("video_output_path"));
        // The whole video is kept, so the trimmed file holds all 4096 sample bytes.
        assertEquals(samples.length, trimmed.length());

        // Handing the clip result back to the selector makes it ask the picker to set
        // LiveWallpaperServices.
        shadowOf(selector).receiveResult(clipIntent, Activity.RESULT_OK, shadowOf(clip).getResultIntent());
        assertEquals(new ComponentName(context, LiveWallpaperServices.class), pick(selector));
        assertTrue(AppUtils.isLiveWallpaperSet(context, "LiveWallpaperServices"));
        String name = FloatFormatter.getPrefs(context).getString("pref_live_wallpaper_name", null);
        // The saved wallpaper is stored with type 12, and its directory is the folder that holds
        // the trimmed file.
        assertEquals(12, FloatFormatter.getPrefs(context).getInt("pref_live_wallpaper_type", 0));
        assertEquals(trimmed.getParent(), LiveWallpaperLoader.getWallpaperDir(context, name));
        shadowOf(Looper.getMainLooper()).idle();
        // The mine page now shows three add entries plus the new wallpaper at index 3.
        assertEquals(4, mine.getAdapter().getItemCount()); // after the add entries, the new wallpaper
        assertEquals(name, ((HomePageEntry) store.mineFragment.wallpaperView.entries.get(3)).wallpaper.name);
    }

    @Test
    public void theMinePageAddsAVideoWallpaperAndOpensAKeptOne() {
        // The kept wallpaper is stored before the page is built, so it appears after the three add
        // entries.
        LiveWallpaperLoader.addWallpaperItem(RuntimeEnvironment.getApplication(), new WallpaperItem("custom_1"));
        MineTabActivity mine = Robolectric.buildActivity(MineTabActivity.class).setup().get();
        RecyclerView list = mine.wallpaperRecycler;
        // The add entries (DIY, moving picture, video), then the kept wallpaper.
        assertEquals(4, list.getAdapter().getItemCount());
        SuperFolderConfigTest.row(list, 2).performClick();
        assertEquals(CustomVideoSelectorActivity.class.getName(), shadowOf(mine).getNextStartedActivity().getComponent().getClassName());
        SuperFolderConfigTest.row(list, 3).performClick();
        Intent preview = shadowOf(mine).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals("custom_1", ((WallpaperItem) preview.getSerializableExtra("wallpaper")).name);
        // The DIY maker first asks to read the pictures, and opens once they are granted.
        SuperFolderConfigTest.row(list, 0).performClick();
        // The DIY entry asks for permission first; a granted result (0) then starts EditActivity.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(mine).getNextStartedActivity().getAction());
        mine.onRequestPermissionsResult(0, new String[]{"android.permission.READ_MEDIA_IMAGES"}, new int[]{0});
        assertEquals(EditActivity.class.getName(), shadowOf(mine).getNextStartedActivity().getComponent().getClassName());
    }

    /** Answers the activity's ask to read the pictures as the system does, granting them when allowed. */
    private static void answer(Activity activity, boolean allowed) {
        // Reads the requested names from the permission request, grants them only when allowed,
        // and returns the result the system would: 0 for granted, -1 for denied.
        Intent ask = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", ask.getAction());
        String[] names = ask.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        if (allowed) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
        }
        shadowOf(activity).receiveResult(ask, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{allowed ? 0 : -1}));
    }

    @Test
    public void theStoresMinePageOpensThePictureMotionOnceThePicturesAreAllowed() throws Exception {
        SimpleStoreActivity store = ThemeStoreTest.openStore();
        store.findViewById(R.id.rb_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView mine = store.mineFragment.wallpaperView;
        // Refused, the DIY maker opens nothing and the store stays open.
        SuperFolderConfigTest.row(mine, 0).performClick();
        answer(store, false);
        // After a refusal nothing is started and the store stays open.
        assertNull(shadowOf(store).getNextStartedActivity());
        assertFalse(store.isFinishing());
        // Allowed, the picture motion opens at once and once, with no toast of regret.
        SuperFolderConfigTest.row(mine, 1).performClick();
        answer(store, true);
        Intent started = shadowOf(store).getNextStartedActivity();
        assertEquals(PicMotionActivity.class.getName(), started.getComponent().getClassName());
        assertNull(shadowOf(store).getNextStartedActivity());
        assertNotEquals("It's a pity!", ShadowToast.getTextOfLatestToast());

        // Its time bar plays, following the player's time, until the screen is left.
        ActivityController<PicMotionActivity> controller = Robolectric.buildActivity(PicMotionActivity.class, started).setup();
        PicMotionActivity motion = controller.get();
        assertTrue(motion.state.progressBar.isShown());
        assertEquals(1, motion.state.progressBar.getState());
        // 300 ms of main-looper time lets the progress runnable advance the bar from the player's
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(motion.state.progressBar.getProgress() > 0);
        controller.pause().stop().destroy();
        // Leaving the screen removes the pending progress runnable, so the bar stops updating.
        assertFalse(motion.handler.hasCallbacks(motion.progressRunnable));
    }

    /** A surface whose frames are drawn into a bitmap. */
    private static final class Frames implements SurfaceHolder {
        /**
         * The bitmap matches the 1080x1920 frame getSurfaceFrame reports, so frames are drawn at
         * the size the engine is given.
         */
        final Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        int frames;

        @Override public void addCallback(Callback callback) { }
        @Override public void removeCallback(Callback callback) { }
        @Override public boolean isCreating() { return false; }
        @Override public void setType(int type) { }
        @Override public void setFixedSize(int width, int height) { }
        @Override public void setSizeFromLayout() { }
        @Override public void setFormat(int format) { }
        @Override public void setKeepScreenOn(boolean screenOn) { }
        /**
         * Each lock counts one frame and draws into the same bitmap; posting is a no-op.
         */
        @Override public Canvas lockCanvas() { frames++; return new Canvas(this.bitmap); }
        @Override public Canvas lockCanvas(Rect dirty) { return lockCanvas(); }
        @Override public void unlockCanvasAndPost(Canvas canvas) { }
        @Override public Rect getSurfaceFrame() { return new Rect(0, 0, 1080, 1920); }
        @Override public Surface getSurface() { return null; }
    }

    @Test
    public void theServiceRunsTheRenderersTheWallpaperNamesWithFramesAndTilt() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SensorManager sensors = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // The gravity sensor is added before the service starts, so the engine can register for
        // it.
        Sensor gravity = ShadowSensor.newInstance(Sensor.TYPE_GRAVITY);
        shadowOf(sensors).addSensor(gravity);
        PreviewActivity cradle = preview(liveTab(), "Cradle");
        // Applying Cradle and answering the picker sets the wallpaper the service reads when it
        // chooses its renderers.
        cradle.applyButton.performClick();
        pick(cradle);

        LiveWallpaperServices service = Robolectric.setupService(LiveWallpaperServices.class);
        LiveWallpaperServices.EffectEngine engine = (LiveWallpaperServices.EffectEngine) service.onCreateEngine();
        Frames surface = new Frames();
        // The engine is driven in the platform's order: create, surface created, surface sized
        // 1080x1920, then visible, which starts drawing.
        engine.onCreate(surface);
        engine.onSurfaceCreated(surface);
        engine.onSurfaceChanged(surface, 0, 1080, 1920);
        engine.onVisibilityChanged(true);
        TiltParallaxRenderer parallax = engine.effects.find(TiltParallaxRenderer.class);
        NewtonCradleRenderer balls = engine.effects.find(NewtonCradleRenderer.class);
        assertNotNull(parallax);
        // The cradle renderer is set up with three balls.
        assertEquals(3, balls.ballCount);

        // Tilted right by half: the layers' offset eases towards the tilt times the sensitivity.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(gravity)
                .setValues(new float[]{4.9f, 0f, 8.5f}).build());
        // A gravity x of 4.9 gives a target tilt of 0.5, which SensorHub shares with other
        // listeners.
        assertEquals(0.5f, parallax.targetTiltX, 1e-4f);
        assertEquals(0.5f, SensorHub.getInstance(context).tilt[0], 1e-4f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // One second of looper time draws more than 30 frames. The offset eases towards the
        // target, so after one second it is above 0.2 but no more than 0.25.
        assertTrue(surface.frames > 30);
        assertEquals(2, parallax.items.size());
        assertTrue(parallax.parallaxOffset[0] > 0.2f && parallax.parallaxOffset[0] <= 0.25f);
        // A quarter into the cradle's four seconds the first ball is out at its furthest, the last at rest.
        balls.startTime = System.currentTimeMillis() - 1000;
        balls.draw(new Canvas(surface.bitmap));
        unnamed.Ball first = (unnamed.Ball) balls.balls.get(0);
        assertEquals(15f, first.angle, 1f);
        assertEquals(0f, ((unnamed.Ball) balls.balls.get(2)).angle, 0.01f);

        engine.onVisibilityChanged(false);
        engine.onDestroy();
        service.onDestroy();
    }

    @Test
    public void theCradleStaysCentredWhenOnlyTheWidthChanges() {
        NewtonCradleRenderer balls = new NewtonCradleRenderer();
        balls.ballCount = 3;
        // Sized first at 1080x1920. After widening to 1920 at the same height, the first ball's
        // pivot is (1920 - 2 * ballSize) / 2, so the ball size did not change.
        balls.onSizeChanged(1080, 1920);
        // Wider at the same height: the balls keep their size and the row is centred again.
        balls.onSizeChanged(1920, 1920);
        assertEquals((1920 - 2 * balls.ballSize) / 2, ((unnamed.Ball) balls.balls.get(0)).pivotX, 0.01f);
    }

    @Test
    public void aDriftParticleStandsInItsSlotSwaysAndSpeedsUpAfterATilt() {
        // Fields are set directly after construction; start(1000, 2000) places slot 1 with a
        // quarter of the base size, 25, and a start x of -400.
        DriftParticle particle = new DriftParticle(new int[]{1}, null, null, 0, null, false);
        particle.baseSize = 100;
        particle.index = 1;
        particle.itemCount = 10;
        particle.speedFactor = 1f;
        particle.start(1000, 2000);
        assertEquals(25, particle.size); // slot 1: a quarter of the base size
        assertEquals(-400f, particle.startX, 0.01f); // slot 1 of 10 from the centre
        // A quarter into the run it sways furthest (slot 1: 5 degrees) and stays in its slot.
        particle.step(particle.duration / 4, new float[]{0f, 0f});
        assertEquals(5f, particle.rotation, 0.01f);
        assertEquals(-400f, particle.currentX, 0.01f);
        // Tilted as the run ends: it moved, so the next run is faster by the move.
        particle.step(particle.duration, new float[]{0.4f, 0f});
        assertEquals(2f, particle.speedFactor, 1e-3f);
        assertEquals(0, particle.elapsed);
        assertTrue(particle.duration < 6500);
    }

    @Test
    public void theVideoPickerShowsTheCountPickedInItsTitle() {
        CustomVideoSelectorActivity selector = Robolectric.buildActivity(CustomVideoSelectorActivity.class).setup().get();
        // Handling message 0 on this handler sets the selector's title to "0/1".
        new ActivityHandler(selector, 2).handleMessage(Message.obtain(null, 0));
        assertEquals("0/1", selector.getTitle().toString());
    }

    @Test
    public void theVideoPickerListsTheVideosLoadedAndHandsOnTheOneTapped() {
        CustomVideoSelectorActivity selector = Robolectric.buildActivity(CustomVideoSelectorActivity.class).setup().get();
        Uri video = Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "7");
        ArrayList videos = new ArrayList();
        videos.add(new Image("/v/beach.mp4", 1L, "beach", 12000L, video));
        // The task reads its list from the static VideoSelectorActivity.videos, so the list is set
        // before the task runs.
        VideoSelectorActivity.videos = videos;
        new DispatchTask(18, new ObjectDispatcher(0, selector)).run();
        ListView list = selector.listView;
        // The adapter shows each video's name; tapping row 0 passes that video's uri on to the
        // clip screen.
        assertEquals("beach", list.getAdapter().getItem(0));
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        assertEquals(video, shadowOf(selector).getNextStartedActivityForResult().intent.getParcelableExtra("video_uri"));
    }

    @Test
    public void theVideoPickerScrollsToItsLastVideo() {
        CustomVideoSelectorActivity selector = Robolectric.buildActivity(CustomVideoSelectorActivity.class).setup().get();
        ArrayList videos = new ArrayList();
        // Forty videos, so the last list position is 39.
        for (int i = 0; i < 40; i++) {
            videos.add(new Image("/v/" + i + ".mp4", i, "video " + i, 1000L, Uri.parse("content://media/" + i)));
        }
        VideoSelectorActivity.videos = videos;
        new DispatchTask(18, new ObjectDispatcher(0, selector)).run();
        shadowOf(Looper.getMainLooper()).idle();
        // Handling message 1 scrolls the list to its last item; the looper is idled so the scroll
        // is laid out before the position is read.
        new ActivityHandler(selector, 2).handleMessage(Message.obtain(null, 1));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(39, selector.listView.getLastVisiblePosition());
    }
}
