package com.model.creative.launcher.folder;

/**
 * A super-folder background from the resource server's "super_folder_bg" list. Name and preview
 * come from the list node; version and the image address from the node's resources. The local file
 * is set once the image has been downloaded.
 */
public final class SuperFolderBgItem {
    private String name;
    private String previewUrl;
    private int version;
    private String url;
    private String filePath;

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPreviewUrl() {
        return this.previewUrl;
    }

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }

    public int getVersion() {
        return this.version;
    }

    /** Address of the full background image. */
    public String getUrl() {
        return this.url;
    }

    /** The downloaded image, null before the download. */
    public String getFilePath() {
        return this.filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

}
