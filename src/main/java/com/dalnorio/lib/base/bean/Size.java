package com.dalnorio.lib.base.bean;

/**
 * A photo slot's place in a frame, as fractions of the frame's width and height: its left and top
 * edges and its size (the frame list's "size" entries).
 */
public final class Size {
    private float x;
    private float y;
    private float width;
    private float height;

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
