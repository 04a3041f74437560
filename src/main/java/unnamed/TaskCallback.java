package unnamed;

import java.util.ArrayList;

/** Told how a live wallpaper's download goes: its progress in percent, the files it saved, or that it failed. */
public interface TaskCallback {
    void onError();

    void onSuccess(ArrayList files);

    void onProgress(int progress);
}
