package com.iconlib.edit.studio.bean;

/** A shift of an icon part from the centre, as fractions of the icon's size. */
public final class Offset {
    private float dx;
    private float dy;

    public void setDx(float dx) {
        this.dx = dx;
    }

    public void setDy(float dy) {
        this.dy = dy;
    }

    @Override
    public String toString() {
        return "Offset(dx=" + this.dx + ", dy=" + this.dy + ")";
    }
}
