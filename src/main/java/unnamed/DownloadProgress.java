package unnamed;

/** How much of a download has been read; UiTaskRunnable kind 9 tells its address's listener. */
public final class DownloadProgress {
    public final DownloadRequest request;
    public final long bytesRead;

    public DownloadProgress(DownloadRequest request, long bytesRead) {
        this.request = request;
        this.bytesRead = bytesRead;
    }
}
