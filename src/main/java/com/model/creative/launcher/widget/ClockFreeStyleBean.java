/*
 * A mutable data holder describing a free-style clock widget: its grid span, font, name, category,
 * preview and download locations, version and an array of layers. Each field has a default, so a
 * fresh instance is a 2x2 "clock" with empty strings and no layers.
 */
package com.model.creative.launcher.widget;

import androidx.annotation.Keep;

@Keep
public final class ClockFreeStyleBean {
    public static final ClockFreeStyleBean$Companion Companion = new ClockFreeStyleBean$Companion();
    public static final int $stable = 8;
    private int span_x = 2;
    private int span_y = 2;
    private String font = "";
    /**
     * The newest format number; a new bean's version starts equal to it.
     */
    public static final int sLastVersion = 1;
    private int version = 1;
    private String name = "";
    private String category = "clock";
    private String preview_name = "";
    /**
     * The misspelled name is kept in the getter and setter as well, so code that relies on those
     * member names must use the same spelling.
     */
    private String preivewUrl = "";
    private String download_url = "";
    /**
     * Starts as an empty array, not null, so a fresh bean can be iterated without a check;
     * setLayer can still store null.
     */
    private ClockFreeStyleLayerBean[] layer = new ClockFreeStyleLayerBean[0];

    public final String getCategory() {
        return this.category;
    }

    public final String getDownload_url() {
        return this.download_url;
    }

    public final String getFont() {
        return this.font;
    }

    /**
     * Returns the backing array itself, so writes into it change this bean.
     */
    public final ClockFreeStyleLayerBean[] getLayer() {
        return this.layer;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPreivewUrl() {
        return this.preivewUrl;
    }

    public final String getPreview_name() {
        return this.preview_name;
    }

    public final int getSpan_x() {
        return this.span_x;
    }

    public final int getSpan_y() {
        return this.span_y;
    }

    public final int getVersion() {
        return this.version;
    }

    public final void setCategory(String category) {
        this.category = category;
    }

    public final void setDownload_url(String downLoadUrl) {
        this.download_url = downLoadUrl;
    }

    public final void setFont(String font) {
        this.font = font;
    }

    public final void setLayer(ClockFreeStyleLayerBean[] layer) {
        this.layer = layer;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPreivewUrl(String preivewUrl) {
        this.preivewUrl = preivewUrl;
    }

    public final void setPreview_name(String previewName) {
        this.preview_name = previewName;
    }

    public final void setSpan_x(int spanX) {
        this.span_x = spanX;
    }

    public final void setSpan_y(int spanY) {
        this.span_y = spanY;
    }

    public final void setVersion(int version) {
        this.version = version;
    }
}
