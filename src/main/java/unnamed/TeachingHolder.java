package unnamed;

import com.model.creative.blurfilter.TeachingView;

/** The home screen's gesture tutorial, set back to its first step by UiTaskRunnable2 kind 2. */
public final class TeachingHolder {
    public final TeachingView teachingView;

    public TeachingHolder(TeachingView teachingView) {
        this.teachingView = teachingView;
    }
}
