package com.iconlib.edit.studio.bean;

/** The icon's background shape: its shift, rotation in degrees and size (1 is the icon's). */
public final class Background {
    private final Offset offset = new Offset();
    private float rotation;
    private float size = 1f;

    public Offset getOffset() {
        return this.offset;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public void setSize(float size) {
        this.size = size;
    }

    @Override
    public String toString() {
        return "Background(offset=" + this.offset + ", rotation=" + this.rotation + ", size=" + this.size + ")";
    }
}
