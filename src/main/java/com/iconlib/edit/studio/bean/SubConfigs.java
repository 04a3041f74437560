package com.iconlib.edit.studio.bean;

/** An app's own icon config within a studio config: the app's key and the file it is kept in. */
public final class SubConfigs {
    private final String key;
    private final String name;

    public SubConfigs(String key, String name) {
        this.key = key;
        this.name = name;
    }

    public String getKey() {
        return this.key;
    }

    public String getName() {
        return this.name;
    }
}
