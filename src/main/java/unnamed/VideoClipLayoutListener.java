/*
 * Runs one-time work after a layout pass of the video clip screen, chosen by mode. Mode 0 records
 * the preview view's measured size as the frame size, then loads frames. Any other mode sizes the
 * clip container's frame strip from the clip list and duration, refreshes the adapter and signals
 * onClipReady. Each path removes this listener from the observer of the view it measures.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.videoclip.ClipContainer;
import com.videoclip.VideoClipActivity;

public final class VideoClipLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int mode;
    public final VideoClipActivity activity;

    public VideoClipLayoutListener(VideoClipActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onGlobalLayout() {
        int mode = this.mode;
        VideoClipActivity activity = this.activity;

        switch (mode) {
            case 0: {
                int w = activity.getPreviewLayout().previewView.getMeasuredWidth();
                activity.frameWidth = w;
                int h = activity.getPreviewLayout().previewView.getMeasuredHeight();
                activity.frameHeight = h;
                // The listener is removed before loadFrames, so later layout passes do not record
                // the size again.
                activity.getPreviewLayout().previewView.getViewTreeObserver()
                        .removeOnGlobalLayoutListener(this);
                activity.loadFrames(activity.pendingLoad);
                return;
            }
            default: {
                activity.getClipContainer().getList().size();

                ClipContainer container = activity.getClipContainer();
                long duration = activity.durationMs;
                int itemCount = container.frameCount = activity.getClipContainer().getList().size();
                container.durationMs = (int) duration;
                container.getPlayProgressBar().setVisibility(View.VISIBLE);
                // Offsets are only initialised while scrollOffset is still 0.
                if (container.scrollOffset == 0.0F) {
                    container.initOffsets();
                }

                int width = container.getWidth();
                View leftFrame = container.getLeftFrameBar();
                // The usable width is the container width minus both frame bars, and each item
                // gets usableWidth / frameDivisor. For example, width 1000, bars of 50 and a
                // divisor of 10 give 900 and 90, so 20 frames make totalWidth 1800.
                int leftBarWidth = width - leftFrame.getWidth();

                View rightFrame = container.getRightFrameBar();
                int usableWidth = leftBarWidth - rightFrame.getWidth();
                container.usableWidth = usableWidth;

                int itemWidth = (int) (usableWidth * 1.0F / container.frameDivisor);
                container.itemWidth = itemWidth;

                container.totalWidth = itemCount * itemWidth;

                // Caps the duration at 30000 ms. With usableWidth 900, a 60000 ms clip gives
                // 3000/30000 × 900 = 90, and a 15000 ms clip gives 180.
                container.pixelsPerMs = 3000.0F / Math.min(30000L, duration) * container.usableWidth;

                long clamped = duration > 30000L ? 30000L : duration;
                container.clampedDuration = clamped;

                container.getAdapter().notifyDataSetChanged();
                container.movePlayProgress(
                        container.getPlayProgressBar(),
                        container.getPlayProgressBar().getTranslationX());

                // For clips over 30 s, scrollLeft comes from scrollOffset plus frameFixOffset.
                // maxX is the strip's right end, capped at the container width.
                if (duration > 30000L) {
                    int axis = (int) (container.scrollOffset + container.frameFixOffset);
                    container.scrollLeft = axis;
                    int fixLeft = container.getFrameFixLeftX();
                    int extent = fixLeft + container.totalWidth;
                    container.maxX = extent;
                    if (extent > container.getWidth()) {
                        container.maxX = container.getWidth();
                    }
                }

                container.refreshSelection();

                container.invalidate();
                activity.onClipReady();

                // Unregistering after the first run keeps later layouts from resizing the strip
                // again.
                activity.getClipContainer().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                return;
            }
        }
    }
}
