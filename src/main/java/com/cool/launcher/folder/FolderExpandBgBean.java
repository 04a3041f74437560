package com.cool.launcher.folder;

/**
 * One background picture of an expanded folder, as the resource server lists it: its name, the
 * address of its small preview and of the picture itself.
 */
public class FolderExpandBgBean {
    private String name;
    private String preview;
    private String url;

    public String getName() {
        return name;
    }

    public String getPreview() {
        return preview;
    }

    public String getUrl() {
        return url;
    }
}
