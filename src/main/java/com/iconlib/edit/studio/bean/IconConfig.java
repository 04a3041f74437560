package com.iconlib.edit.studio.bean;

/**
 * One saved icon-studio configuration, named by its title (also the name of its folder under
 * icon_studio/configs).
 */
public final class IconConfig {
    private String title;
    private final Logo logo;
    /** Parts no caller in this commit reads; kept as given and shared by copies. */
    private final Object part2;
    private final Object part3;
    private final Object part4;
    /** The icon pack the config draws from, "" for none (the studio's icon pack setting, ActionHandler kind 8). */
    private String iconPack = "";

    /**
     * Defaults form of the constructor: bit i of defaults set means parameter i (counted from 0,
     * the title) takes its default; a defaulted logo is a new {@link Logo}. The last argument is
     * unused.
     */
    public IconConfig(String title, Logo logo, Object part2, Object part3, Object part4,
            int defaults, Object unused) {
        this.title = title;
        this.logo = (defaults & 2) != 0 ? new Logo() : logo;
        this.part2 = (defaults & 4) != 0 ? null : part2;
        this.part3 = (defaults & 8) != 0 ? null : part3;
        this.part4 = (defaults & 16) != 0 ? null : part4;
    }

    public String getTitle() {
        return this.title;
    }

    /** Renames the config (the icon edit page's rename, FragmentCallback). */
    public void setName(String title) {
        this.title = title;
    }

    public String component1() {
        return this.title;
    }

    /** A copy named title that draws from iconPack. */
    public IconConfig copy(String title, String iconPack) {
        IconConfig copy = new IconConfig(title, this.logo, this.part2, this.part3, this.part4, 0, null);
        copy.iconPack = iconPack;
        return copy;
    }

    public Logo getLogo() {
        return this.logo;
    }

    /** A copy whose logo can be changed without changing this config's. */
    public IconConfig deepCopy() {
        IconConfig copy = new IconConfig(this.title, this.logo == null ? null : this.logo.copy(),
                this.part2, this.part3, this.part4, 0, null);
        copy.iconPack = this.iconPack;
        return copy;
    }
}
