package com.tortadex.newtoncradle;

import android.os.Parcel;

import com.tortadex.LiveEffectItem;

/**
 * The Newton's cradle effect: one ball a picture. With useItemValues the pictures and the scale are
 * the item's own; otherwise the user's saved choice under key.
 */
public class NewtonCradleItem extends LiveEffectItem {
    public String[] imagePaths;
    public String key;
    public float scale = 1.0f;
    public boolean useItemValues;

    public NewtonCradleItem(String name) {
        super(name);
        this.key = name;
    }

    public NewtonCradleItem(Parcel in) {
        super(in);
    }
}
