package com.iconlib.edit.studio.bean;

/**
 * The logo part of an {@link IconConfig}: its drawing mode.
 */
public final class Logo {
    private int mode;

    public void setMode(int mode) {
        this.mode = mode;
    }

    Logo copy() {
        Logo copy = new Logo();
        copy.mode = this.mode;
        return copy;
    }
}
