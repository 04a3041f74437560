package com.tortadex.video.GL;

import com.tortadex.LiveEffectItem;

/** The video layer of a live wallpaper: the wallpaper's video, played at its speed, in a loop. */
public class VideoGLItem extends LiveEffectItem {
    public float speed = 1.0f;

    public VideoGLItem(String name) {
        super(name);
    }
}
