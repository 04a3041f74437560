package com.liblauncher.freestyle.bean;

import java.io.Serializable;

/**
 * One style of the free-style widget, as the style list loads it (res/raw/free_style_styles.json)
 * and as a widget keeps it (the picked template's JSON in the free-style preferences). It travels
 * in the style list's result under "item_name".
 */
public class FreeStyleItemBean implements Serializable {
    private static final long serialVersionUID = 1L;

    /** The style's name, shown in the style lists. */
    public String name;
    /** The centre of each app icon, as fractions {x, y} of the widget's width and height. */
    public float[][] points;
    /** The switch pattern a widget keeps with this style ("<id>free_style_switch_pattern"). */
    public int switchPattern;
}
