package com.tortadex.blooba;

/**
 * The water-drop wallpaper's settings: the border path and how it is divided, the background
 * size it was drawn for, and the bubbles' colours (one or two, or none), size (a share of the
 * shorter side) and speed. An edit config's effect overwrites them (MultiplexedReceiver kind 5).
 */
public final class WaterDropItem {
    public String quality;
    public String[] borderPath;
    public int dividePoint;
    public String divideType;
    public int bgWidth;
    public int bgHeight;
    public String[] orientation;
    public String[] compareType;
    public int[] bubbleColors;
    public double bubbleSize;
    public double bubbleSpeed;
}
