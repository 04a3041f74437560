package com.model.creative.launcher.data;

/**
 * One font of the font list: a system family (package "system") or a font file the user added,
 * with its style and the text the list shows.
 */
public class SelfFontBean {
    public String mFontName;
    public String mStyle;
    public String mPackageName;
    public String mPackagePath;
    public String mFontPath;
    public String mShowStr;

    public SelfFontBean(String fontName, String style, String packageName, String packagePath, String fontPath) {
        mFontName = fontName;
        mStyle = style;
        mPackageName = packageName;
        mPackagePath = packagePath;
        mFontPath = fontPath;
        mShowStr = "NORMAL".equals(style) ? fontName : fontName + " " + style;
    }

    /** "name;style;package;packagePath;fontPath;", as the chosen font is kept. */
    public String getSavePrefStr() {
        return mFontName + ";" + mStyle + ";" + mPackageName + ";" + (mPackagePath != null ? mPackagePath : "")
                + ";" + (mFontPath != null ? mFontPath : "") + ";";
    }
}
