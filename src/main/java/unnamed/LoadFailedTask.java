package unnamed;

import android.view.View;

import com.model.creative.launcher.dialog.ColorIconEditBottomDialogFragment;

/** Ends a load that failed: kind 10 hides the spinner of the colour icon editor's decorations. */
public final class LoadFailedTask implements Runnable {
    private final int kind;
    private final Object target;

    public LoadFailedTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 10) {
            ((ColorIconEditBottomDialogFragment.DecorationViewHolder) target).getProgressBar().setVisibility(View.GONE);
        }
    }
}
