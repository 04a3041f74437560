package com.videoclip;

import android.app.ProgressDialog;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaMuxer;
import android.net.Uri;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import unnamed.VideoClipFinishTask;
import unnamed.VideoClipLayoutListener;

/**
 * Trims a video for a wallpaper: plays the video ("video_uri") over its frame strip
 * (ClipContainer), and on Done copies the clip the strip's bars hold (at most thirty seconds,
 * clipStart to clipEnd, in µs) unchanged into "video_output_path", then answers RESULT_OK with the
 * playing speed ("video_speed").
 */
public class VideoClipActivity extends AppCompatActivity {
    public static final int REQUEST_CODE = 10001;
    public static final int REQUEST_EDIT = 10002;
    /** The longest clip a wallpaper takes. */
    public static final long MAX_CLIP_US = 30_000_000L;

    public float speed = 1.0f;
    public long clipStart;
    public long clipEnd = MAX_CLIP_US;
    public ExoPlayer player;
    public ProgressDialog progress;
    /** The preview's size, which the strip's frames take their shape from. */
    public int frameWidth;
    public int frameHeight;
    /** The video whose frames load once the preview has its size. */
    public Uri pendingLoad;
    /** The video's length. */
    public long durationMs;
    /**
     * The trim screen's switch (CheckedChangeListener's default kind): on, the preview plays; the
     * first commit doesn't say what it toggles, and nothing here makes the switch.
     */
    public boolean checkedState = true;
    private PreviewLayout previewLayout;
    private ClipContainer clipContainer;

    /** The preview's views. */
    public static final class PreviewLayout {
        public final View previewView;

        PreviewLayout(View previewView) {
            this.previewView = previewView;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri uri = getIntent().getParcelableExtra("video_uri");
        this.player = new ExoPlayer.Builder(this).build();
        this.player.setMediaItem(MediaItem.fromUri(uri));
        this.player.prepare();
        PlayerView playerView = new PlayerView(this);
        playerView.setPlayer(this.player);
        Button done = new Button(this);
        done.setText(android.R.string.ok);
        done.setOnClickListener(v -> clip());
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(playerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        this.clipContainer = new ClipContainer(this);
        root.addView(this.clipContainer, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                (int) (56 * getResources().getDisplayMetrics().density)));
        root.addView(done);
        setContentView(root);
        this.previewLayout = new PreviewLayout(playerView);
        this.pendingLoad = uri;
        playerView.getViewTreeObserver().addOnGlobalLayoutListener(new VideoClipLayoutListener(this, 0));
    }

    public PreviewLayout getPreviewLayout() {
        return this.previewLayout;
    }

    public ClipContainer getClipContainer() {
        return this.clipContainer;
    }

    /**
     * Reads the video's length and ten frames a clip's width on a worker, then shows them in the
     * strip, which lays itself out for them (VideoClipLayoutListener mode 1).
     */
    public void loadFrames(Uri uri) {
        new Thread(() -> {
            ArrayList<Bitmap> frames = new ArrayList<>();
            long duration = 0;
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(this, uri);
                String length = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                duration = length == null ? 0 : Long.parseLong(length);
                // Ten frames across thirty seconds (or the whole of a shorter video).
                int count = (int) Math.max(1, Math.ceil(duration * 10.0 / Math.min(duration, 30000L)));
                for (int i = 0; i < count && duration > 0; i++) {
                    Bitmap frame = retriever.getFrameAtTime(i * duration * 1000L / count,
                            MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                    if (frame != null) {
                        frames.add(Bitmap.createScaledBitmap(frame, Math.max(1, this.frameWidth / 10),
                                Math.max(1, this.frameHeight / 10), true));
                    }
                }
            } catch (RuntimeException e) {
                // An unreadable video leaves the strip empty; the clip stays its first 30 s.
            } finally {
                try {
                    retriever.release();
                } catch (Exception e) {
                }
            }
            long length = duration;
            runOnUiThread(() -> {
                if (isFinishing() || length <= 0) {
                    return;
                }
                this.durationMs = length;
                this.clipContainer.getList().addAll(frames);
                this.clipContainer.getViewTreeObserver().addOnGlobalLayoutListener(new VideoClipLayoutListener(this, 1));
                this.clipContainer.requestLayout();
            });
        }, "video-frames").start();
    }

    /** The strip is laid out: the clip is what its bars hold. */
    public void onClipReady() {
        this.clipStart = this.clipContainer.selectedStartMs * 1000L;
        this.clipEnd = this.clipContainer.selectedEndMs * 1000L;
    }

    /** Trims on a worker; the answer comes back on the screen's thread. */
    public void clip() {
        this.progress = ProgressDialog.show(this, null, null, true);
        Uri uri = getIntent().getParcelableExtra("video_uri");
        String output = getIntent().getStringExtra("video_output_path");
        new Thread(() -> {
            boolean done;
            try {
                copy(uri, output);
                done = true;
            } catch (Throwable e) {
                done = false;
            }
            runOnUiThread(new VideoClipFinishTask(this, done ? 1 : 0));
        }, "video-clip").start();
    }

    /** Copies the samples of every track from clipStart to clipEnd into a new MP4. */
    private void copy(Uri uri, String output) throws Exception {
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        try {
            extractor.setDataSource(this, uri, null);
            muxer = new MediaMuxer(output, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            int[] tracks = new int[extractor.getTrackCount()];
            for (int i = 0; i < tracks.length; i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                tracks[i] = muxer.addTrack(format);
            }
            // The clip starts at the earliest sync sample any track seeks back to.
            long base = this.clipStart;
            for (int i = 0; i < tracks.length; i++) {
                extractor.selectTrack(i);
                extractor.seekTo(this.clipStart, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
                long first = extractor.getSampleTime();
                if (first >= 0) {
                    base = Math.min(base, first);
                }
                extractor.unselectTrack(i);
            }
            muxer.start();
            ByteBuffer buffer = ByteBuffer.allocate(1 << 20);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            for (int i = 0; i < tracks.length; i++) {
                extractor.selectTrack(i);
                extractor.seekTo(this.clipStart, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
                int size;
                while ((size = extractor.readSampleData(buffer, 0)) >= 0) {
                    long time = extractor.getSampleTime();
                    if (time > this.clipEnd) {
                        break;
                    }
                    info.set(0, size, time - base, extractor.getSampleFlags());
                    muxer.writeSampleData(tracks[i], buffer, info);
                    extractor.advance();
                }
                extractor.unselectTrack(i);
            }
            muxer.stop();
        } finally {
            if (muxer != null) {
                muxer.release();
            }
            extractor.release();
        }
    }

    /** A tick of the screen's handler (ActivityHandler kind 1): the preview plays the clip again once past its end. */
    public void onHandlerMessage() {
        if (this.player != null && this.player.getCurrentPosition() * 1000L >= this.clipEnd) {
            this.player.seekTo(this.clipStart / 1000L);
        }
    }

    /** The switch's state goes to the preview: it plays while on and pauses while off. */
    public void applyCheckedState(boolean checked) {
        this.player.setPlayWhenReady(checked);
    }

    public void dismissProgress() {
        if (this.progress != null) {
            this.progress.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.player.release();
    }
}
