/*
 * Shows a ringer-volume slider. initViews inflates the shared seekbar layout with a ring icon and
 * title and ranges the SeekBar over the ring stream. It also registers a receiver for ringer-mode
 * change broadcasts and a content observer on the volume_ring setting. listenersRegistered pairs
 * both registrations with window attach and detach, so they are added once and removed together.
 */
package com.model.creative.switchwidget.util;

import android.content.Context;
import android.content.IntentFilter;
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
import android.widget.Toast;

import com.model.creative.launcher.R;
import com.model.creative.launcher.data.UserFonts;

import unnamed.VolumeObserver;
import unnamed.MultiplexedReceiver;
import unnamed.ContextCompatHelper;
import unnamed.RingtoneSeekListener;

public class RingtoneSeekBar extends FrameLayout {
    public AudioManager audioManager;
    public static Toast toast;
    public final RingtoneSeekListener seekListener = new RingtoneSeekListener(this);
    public SeekBar volumeSeekBar;
    public final MultiplexedReceiver ringerModeReceiver = new MultiplexedReceiver(17, this);
    public final VolumeObserver volumeObserver = new VolumeObserver(this, new Handler(), 3);
    private boolean listenersRegistered;

    public RingtoneSeekBar(Context context, AttributeSet attrs){
        super(context, attrs);
        this.initViews();
    }
    public RingtoneSeekBar(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
        this.initViews();
    }

    /**
     * Runs from both constructors, so the receiver and observer are already registered before the
     * first attach.
     */
    public final void initViews(){
        audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        LayoutInflater.from(getContext()).inflate(R.layout.setting_switch_seekbar, this, true);
        ImageView seekBarIcon = (ImageView) this.findViewById(R.id.seekbar_icon);
        seekBarIcon.setImageResource(R.drawable.ic_action_min_gallery_ring);
        TextView txtView = (TextView) this.findViewById(R.id.title);
        txtView.setText(R.string.cStringRingtone);
        Typeface customTF = UserFonts.getTypefaceFromPref(getContext());
        if (customTF != null)
            txtView.setTypeface(customTF, UserFonts.getTypefaceStyleFromPref(getContext()));
        txtView.setTextColor(getContext().getResources().getColor(android.R.color.white));
        volumeSeekBar = (SeekBar) this.findViewById(R.id.seekbar);
        // Stream 2 is AudioManager.STREAM_RING; max and progress come from the same stream, so the
        // bar covers its whole range.
        int RingerMaxVolume = this.audioManager.getStreamMaxVolume(2);
        this.volumeSeekBar.setMax(RingerMaxVolume);
        int ringerCurrentVolume = this.audioManager.getStreamVolume(2);
        this.volumeSeekBar.setProgress(ringerCurrentVolume);
        this.volumeSeekBar.setOnSeekBarChangeListener(this.seekListener);
        // The receiver is told about RINGER_MODE_CHANGED broadcasts only.
        IntentFilter ringerFilter = new IntentFilter();
        ringerFilter.addAction("android.media.RINGER_MODE_CHANGED");
        ContextCompatHelper.registerReceiver(this.getContext(), this.ringerModeReceiver, ringerFilter, 2);
        this.getContext().getContentResolver().registerContentObserver(Settings.System.getUriFor("volume_ring"),
                true, this.volumeObserver);
        // Set only after both registrations, so detach always removes the pair together.
        listenersRegistered = true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!listenersRegistered) {
            IntentFilter ringerFilter = new IntentFilter();
            ringerFilter.addAction("android.media.RINGER_MODE_CHANGED");
            ContextCompatHelper.registerReceiver(this.getContext(), this.ringerModeReceiver, ringerFilter, 2);
            this.getContext().getContentResolver().registerContentObserver(Settings.System.getUriFor("volume_ring"),
                    true, this.volumeObserver);
            listenersRegistered = true;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (listenersRegistered) {
            this.getContext().unregisterReceiver(this.ringerModeReceiver);
            this.getContext().getContentResolver().unregisterContentObserver(this.volumeObserver);
            listenersRegistered = false;
        }
        super.onDetachedFromWindow();
    }
}
