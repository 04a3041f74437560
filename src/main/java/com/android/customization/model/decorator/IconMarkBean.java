package com.android.customization.model.decorator;

import androidx.annotation.Keep;

import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * The resources of one icon decoration node, read with Gson from the "themed_icon" config: the
 * paths of its decoration images, and the node's preview copied on by the caller.
 */
@Keep
public class IconMarkBean {
    public ArrayList<String> data = new ArrayList<>();
    public String previewUrl;

    /** The bean as JSON, as kept in the "theme_icon_decorator" preference. */
    public String toJson() {
        return new Gson().toJson(this);
    }
}
