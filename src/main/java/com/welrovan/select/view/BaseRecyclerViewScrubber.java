package com.welrovan.select.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.DispatchHandler;
import unnamed.LetterSection;
import unnamed.PageModel;
import unnamed.PagerController;

/**
 * The app picker's letter strip: shows the sections' letters, with the pages (or the list) they
 * point into.
 */
public class BaseRecyclerViewScrubber extends FrameLayout {
    public PagerController pagerController;
    public int itemsPerPage;
    public RecyclerView recycler;
    public String[] letters;
    /** The first position of each letter's apps. */
    public HashMap letterPositions;
    public TextView scrubberIndicator;
    /** The sections of the letters set (DispatchHandler kind 0 reads them). */
    public PageModel pageModel;
    private final AutoExpandTextView scrubberText;
    /** The strip's touch logic: 1001 places the indicator on a letter, 1000 turns to its apps. */
    private final DispatchHandler handler = new DispatchHandler(0, this);

    public BaseRecyclerViewScrubber(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.scrubberText = new AutoExpandTextView(context, null);
        addView(this.scrubberText);
    }

    /**
     * A touch on a letter (down or move) shows it in the indicator, just above the strip, and turns
     * to its first app. The letter is the one drawn nearest the finger (the strip's charPositions); a
     * touch beyond the last letter takes the last one.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (this.letters == null || this.letters.length == 0) {
            return false;
        }
        this.scrubberIndicator.setVisibility(action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL ? INVISIBLE : VISIBLE);
        this.scrubberIndicator.setTranslationY(-getHeight());
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            float[] positions = this.scrubberText.charPositions;
            int index = 0;
            while (index < positions.length - 1 && event.getX() > (positions[index] + positions[index + 1]) / 2) {
                index++;
            }
            this.handler.sendMessage(this.handler.obtainMessage(1001, index, getWidth(), this.letterPositions.get(this.letters[index])));
            this.handler.sendMessage(this.handler.obtainMessage(1000, index, 0));
        }
        return true;
    }

    public void setRecycler(RecyclerView recyclerView) {
        this.recycler = recyclerView;
    }

    public void setScrubberIndicator(TextView indicator) {
        this.scrubberIndicator = indicator;
    }

    public AutoExpandTextView getScrubberText() {
        return this.scrubberText;
    }

    /** Shows the letters set. */
    public void refresh() {
        this.scrubberText.setText(this.letters == null ? "" : TextUtils.join("", this.letters));
        this.pageModel = new PageModel(0, this.letters);
    }

    /** Highlights the letters from start to end: the sections of the page shown. */
    public void setSectionRange(int start, int end) {
        ArrayList<LetterSection> sections = new ArrayList<>();
        for (int i = 0; i < this.pageModel.getSectionCount(); i++) {
            LetterSection section = new LetterSection();
            section.label = this.letters[i];
            section.highlighted = i >= start && i <= end;
            sections.add(section);
        }
        this.scrubberText.setSections(sections);
    }
}
