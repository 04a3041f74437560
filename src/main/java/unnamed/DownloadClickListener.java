package unnamed;

import android.view.View;

/** Listens to a theme's download button. */
public interface DownloadClickListener {
    void onClick(View view);
}
