/*
 * Runs one small job on a target object, chosen by the kind code fixed at construction. The jobs
 * include a thread body, clock ticks for several widgets, animation frames for drawables, a video
 * clip job, wallpaper copying and overlay re-attachment. run switches on kind, casts target to the
 * type that branch expects and works on that object's fields, so pairing a kind with a target of
 * another type throws ClassCastException. Several branches repost this same instance
 * (postDelayed(this, ...)) or a runnable held by the target, forming loops that go on until the
 * target stops them. Case 17 posts a new instance of kind 8 for the notification view.
 * setClockHandRotations is the shared helper that case 11 uses to turn a zone's current time into
 * hand angles.
 */
package unnamed;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.motion.widget.MotionLayout;

import com.airbnb.lottie.LottieResult;
import com.airbnb.lottie.LottieTask;
import com.example.search.SearchActivity;
import com.welrovan.controlcenter.ControlCenterPanel;
import com.welrovan.theme.store.MineWallpaperView;
import com.welrovan.theme.store.RippleView;
import com.tortadex.picmotion.PicMotionActivity;
import com.model.creative.launcher.Utilities;
import com.model.creative.launcher.databinding.ClockWidgetIos4x4BindingImpl;
import com.model.creative.notificationtoolbar.NotificationCenterView;
import com.model.creative.notificationtoolbar.OverlayService;
import com.model.creative.widget.SamsungWeatherClockView;
import com.videoclip.VideoClipActivity;
import com.weather.widget.LiuDigtalClock7;
import com.weather.widget.views.SVGImageView;

import java.util.TimeZone;
import java.util.Objects;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.Random;

