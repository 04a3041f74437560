package com.dalnorio.lib.framewidget;

import android.net.Uri;

import com.dalnorio.lib.base.bean.Size;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One frame of the served frame list (frame_cfg.json): its name, preview, the zip with its back
 * picture and masks, and the span it fits. A frame being edited also holds, by slot, the cropped
 * photo (Uri.EMPTY while a slot waits for a photo), the photo it was cropped from and the copied
 * source files.
 */
public final class FrameWidgetBean {
    private String frame_name = "";
    private String frame_preview = "";
    private String download_url = "";
    private String frame_back = "";
    private String frame_span = "";
    private ArrayList frame_mask = new ArrayList();
    private ArrayList<Size> size = new ArrayList<>();
    private final transient HashMap frame_item_crop = new HashMap();
    private final transient HashMap frame_item_source = new HashMap();
    private final transient HashMap copyFiles = new HashMap();

    public String getFrame_name() {
        return frame_name;
    }

    public void setFrame_name(String frame_name) {
        this.frame_name = frame_name;
    }

    public String getFrame_preview() {
        return frame_preview;
    }

    public String getDownload_url() {
        return download_url;
    }

    public String getFrame_back() {
        return frame_back;
    }

    public String getFrame_span() {
        return frame_span;
    }

    /** The mask picture names, one a slot (files <name>.png in the frame's folder). */
    public ArrayList getFrame_mask() {
        return frame_mask;
    }

    /** The slots' places in the frame; empty for a frame of one photo. */
    public ArrayList getSize() {
        return size;
    }

    /** Slot index to the cropped photo's Uri. */
    public HashMap getFrame_item_crop() {
        return frame_item_crop;
    }

    /** Slot index to the Uri of the photo the crop was made from. */
    public HashMap getFrame_item_source() {
        return frame_item_source;
    }

    public HashMap getCopyFiles() {
        return copyFiles;
    }

    /** Takes the served fields of frame; the slots' photos stay. */
    public void copyFrom(FrameWidgetBean frame) {
        this.frame_name = frame.frame_name;
        this.frame_preview = frame.frame_preview;
        this.download_url = frame.download_url;
        this.frame_back = frame.frame_back;
        this.frame_span = frame.frame_span;
        this.frame_mask = frame.frame_mask;
        this.size = frame.size;
    }
}
