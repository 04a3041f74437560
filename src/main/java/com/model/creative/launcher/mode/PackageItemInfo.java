package com.model.creative.launcher.mode;

/** The app (package) a group of widgets in the widget list belongs to. */
public class PackageItemInfo {
    public final String packageName;
    public CharSequence title;

    public PackageItemInfo(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PackageItemInfo && ((PackageItemInfo) o).packageName.equals(this.packageName);
    }

    @Override
    public int hashCode() {
        return this.packageName.hashCode();
    }
}
