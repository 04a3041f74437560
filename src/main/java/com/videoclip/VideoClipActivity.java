package com.videoclip;

import android.app.ProgressDialog;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import java.nio.ByteBuffer;

import unnamed.VideoClipFinishTask;

/**
 * Trims a video for a wallpaper: plays the video ("video_uri"), and on Done copies its first
 * thirty seconds (clipStart to clipEnd, in µs) unchanged into "video_output_path", then answers
 * RESULT_OK with the playing speed ("video_speed").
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
        root.addView(done);
        setContentView(root);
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
        extractor.setDataSource(this, uri, null);
        MediaMuxer muxer = new MediaMuxer(output, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        int[] tracks = new int[extractor.getTrackCount()];
        for (int i = 0; i < tracks.length; i++) {
            MediaFormat format = extractor.getTrackFormat(i);
            tracks[i] = muxer.addTrack(format);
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
                info.set(0, size, time - this.clipStart, extractor.getSampleFlags());
                muxer.writeSampleData(tracks[i], buffer, info);
                extractor.advance();
            }
            extractor.unselectTrack(i);
        }
        muxer.stop();
        muxer.release();
        extractor.release();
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
