package unnamed;

/** Told how far a video clip has got, as a fraction from 0 to 1. */
public interface ClipProgressListener {
    void onProgress(double progress);
}
