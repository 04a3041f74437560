/*
 * Shows a media-volume slider. initViews inflates the shared seekbar layout with a headset icon
 * and white title text. It ranges the SeekBar over STREAM_MUSIC at its current level, attaches the
 * seek listener and registers a content observer on the volume_music system setting.
 * observerRegistered pairs that registration with window attach and detach, so the observer is
 * registered once and removed when the view leaves the window.
 */
package com.model.creative.switchwidget.util;

import android.content.Context;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.os.Handler;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.model.creative.launcher.R;
import com.model.creative.launcher.data.UserFonts;

import unnamed.MultiplexedSeekBarListener;
import unnamed.MultiplexedObserver;

public class MediaSeekBar extends FrameLayout {
    public AudioManager audioManager;
    public final MultiplexedSeekBarListener seekListener = new MultiplexedSeekBarListener(3, this);
    public SeekBar volumeSeekBar;
    public final MultiplexedObserver volumeObserver = new MultiplexedObserver(this, new Handler(), 2);
    private boolean observerRegistered;

    public MediaSeekBar(Context context, AttributeSet attrs){
        super(context, attrs);
        initViews();
    }
    public MediaSeekBar(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
        initViews();
    }

    /**
     * Runs from both constructors, so the observer is already registered before the first attach,
     * and onAttachedToWindow then skips registering it again.
     */
    public final void initViews(){
        audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        LayoutInflater.from(getContext()).inflate(R.layout.setting_switch_seekbar, this, true);
        ImageView seekBarIcon = (ImageView) this.findViewById(R.id.seekbar_icon);
        seekBarIcon.setImageResource(R.drawable.av_headset_holo);

        TextView txtView = (TextView) this.findViewById(R.id.title);
        txtView.setText(R.string.cStringMedia);
        Typeface customTF = UserFonts.getTypefaceFromPref(getContext());
         if (customTF != null)
              txtView.setTypeface(customTF, UserFonts.getTypefaceStyleFromPref(getContext()));
        txtView.setTextColor(getContext().getResources().getColor(android.R.color.white));
        volumeSeekBar = (SeekBar) findViewById(R.id.seekbar);
        // Max and progress are both counted in STREAM_MUSIC volume steps, not percent.
        int mediaMaxVolumn = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        volumeSeekBar.setMax(mediaMaxVolumn);
        int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        volumeSeekBar.setProgress(currentVolume);
        volumeSeekBar.setOnSeekBarChangeListener(seekListener);

        // Passing true also reports changes to URIs below volume_music.
        this.getContext().getContentResolver().registerContentObserver(Settings.System.getUriFor("volume_music"),
                true, volumeObserver);
        observerRegistered = true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!observerRegistered) {
            getContext().getContentResolver().registerContentObserver(Settings.System.getUriFor("volume_music"),
                    true, volumeObserver);
            observerRegistered = true;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (observerRegistered) {
            getContext().getContentResolver().unregisterContentObserver(volumeObserver);
            observerRegistered = false;
        }
        super.onDetachedFromWindow();
    }
}
