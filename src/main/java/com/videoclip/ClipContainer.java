package com.videoclip;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The trim screen's frame strip: the video's frames in a row between a left and a right frame bar,
 * with the play progress bar over them. The part of the video between the bars is the clip: at most
 * thirty seconds, the whole strip for a shorter video; a longer one scrolls under the bars.
 * VideoClipLayoutListener lays it out once its frames are loaded.
 */
public class ClipContainer extends FrameLayout {
    /** Frames across the part between the bars. */
    public float frameDivisor = 10f;
    public int frameCount;
    /** The video's length. */
    public int durationMs;
    /** The length the bars take in, at most thirty seconds. */
    public long clampedDuration;
    /** Where the frames start: right of the left bar (initOffsets). */
    public float scrollOffset;
    /** Added to the frames' start for the scroll axis of a long video. */
    public float frameFixOffset;
    /** The width between the bars, one frame's width and all frames' width. */
    public int usableWidth;
    public int itemWidth;
    public int totalWidth;
    /** The strip's pixels per 3 seconds of video ((3000 / clampedDuration) * usableWidth). */
    public float pixelsPerMs;
    /** The scroll axis and the right limit of a long video. */
    public int scrollLeft;
    public int maxX;
    /** The clip between the bars, in ms of the video (refreshSelection). */
    public long selectedStartMs;
    public long selectedEndMs;

    private final ArrayList<Bitmap> frames = new ArrayList<>();
    private final RecyclerView frameList;
    private final FrameAdapter adapter = new FrameAdapter();
    private final View leftFrameBar;
    private final View rightFrameBar;
    private final View playProgressBar;

    public ClipContainer(Context context) {
        super(context);
        int barWidth = (int) (16 * getResources().getDisplayMetrics().density);
        this.frameList = new RecyclerView(context);
        this.frameList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        this.frameList.setAdapter(this.adapter);
        this.frameList.setPadding(barWidth, 0, barWidth, 0);
        this.frameList.setClipToPadding(false);
        this.frameList.addOnScrollListener(new SelectionScrollListener());
        addView(this.frameList, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        this.leftFrameBar = bar(context, barWidth, Gravity.START);
        this.rightFrameBar = bar(context, barWidth, Gravity.END);
        this.playProgressBar = new View(context);
        this.playProgressBar.setBackgroundColor(Color.WHITE);
        this.playProgressBar.setVisibility(View.INVISIBLE);
        addView(this.playProgressBar, new LayoutParams(barWidth / 4, LayoutParams.MATCH_PARENT));
    }

    private View bar(Context context, int width, int gravity) {
        View bar = new View(context);
        bar.setBackgroundColor(Color.YELLOW);
        addView(bar, new LayoutParams(width, LayoutParams.MATCH_PARENT, gravity));
        return bar;
    }

    /** The video's frames, in order; the activity fills it. */
    public ArrayList<Bitmap> getList() {
        return this.frames;
    }

    public RecyclerView.Adapter<?> getAdapter() {
        return this.adapter;
    }

    public View getLeftFrameBar() {
        return this.leftFrameBar;
    }

    public View getRightFrameBar() {
        return this.rightFrameBar;
    }

    public View getPlayProgressBar() {
        return this.playProgressBar;
    }

    /** The frames start right of the left bar. */
    public void initOffsets() {
        this.scrollOffset = this.leftFrameBar.getWidth();
    }

    /** The left edge of the part between the bars. */
    public int getFrameFixLeftX() {
        return this.leftFrameBar.getRight();
    }

    /** Puts the play progress bar at x, kept between the bars. */
    public void movePlayProgress(View bar, float x) {
        float min = getFrameFixLeftX();
        float max = this.rightFrameBar.getLeft() - bar.getWidth();
        bar.setTranslationX(Math.max(min, Math.min(max, x)));
    }

    /** The clip between the bars: clampedDuration from where the strip is scrolled to. */
    public void refreshSelection() {
        int scrolled = this.frameList.computeHorizontalScrollOffset();
        this.selectedStartMs = this.totalWidth <= 0 ? 0
                : Math.min(this.durationMs - this.clampedDuration, (long) scrolled * this.durationMs / this.totalWidth);
        this.selectedStartMs = Math.max(0, this.selectedStartMs);
        this.selectedEndMs = this.selectedStartMs + this.clampedDuration;
    }

    /** A scrolled long video moves the clip. */
    private final class SelectionScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            refreshSelection();
        }
    }

    private static final class FrameHolder extends RecyclerView.ViewHolder {
        FrameHolder(View view) {
            super(view);
        }
    }

    /** One frame a cell, itemWidth wide. */
    private final class FrameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView image = new ImageView(parent.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return new FrameHolder(image);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ImageView image = (ImageView) holder.itemView;
            image.setLayoutParams(new RecyclerView.LayoutParams(itemWidth, ViewGroup.LayoutParams.MATCH_PARENT));
            image.setImageBitmap(frames.get(position));
        }

        @Override
        public int getItemCount() {
            return frames.size();
        }
    }
}
