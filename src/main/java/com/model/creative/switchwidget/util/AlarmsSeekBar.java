/*
 * Presents a titled slider bound to audio stream 4: setupViews inflates the layout, sizes the bar
 * from the stream's maximum and current level, and hands user drags to a VolumeSeekListener. A
 * VolumeObserver on the volume_alarm setting picks up changes made elsewhere. The
 * observerRegistered flag pairs its registration with window attach and detach so it is registered
 * at most once at a time.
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

import com.model.creative.launcher.data.UserFonts;

import unnamed.VolumeObserver;
import unnamed.VolumeSeekListener;

public class AlarmsSeekBar extends FrameLayout {
    public AudioManager audioManager;
    public final VolumeSeekListener volumeBarListener;
    public final VolumeObserver volumeObserver;
    public SeekBar volumeBar;
    private boolean observerRegistered;

    public AlarmsSeekBar(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // Both helpers are created before setupViews because that method passes them to the seek
        // bar and the content resolver; in the reverse order null would be handed over.
        this.volumeBarListener = new VolumeSeekListener(0, this);
        this.volumeObserver = new VolumeObserver(this, new Handler(), 0);
        setupViews();
    }

    public AlarmsSeekBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.volumeBarListener = new VolumeSeekListener(0, this);
        this.volumeObserver = new VolumeObserver(this, new Handler(), 0);
        setupViews();
    }

    public final void setupViews() {
        audioManager = (AudioManager) getContext().getSystemService("audio");
        LayoutInflater.from(getContext()).inflate(2131559180, this, true);
        ((ImageView) findViewById(2131363001)).setImageResource(2131234103);
        TextView mediaVolumeTitle = (TextView) findViewById(2131364489);
        mediaVolumeTitle.setText(2131953829);
        Typeface typeFont = UserFonts.getTypefaceFromPref(getContext());
        if (typeFont != null) {
            mediaVolumeTitle.setTypeface(typeFont, UserFonts.getTypefaceStyleFromPref(getContext()));
        }
        mediaVolumeTitle.setTextColor(getContext().getResources().getColor(android.R.color.white));
        volumeBar = (SeekBar) findViewById(2131364013);
        int max = audioManager.getStreamMaxVolume(4);
        // The maximum goes in before the progress because SeekBar clamps progress to whatever
        // maximum it holds at that moment.
        volumeBar.setMax(max);
        int v = audioManager.getStreamVolume(4);
        volumeBar.setProgress(v);
        volumeBar.setOnSeekBarChangeListener(volumeBarListener);
        // Registered with notifyForDescendants true on the alarm volume setting, so outside volume
        // changes reach the observer; it is unregistered on detach and registered again on attach.
        getContext().getContentResolver().registerContentObserver(Settings.System.getUriFor("volume_alarm"), true, volumeObserver);
        observerRegistered = true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The constructor already registered, so the first attach skips this; only a re-attach
        // after a detach registers again.
        if (!observerRegistered) {
            getContext().getContentResolver().registerContentObserver(Settings.System.getUriFor("volume_alarm"), true, volumeObserver);
            observerRegistered = true;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregistering is skipped when the flag is already false, so a second detach does not try
        // to remove the observer twice.
        if (observerRegistered) {
            getContext().getContentResolver().unregisterContentObserver(volumeObserver);
            observerRegistered = false;
        }
        super.onDetachedFromWindow();
    }

}