/**
 * Holds only the kind and target, both final, so one instance can be posted again and again. Each
 * run reads the target's current state afresh rather than anything cached here.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run: 0 to 28 have their own cases, and every other value falls to the
     * default ClockWidget tick.
     */
    public final int kind;
    /**
     * Cast in run to the type its kind expects; branches dereference it at once, so it must not be
     * null for any kind.
     */
    public final Object target;

    public TaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Reads hour (0 to 11), minute and second in the given zone, or in the default zone when
     * timeZone is null or empty. Sets each view's rotation in degrees clockwise from twelve.
     * Example at 3:30:30: hour gets 3*30 + 30/2 + 30/120 = 105.25, minute gets 30*6 + 30/10 = 183,
     * and second gets 180.
     */
    public void setClockHandRotations(String timeZone, View hour, View minute, View second) {
        int h1, m1, sec;
        if (TextUtils.isEmpty(timeZone)) {
            h1 = Calendar.getInstance().get(Calendar.HOUR);
            m1 = Calendar.getInstance().get(Calendar.MINUTE);
            sec = Calendar.getInstance().get(Calendar.SECOND);
        } else{
            // TimeZone.getTimeZone returns GMT for an ID it cannot understand, so a malformed zone
            // string shows GMT time instead of throwing.
            Calendar cald = Calendar.getInstance(TimeZone.getTimeZone(timeZone));
            h1 = cald.get(Calendar.HOUR);
            m1 = cald.get(Calendar.MINUTE);
            sec = cald.get(Calendar.SECOND);
        }

        // The hour hand moves 30 degrees per hour, half a degree per minute and 1/120 degree per
        // second, so it creeps between the hour marks instead of jumping.
        hour.setRotation(h1 * 30 + m1/2.0f + sec / 120f);
        // Six degrees per minute plus a tenth of a degree per second, so the minute hand also
        // moves smoothly.
        minute.setRotation(m1 * 6 + sec / 10f);
        // The second hand steps a whole 6 degrees per second, with no sweep between ticks.
        second.setRotation(sec * 6);
    }

    @Override
    public final void run() {
        Drawable drawable;
        int kind = this.kind;
        Object target = this.target;
        // Shared across cases: text is reused by the rotation lookup in case 6 and by the hot-word
        // read in case 26, where a missing file leaves it null. bitmap stays null in case 15 when
        // no Uri is found.
        String text = null;
        FileInputStream fileInputStream = null;
        Bitmap bitmap = null;
        switch (kind) {
            case 0:
                // Renames the calling thread and sets it to the default priority (0), then runs
                // the wrapped Runnable on that same thread, not on a new one.
                Thread.currentThread().setName("JavaCronetEngine");
                android.os.Process.setThreadPriority(0);
                ((Runnable) target).run();
                return;
            case 1:
                ResponseStream responseStream = (ResponseStream) target;
                // The pending target moves into the current slot and pending is cleared, so a
                // second run with nothing new pending sets currentTarget to null.
                responseStream.currentTarget = responseStream.pendingTarget;
                responseStream.pendingTarget = null;
                StreamTask streamTask = new StreamTask(responseStream, 1);
                // Hands the StreamTask, wrapped in an UploadTask, to the stream's own execute with
                // the label fireOpenConnection; when and where it runs is up to
                // ResponseStream.execute.
                responseStream.execute(new UploadTask(responseStream, streamTask, 1), "fireOpenConnection");
                return;
            case 2:
                // Only an Animatable drawable is stopped; any other drawable, or null, is left as
                // it is, since instanceof is false for null.
                drawable = ((SVGImageView) ((LiuDigtalClock7) target).weatherIconIv).getDrawable();
                if (drawable instanceof Animatable) {
                    ((Animatable) drawable).stop();
                    return;
                }
                return;
            case 3:
                // Lottie's task hands its result to its listeners privately (its result, listener
                // sets and notifyListenersInternal are private): the nearest public members are
                // getResult and addListener/addFailureListener, which hand a set value or error to
                // each listener as it is added, so nothing is left to hand on here.
                LottieTask resultTask = (LottieTask) target;
                // Nothing happens while no result is set.
                if (resultTask.getResult() != null) {
                    LottieResult taskResult = resultTask.getResult();
                    Object value = taskResult.getValue();
                    return;
                }
                return;
            case 4:
                // Copies each theme item's wallpaper drawable from that theme's package into the
                // file named by the item's wallpaperPath.
                MineWallpaperView mineWallpaperView = (MineWallpaperView) target;
                ArrayList itemList = mineWallpaperView.items;
                // A view without a list gets an empty one, and then nothing is copied.
                if (itemList == null) {
                    mineWallpaperView.items = new ArrayList();
                }
                Iterator it = mineWallpaperView.items.iterator();
                while (it.hasNext()) {
                    ThemeItem themeItem = (ThemeItem) it.next();
                    InputStream wallpaperStream = null;
                    FileOutputStream fileOutputStream = null;
                    BufferedOutputStream bufferedOutputStream = null;
                    try {
                        // Copy the theme package's wallpaper drawable to the item's file
                        Resources resources = mineWallpaperView.getContext().createPackageContext(themeItem.packageName, Context.CONTEXT_IGNORE_SECURITY).getResources();
                        // Two-step lookup: the package's theme_wallpaper string holds the name of
                        // the drawable to copy. getIdentifier returns 0 when a name is not found,
                        // and then the item is skipped.
                        int nameId = resources.getIdentifier("theme_wallpaper", "string", themeItem.packageName);
                        int drawableId;
                        // The drawable lookup runs only when nameId is positive. continue happens
                        // before any stream is opened, so a skipped item leaves nothing to close.
                        if (nameId <= 0 || (drawableId = resources.getIdentifier(resources.getString(nameId), "drawable", themeItem.packageName)) <= 0) {
                            continue;
                        }
                        wallpaperStream = resources.openRawResource(drawableId);
                        // FileOutputStream creates or truncates the file. A missing parent
                        // directory throws FileNotFoundException, which the Exception catch logs
                        // before the loop goes on to the next item.
                        fileOutputStream = new FileOutputStream(new File(themeItem.wallpaperPath));
                        bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
                        // Both loops copy one byte per read call. The first runs while at least
                        // 1024 bytes are reported available, and the second drains the rest until
                        // read returns -1.
                        while (wallpaperStream.available() >= 1024) {
                            bufferedOutputStream.write(wallpaperStream.read());
                        }
                        while (true) {
                            int read = wallpaperStream.read();
                            if (read != -1) {
                                bufferedOutputStream.write(read);
                            } else {
                                break;
                            }
                        }
                    } catch (Exception e) {
                        // Any Exception, such as a missing package, a resource error or an I/O
                        // failure, is logged. Control then falls to the closing calls below and
                        // the loop goes on with the next item.
                        e.printStackTrace();
                    } catch (Throwable th) {
                        // A Throwable that is not an Exception closes all three streams and is
                        // rethrown, leaving run and ending the loop over the remaining items.
                        DefaultFlags.closeInput(wallpaperStream);
                        DefaultFlags.closeOutput(bufferedOutputStream);
                        DefaultFlags.closeOutput(fileOutputStream);
                        throw th;
                    }
                    // Reached after a copy or a logged exception, so each item's streams go to the
                    // closing helpers before the next item opens new ones. Streams that never
                    // opened are passed as null.
                    DefaultFlags.closeInput(wallpaperStream);
                    DefaultFlags.closeOutput(bufferedOutputStream);
                    DefaultFlags.closeOutput(fileOutputStream);
                }
                return;
            case 5:
                // The motion layout's pending-state cache (f0) is private: its public
                // setTransitionState(getTransitionState()) applies the cached state.
                MotionLayout motionLayout = (MotionLayout) target;
                motionLayout.setTransitionState(motionLayout.getTransitionState());
                return;
            case 6:
                // Clip job: opens the input, reads rotation and size, fills defaults into the
                // task, clips and then reports. Each failure reports through listener.onFailed
                // when a listener is set.
                VideoClipper videoClipper = new VideoClipper();
                videoClipper.callback = new CropPhotoCallback(this);
                VideoClipTask clipTask = (VideoClipTask) target;
                String inputPath = clipTask.inputPath;
                String outputPath = clipTask.outputPath;
                File outputFile = new File(outputPath);
                // An output file left from an earlier run is deleted before clipping starts.
                if (outputFile.exists()) {
                    outputFile.delete();
                }
                File inputFile = new File(inputPath);
                // The plain file path is tried first; the content Uri is tried only when that path
                // cannot be opened.
                try {
                    fileInputStream = new FileInputStream(inputFile);
                } catch (FileNotFoundException notFound) {
                    Uri uri = clipTask.uri;
                    if (uri != null) {
                        try {
                            // The resolver's stream must be a FileInputStream, because getFD below
                            // needs its file descriptor.
                            fileInputStream = (FileInputStream) clipTask.contentResolver.openInputStream(uri);
                        } catch (FileNotFoundException uriNotFound) {
                            uriNotFound.printStackTrace();
                            ObjectDispatcher dispatcher = clipTask.listener;
                            if (dispatcher != null) {
                                // The listener gets the original path failure, notFound, not the
                                // exception from the Uri attempt.
                                dispatcher.onFailed(notFound);
                            }
                            return;
                        }
                    }
                    // Reached after a successful Uri open as well as when there is no Uri; with no
                    // Uri the stream stays null and the job ends here as a failure.
                    notFound.printStackTrace();
                    if (fileInputStream == null) {
                        ObjectDispatcher dispatcher = clipTask.listener;
                        if (dispatcher != null) {
                            dispatcher.onFailed(notFound);
                        }
                        clipTask.executor.shutdown();
                        return;
                    }
                }
                try {
                    // The clipper reads through this descriptor, so fileInputStream must stay open
                    // until clip returns. It is closed in the finally block below, or here when
                    // getFD itself fails.
                    videoClipper.fileDescriptor = fileInputStream.getFD();
                } catch (IOException e) {
                    e.printStackTrace();
                    DefaultFlags.closeInput(fileInputStream);
                    ObjectDispatcher dispatcher = clipTask.listener;
                    if (dispatcher != null) {
                        dispatcher.onFailed(e);
                    }
                    return;
                }
                Uri rotationUri = clipTask.uri;
                MediaMetadataRetriever rotationRetriever = new MediaMetadataRetriever();
                int rotation;
                try {
                    if (rotationUri != null) {
                        rotationRetriever.setDataSource(clipTask.context, rotationUri);
                    } else {
                        rotationRetriever.setDataSource(inputPath);
                    }
                    // Key 24 is the video rotation in degrees as text. Any failure in
                    // setDataSource or the lookup is logged and leaves text null.
                    text = rotationRetriever.extractMetadata(24);
                } catch (Exception ignored) {
                    Log.e("MediaMetadataRetriever", "getVideoRotation error");
                }
                try {
                    rotationRetriever.release();
                } catch (Exception ignored) {
                }
                try {
                    // new Integer(null) throws, so a missing or non-numeric rotation becomes 0.
                    // For example, "90" gives 90.
                    rotation = new Integer(text).intValue();
                } catch (Exception ignored) {
                    rotation = 0;
                }
                Uri sizeUri = clipTask.uri;
                MediaMetadataRetriever sizeRetriever = new MediaMetadataRetriever();
                if (sizeUri != null) {
                    sizeRetriever.setDataSource(clipTask.context, sizeUri);
                } else {
                    sizeRetriever.setDataSource(inputPath);
                }
                // Keys 18 and 19 are video width and height. Unlike the rotation lookup, missing
                // values here end the job as a failure.
                String widthText = sizeRetriever.extractMetadata(18);
                String heightText = sizeRetriever.extractMetadata(19);
                try {
                    sizeRetriever.release();
                } catch (Exception ignored) {
                }
                VideoSize sourceSize;
                try {
                    // sourceSize keeps the size as stored in the file, before any rotation is
                    // applied to width and height.
                    sourceSize = new VideoSize(new Integer(widthText).intValue(), new Integer(heightText).intValue());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    DefaultFlags.closeInput(fileInputStream);
                    ObjectDispatcher sizeDispatcher = clipTask.listener;
                    if (sizeDispatcher != null) {
                        sizeDispatcher.onFailed(e);
                    }
                    clipTask.executor.shutdown();
                    return;
                }
                // Defaults are written into the task itself, so they stay set if the same task is
                // run again: a new ClipFilter, mode 1 in place of 0, and an output size when none
                // was given.
                if (clipTask.filter == null) {
                    clipTask.filter = new ClipFilter();
                }
                if (clipTask.mode == 0) {
                    clipTask.mode = 1;
                }
                if (clipTask.outputSize == null) {
                    // Mode 3 keeps the stored size; any other mode derives the size from the
                    // rotation.
                    if (clipTask.mode == 3) {
                        clipTask.outputSize = sourceSize;
                    } else {
                        // Example: a 1920x1080 source whose rotation type is 2 or 4 gets an output
                        // size of 1080x1920; any other type keeps 1920x1080.
                        int rotationType = MathUtils.toRotationType(rotation);
                        // Rotated by a quarter turn: swap width and height
                        if (rotationType == 2 || rotationType == 4) {
                            clipTask.outputSize = new VideoSize(new Integer(heightText).intValue(), new Integer(widthText).intValue());
                        } else {
                            clipTask.outputSize = sourceSize;
                        }
                    }
                }
                Objects.toString(clipTask.format);
                VideoSize requestedSize = clipTask.outputSize;
                // Scaling by 1.0f leaves the size unchanged, so 1080x1920 stays 1080x1920. The new
                // VideoSize still replaces outputSize on the task.
                int scaledWidth = (int) (requestedSize.width * 1.0f);
                int scaledHeight = (int) (requestedSize.height * 1.0f);
                VideoSize scaledSize = new VideoSize(scaledWidth, scaledHeight);
                clipTask.outputSize = scaledSize;
                try {
                    if (clipTask.bitRate < 0) {
                        // Only a negative bitRate is replaced; zero or a positive value is passed
                        // on as given. The default is 7.5 times the pixel count, so 1280x720 gives
                        // 1280 * 7.5 * 720 = 6,912,000.
                        clipTask.bitRate = (int) (scaledWidth * 7.5d * scaledHeight);
                    }
                    // All settings go to the clipper in one call, and success is reported only
                    // after this call returns without throwing.
                    videoClipper.clip(outputPath, scaledSize, clipTask.format, clipTask.bitRate, clipTask.frameRate, MathUtils.toRotationType(rotation), sourceSize, clipTask.mode, clipTask.clipStart, clipTask.clipEnd);
                } catch (Exception e) {
                    e.printStackTrace();
                    ObjectDispatcher errorDispatcher = clipTask.listener;
                    if (errorDispatcher != null) {
                        errorDispatcher.onFailed(e);
                    }
                    clipTask.executor.shutdown();
                    return;
                } finally {
                    // On failure this runs after the catch has already told the listener. On
                    // success it closes the input before the success report below.
                    DefaultFlags.closeInput(fileInputStream);
                }
                ObjectDispatcher doneDispatcher = clipTask.listener;
                if (doneDispatcher != null) {
                    // The listener's target must be a VideoClipActivity. The finish task is posted
                    // with runOnUiThread, so it runs on the main thread whichever thread ran the
                    // clip.
                    VideoClipActivity videoClipActivity = (VideoClipActivity) doneDispatcher.target;
                    videoClipActivity.runOnUiThread(new VideoClipFinishTask(videoClipActivity, 1));
                }
                // Once shut down, the executor accepts no new jobs, so a task object cannot be run
                // again through the same executor.
                clipTask.executor.shutdown();
                return;
            case 7:
                // Walks from the cache's holder to the owner's adapter. It sets selectedPosition
                // to -1, which matches no adapter position, and notifyDataSetChanged rebinds every
                // row.
                NotificationGroupAdapter notificationGroupAdapter = ((AdapterOwner) ((AdapterHolder) ((OneDownloadCache) target).holder).owner).adapter;
                notificationGroupAdapter.selectedPosition = -1;
                notificationGroupAdapter.notifyDataSetChanged();
                return;
            case 8:
                NotificationCenterView notificationCenterView = (NotificationCenterView) target;
                // Moves the view up by its own height, so it sits just above its laid-out place;
                // before layout the height is 0 and nothing moves. The two posted tasks then run
                // in post order after this one.
                notificationCenterView.setTranslationY((float) (-notificationCenterView.getHeight()));
                notificationCenterView.post(new DispatchTask(3, notificationCenterView));
                notificationCenterView.post(new ActionTask(4));
                return;
            case 9:
                com.model.creative.widget.clock.ClockView analogClockWidget = (com.model.creative.widget.clock.ClockView) target;
                // Same angles as setClockHandRotations, but in the default zone; Calendar fields
                // 10, 12 and 13 are HOUR, MINUTE and SECOND.
                int hours = Calendar.getInstance().get(10);
                int minutes = Calendar.getInstance().get(12);
                int seconds = Calendar.getInstance().get(13);
                analogClockWidget.hourHand.setRotation(((float) (hours * 30)) + (((float) minutes) / 2.0f) + (((float) seconds) / 120.0f));
                analogClockWidget.minuteHand.setRotation((((float) seconds) / 10.0f) + (minutes * 6));
                analogClockWidget.secondHand.setRotation((float) (seconds * 6));
                return;
            case 10:
                IosClockWidget iosClockWidget = (IosClockWidget) target;
                // Posts the minute ticker to the handler only when both exist, then reposts this
                // runnable on the view after 1000 ms. The loop goes on for as long as nothing
                // removes it.
                ClockTicker ticker = iosClockWidget.minuteTicker;
                if (ticker != null) {
                    Handler handler = iosClockWidget.handler;
                    if (handler != null) {
                        handler.post(ticker);
                    }
                }
                try {
                    iosClockWidget.postDelayed(this, 1000);
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 11:
                ClockWidgetIos4x4BindingImpl clockWidgetIos4x4BindingImpl = ((Ios4x4ClockWidget) target).binding;
                // Each of the four clocks shows a fixed offset; custom IDs such as GMT-7:00 never
                // apply daylight saving.
                setClockHandRotations("GMT-7:00", clockWidgetIos4x4BindingImpl.clockHour1, clockWidgetIos4x4BindingImpl.clockMinute1, clockWidgetIos4x4BindingImpl.clockSecond1);
                setClockHandRotations("GMT+9:00", clockWidgetIos4x4BindingImpl.clockHour2, clockWidgetIos4x4BindingImpl.clockMinute2, clockWidgetIos4x4BindingImpl.clockSecond2);
                setClockHandRotations("GMT+10:00", clockWidgetIos4x4BindingImpl.clockHour3, clockWidgetIos4x4BindingImpl.clockMinute3, clockWidgetIos4x4BindingImpl.clockSecond3);
                setClockHandRotations("GMT+2:00", clockWidgetIos4x4BindingImpl.clockHour4, clockWidgetIos4x4BindingImpl.clockMinute4, clockWidgetIos4x4BindingImpl.clockSecond4);
                return;
            case 12:
                DigitalClockWidget digitalClockWidget = (DigitalClockWidget) target;
                int minute = Calendar.getInstance().get(12);
                // Calendar.HOUR is 0 at noon and midnight, and that 0 is shown as 12 in 12-hour
                // mode. 24-hour mode uses HOUR_OF_DAY (field 11), which runs 0 to 23 with no
                // fix-up.
                int hour = 12;
                if (DateFormat.is24HourFormat(digitalClockWidget.getContext())) {
                    hour = Calendar.getInstance().get(11);
                } else {
                    int halfDayHour = Calendar.getInstance().get(10);
                    if (halfDayHour != 0) {
                        hour = halfDayHour;
                    }
                }
                // The two digits are built by hand so the text always has two characters: 7
                // becomes "07" and 12 stays "12".
                digitalClockWidget.hourText.setText((hour / 10) + "" + (hour % 10));
                digitalClockWidget.minuteText.setText((minute / 10) + "" + (minute % 10));
                Date date = new Date(System.currentTimeMillis());
                // Locale.ENGLISH fixes the weekday and month names whatever the device language,
                // giving text such as "Monday" and "March 05".
                digitalClockWidget.weekdayText.setText(new SimpleDateFormat("EEEE", Locale.ENGLISH).format(date));
                digitalClockWidget.dateText.setText(new SimpleDateFormat("MMMM dd", Locale.ENGLISH).format(date));
                return;
            case 13:
                // Same steps and formats as case 12, for the date clock widget's views.
                DateClockWidget dateClockWidget = (DateClockWidget) target;
                int minute2 = Calendar.getInstance().get(12);
                int hour2 = 12;
                if (DateFormat.is24HourFormat(dateClockWidget.getContext())) {
                    hour2 = Calendar.getInstance().get(11);
                } else {
                    int halfDayHour2 = Calendar.getInstance().get(10);
                    if (halfDayHour2 != 0) {
                        hour2 = halfDayHour2;
                    }
                }
                dateClockWidget.hourText.setText((hour2 / 10) + "" + (hour2 % 10));
                dateClockWidget.minuteText.setText((minute2 / 10) + "" + (minute2 % 10));
                Date date2 = new Date(System.currentTimeMillis());
                dateClockWidget.weekdayText.setText(new SimpleDateFormat("EEEE", Locale.ENGLISH).format(date2));
                dateClockWidget.dateText.setText(new SimpleDateFormat("MMMM dd", Locale.ENGLISH).format(date2));
                return;
            case 14:
                // Same steps and formats as case 12, for the battery clock widget's views.
                BatteryClockWidget batteryClockWidget = (BatteryClockWidget) target;
                int minute3 = Calendar.getInstance().get(12);
                int hour3 = 12;
                if (DateFormat.is24HourFormat(batteryClockWidget.getContext())) {
                    hour3 = Calendar.getInstance().get(11);
                } else {
                    int halfDayHour3 = Calendar.getInstance().get(10);
                    if (halfDayHour3 != 0) {
                        hour3 = halfDayHour3;
                    }
                }
                batteryClockWidget.hourText.setText((hour3 / 10) + "" + (hour3 % 10));
                batteryClockWidget.minuteText.setText((minute3 / 10) + "" + (minute3 % 10));
                Date date3 = new Date(System.currentTimeMillis());
                batteryClockWidget.weekdayText.setText(new SimpleDateFormat("EEEE", Locale.ENGLISH).format(date3));
                batteryClockWidget.dateText.setText(new SimpleDateFormat("MMMM dd", Locale.ENGLISH).format(date3));
                return;
            case 15:
                GalleryWidget galleryWidget = (GalleryWidget) target;
                // A random path is picked on each run, so the same photo can come up twice in a
                // row; an empty or null list skips straight to the repost.
                if (!ListUtils.isEmpty(galleryWidget.photoPaths)) {
                    galleryWidget.currentPhoto = (String) galleryWidget.photoPaths.get(new Random().nextInt(galleryWidget.photoPaths.size()));
                    File photoFile = new File(galleryWidget.currentPhoto);
                    if (photoFile.exists()) {
                        String photoPath = galleryWidget.currentPhoto;
                        // On API 29 the file is read through a content Uri, and on other versions
                        // straight from its path. When no Uri is found, bitmap stays null and
                        // setImageBitmap(null) clears the image.
                        if (Build.VERSION.SDK_INT == 29) {
                            Uri uriFromFilePath = Utilities.getUriFromFilePath(galleryWidget.getContext(), photoPath);
                            if (uriFromFilePath != null) {
                                bitmap = PreferenceStore.decodeBitmap(galleryWidget.getContext(), uriFromFilePath, galleryWidget.imageSize, galleryWidget.imageSize);
                            }
                        } else {
                            bitmap = PreferenceStore.decodeBitmapFile(photoPath, galleryWidget.imageSize, galleryWidget.imageSize);
                        }
                        galleryWidget.photoView.setImageBitmap(bitmap);
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
                        Date modifiedDate = new Date(photoFile.lastModified());
                        galleryWidget.dateText.setText(simpleDateFormat.format(modifiedDate));
                        String name = photoFile.getName();
                        // The extension is cut only when the last dot is not the first character:
                        // "beach.jpg" becomes "beach", while ".hidden" keeps its full name.
                        int lastIndexOf = name.lastIndexOf(".");
                        if (lastIndexOf > 0) {
                            name = name.substring(0, lastIndexOf);
                        }
                        galleryWidget.titleText.setText(name);
                    }
                }
                // The repost happens every 10 seconds even when the list is empty or the chosen
                // file is gone, so photos added later are still picked up.
                galleryWidget.postDelayed(this, 10000);
                return;
            case 16:
                ProgressAnimDrawable progressDrawable = (ProgressAnimDrawable) target;
                // Progress is elapsed uptime divided by duration, clamped at 1. For example, 150
                // ms into a 600 ms run gives 0.25.
                progressDrawable.progress = Math.min(1.0f, ((float) (SystemClock.uptimeMillis() - progressDrawable.startTime)) / progressDrawable.duration);
                if (progressDrawable.progress == 1.0f) {
                    progressDrawable.running = false;
                }
                // While running, it reschedules updateRunnable about 16 ms later, close to one
                // frame at 60 Hz. invalidateSelf still runs on the last pass, so the final frame
                // at progress 1 is drawn.
                if (progressDrawable.running) {
                    progressDrawable.scheduleSelf(progressDrawable.updateRunnable, SystemClock.uptimeMillis() + 16);
                }
                progressDrawable.invalidateSelf();
                return;
            case 17:
                OverlayService overlayService = (OverlayService) target;
                // The window manager is fetched on first use and kept on the service for later
                // runs.
                if (overlayService.windowManager == null) {
                    overlayService.windowManager = (WindowManager) overlayService.getSystemService(Context.WINDOW_SERVICE);
                }
                View overlayView = overlayService.overlayView;
                if (overlayView != null) {
                    try {
                        // Removing and then adding re-attaches the overlay with its current layout
                        // params. Each step's failure is only logged, so a failed remove, for
                        // example on a view not yet attached, does not stop the add.
                        overlayService.windowManager.removeView(overlayView);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        overlayService.windowManager.addView(overlayService.overlayView, overlayService.overlayView.getLayoutParams());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                ControlCenterPanel controlCenterPanel = overlayService.controlCenterPanel;
                if (controlCenterPanel != null) {
                    try {
                        controlCenterPanel.windowManager.removeView(controlCenterPanel);
                    } catch (Exception ignored) {
                    }
                    // The panel is re-added hidden, and the PanelRunnable posted after the add
                    // runs once the view's queue reaches it.
                    controlCenterPanel.setVisibility(View.INVISIBLE);
                    try {
                        controlCenterPanel.windowManager.addView(controlCenterPanel, controlCenterPanel.getLayoutParams());
                    } catch (Exception ignored) {
                    }
                    controlCenterPanel.post(new PanelRunnable(controlCenterPanel, 1));
                }
                NotificationCenterView centerView = overlayService.notificationCenterView;
                if (centerView != null) {
                    try {
                        centerView.windowManager.removeView(centerView);
                    } catch (Exception ignored) {
                    }
                    centerView.setVisibility(View.INVISIBLE);
                    try {
                        centerView.windowManager.addView(centerView, centerView.getLayoutParams());
                    } catch (Exception ignored) {
                    }
                    // The notification view is also re-added hidden, and the posted kind-8 task
                    // then shifts it above the screen by its height.
                    centerView.post(new TaskRunnable(8, centerView));
                    return;
                }
                return;
            case 18:
                PicMotionActivity picMotionActivity = (PicMotionActivity) target;
                // The bar is updated only while its state is 1, but the repost every 300 ms
                // happens whatever the state, so the loop keeps running.
                if (picMotionActivity.state.progressBar.getState() == 1) {
                    PicMotionState picMotionState = picMotionActivity.state;
                    picMotionState.progressBar.setProgress(picMotionState.player.getCurrentRealTime());
                }
                picMotionActivity.handler.postDelayed(picMotionActivity.progressRunnable, 300);
                return;
            case 19:
                ((SharedPreferences.Editor) target).commit();
                return;
            case 20:
                ((DialogController) target).dialog.dismiss();
                return;
            case 21:
                // Advances the ripple by one frame. Types -1 and 0 fade a background and move the
                // ripple; type 1 moves only the ripple; any other type returns without drawing or
                // rescheduling.
                RippleEffectDrawable rippleDrawable = (RippleEffectDrawable) target;
                TaskRunnable animationTask = rippleDrawable.animationTask;
                TimeInterpolator exitInterpolator = rippleDrawable.exitInterpolator;
                TimeInterpolator enterInterpolator = rippleDrawable.enterInterpolator;
                PointF center = rippleDrawable.center;
                int rippleDuration = rippleDrawable.rippleDuration;
                switch (rippleDrawable.rippleType) {
                    case -1:
                    case 0:
                        int backgroundColor = rippleDrawable.backgroundColor;
                        int fadeDuration = rippleDrawable.fadeDuration;
                        int state = rippleDrawable.state;
                        // State 4 takes the exit branch; every other state runs the enter step.
                        if (state != 4) {
                            float fadeInProgress = Math.min(1.0f, ((float) (SystemClock.uptimeMillis() - rippleDrawable.startTime)) / ((float) fadeDuration));
                            // Background alpha is the color's alpha scaled to 0..1 by the eased
                            // fade progress. An alpha of 128 at eased 0.5 gives 128 * 0.5 / 255 ≈
                            // 0.25.
                            rippleDrawable.backgroundAlpha = (Color.alpha(backgroundColor) * enterInterpolator.getInterpolation(fadeInProgress)) / 255.0f;
                            float spreadInProgress = Math.min(1.0f, ((float) (SystemClock.uptimeMillis() - rippleDrawable.startTime)) / ((float) rippleDuration));
                            rippleDrawable.rippleProgress = enterInterpolator.getInterpolation(spreadInProgress);
                            rippleDrawable.updateRipple(center.x, center.y, rippleDrawable.maxRadius * enterInterpolator.getInterpolation(spreadInProgress));
                            // Enter ends only when both the fade and the spread reach 1. startTime
                            // is reset so the next phase measures from now; state 1 moves to 2 and
                            // any other state moves to 4.
                            if (fadeInProgress == 1.0f && spreadInProgress == 1.0f) {
                                rippleDrawable.startTime = SystemClock.uptimeMillis();
                                rippleDrawable.setState(rippleDrawable.state == 1 ? 2 : 4);
                            }
                        } else {
                            float fadeOutProgress = Math.min(1.0f, ((float) (SystemClock.uptimeMillis() - rippleDrawable.startTime)) / ((float) fadeDuration));
                            // Exit alpha falls from the color's own alpha toward 0 as the eased
                            // fade progress goes from 0 to 1.
                            rippleDrawable.backgroundAlpha = 1.0f - exitInterpolator.getInterpolation(fadeOutProgress);
                            rippleDrawable.backgroundAlpha = (Color.alpha(backgroundColor) * rippleDrawable.backgroundAlpha) / 255.0f;
                            float spreadOutProgress = Math.min(1.0f, ((float) (SystemClock.uptimeMillis() - rippleDrawable.startTime)) / ((float) rippleDuration));
                            rippleDrawable.rippleProgress = 1.0f - exitInterpolator.getInterpolation(spreadOutProgress);
                            // During exit the radius grows beyond maxRadius to 1.5 times it; eased
                            // progress 0.5 gives 1.25 * maxRadius.
                            rippleDrawable.updateRipple(center.x, center.y, rippleDrawable.maxRadius * (1.0f + (exitInterpolator.getInterpolation(spreadOutProgress) * 0.5f)));
                            if (fadeOutProgress == 1.0f && spreadOutProgress == 1.0f) {
                                rippleDrawable.setState(0);
                            }
                        }
                        // The next frame comes about 16 ms later while isRunning holds.
                        // invalidateSelf still runs on the last frame, so the end state is drawn.
                        if (rippleDrawable.isRunning()) {
                            rippleDrawable.scheduleSelf(animationTask, SystemClock.uptimeMillis() + 16);
                        }
                        rippleDrawable.invalidateSelf();
                        return;
                    case 1:
                        if (rippleDrawable.state != 4) {
                            float expandProgress = Math.min(1.0f, ((float) (SystemClock.uptimeMillis() - rippleDrawable.startTime)) / ((float) rippleDuration));
                            // The radius follows the enter curve times maxRadius. At full
                            // progress, state 1 moves to 2, while any other state first sets the
                            // radius to 0 and then moves to 4.
                            rippleDrawable.updateRipple(center.x, center.y, enterInterpolator.getInterpolation(expandProgress) * rippleDrawable.maxRadius);
                            if (expandProgress == 1.0f) {
                                rippleDrawable.startTime = SystemClock.uptimeMillis();
                                if (rippleDrawable.state == 1) {
                                    rippleDrawable.setState(2);
                                } else {
                                    rippleDrawable.updateRipple(center.x, center.y, 0.0f);
                                    rippleDrawable.setState(4);
                                }
                            }
                        } else {
                            float shrinkProgress = Math.min(1.0f, ((float) (SystemClock.uptimeMillis() - rippleDrawable.startTime)) / ((float) rippleDuration));
                            // In state 4 the radius follows the exit curve times maxRadius, and
                            // full progress sets state 0.
                            rippleDrawable.updateRipple(center.x, center.y, exitInterpolator.getInterpolation(shrinkProgress) * rippleDrawable.maxRadius);
                            if (shrinkProgress == 1.0f) {
                                rippleDrawable.setState(0);
                            }
                        }
                        if (rippleDrawable.isRunning()) {
                            rippleDrawable.scheduleSelf(animationTask, SystemClock.uptimeMillis() + 16);
                        }
                        rippleDrawable.invalidateSelf();
                        return;
                    default:
                        return;
                }
            case 22:
                ((RippleView) target).invalidate();
                return;
            case 23:
                ((com.model.creative.ripple.layout.RippleView) target).invalidate();
                return;
            case 24:
                DeferredUpdateView deferredUpdateView = (DeferredUpdateView) target;
                // The pending flag is cleared only after update returns, so it reads true for the
                // whole time update runs.
                deferredUpdateView.update();
                deferredUpdateView.updatePending = false;
                return;
            case 25:
                SamsungWeatherClockView samsungWeatherClockView = (SamsungWeatherClockView) target;
                Animator animator = samsungWeatherClockView.animator;
                if (animator != null) {
                    // Ending the running animator first lets refreshViews start from the final
                    // frame.
                    animator.end();
                }
                samsungWeatherClockView.refreshViews();
                return;
            case 26:
                TaggedHolder2 animationHolder = (TaggedHolder2) target;
                SearchActivity searchActivity = (SearchActivity) animationHolder.secondary;
                // Reads HotWord.txt through the primary context. A missing file or empty text
                // hides the hot-word row; otherwise the words are parsed and rotation starts.
                File hotWordFile = BrowserLauncher.findFile((Context) animationHolder.primary, "HotWord.txt");
                if (hotWordFile != null) {
                    text = BrowserLauncher.readFile(hotWordFile);
                }
                if (!TextUtils.isEmpty(text)) {
                    searchActivity.hotWordBinding.hotWordLayout.setVisibility(View.VISIBLE);
                    searchActivity.hotWords = AppUtils2.parseHotWords(text);
                    searchActivity.rotateHotWords();
                    return;
                }
                searchActivity.hotWordBinding.hotWordLayout.setVisibility(View.GONE);
                return;
            case 27:
                // SearchView's focused-state update (s) is private: its public refreshDrawableState.
                ((SearchView) target).refreshDrawableState();
                return;
            case 28:
                ((RefreshCallback) target).scheduleRefresh();
                return;
            default:
                // Any kind not listed above lands here: a ClockWidget tick once a second, gated by
                // its ticking flag.
                ClockWidget clockWidget = (ClockWidget) target;
                ClockTicker clockTicker = clockWidget.ticker;
                if (clockTicker != null) {
                    Handler clockHandler = clockWidget.handler;
                    // While ticking is false the ticker is not posted and no repost follows, so
                    // the loop ends. Setting ticking back to true needs a fresh post from
                    // elsewhere.
                    if (clockHandler != null && clockWidget.ticking) {
                        clockHandler.post(clockTicker);
                    }
                }
                try {
                    if (clockWidget.ticking) {
                        clockWidget.postDelayed(this, 1000);
                        return;
                    }
                    return;
                } catch (Exception ignored) {
                    return;
                }
        }
    }
}
