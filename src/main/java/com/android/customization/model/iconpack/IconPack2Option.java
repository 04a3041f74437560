package com.android.customization.model.iconpack;

/** An icon pack the picker's icon pack section offers, by name ("Default" the app's own). */
public final class IconPack2Option {
    public String name;
}
