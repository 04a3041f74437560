package com.model.creative.launcher;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.model.creative.launcher.databinding.FolderExpandLayoutBinding;
import com.model.creative.launcher.databinding.FolderExpandLayoutBindingImpl;

import java.util.ArrayList;

/**
 * A folder shown expanded on the home screen: its apps in a card over the folder's cells, each
 * started by a tap (Hotseat$2 kind 3); a long press picks the folder up (LauncherLongClickListener
 * kind 1).
 */
public class FolderExpandLayout extends FrameLayout {
    private FolderExpandLayoutBinding binding;
    private RecyclerView mRecyclerView;
    private TextView mTitle;
    final ArrayList<ShortcutInfo> mItems = new ArrayList<>();
    /** The folder icon this look belongs to; a long press drags it. */
    private View mSourceView;
    /** The app view last touched; a tap starts its app. */
    private View mTargetView;

    public FolderExpandLayout(Context context) {
        super(context);
    }

    public FolderExpandLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.binding = new FolderExpandLayoutBindingImpl(this);
        this.mRecyclerView = findViewById(R.id.folder_expand_rv);
        this.mTitle = findViewById(R.id.folder_expand_title);
        this.mRecyclerView.setNestedScrollingEnabled(false);
        this.mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        this.mRecyclerView.setAdapter(new FolderExpandLayout$Adapter(this));
    }

    public final FolderExpandLayoutBinding getBinding() {
        return this.binding;
    }

    public final RecyclerView getRecyclerView() {
        return this.mRecyclerView;
    }

    public final TextView getTitleView() {
        return this.mTitle;
    }

    /** Shows the folder's apps spanX a row; the title only for the title style (1). */
    public final void bind(FolderIcon icon, FolderInfo info) {
        this.mSourceView = icon;
        ((GridLayoutManager) this.mRecyclerView.getLayoutManager()).setSpanCount(Math.max(2, info.spanX));
        this.mTitle.setText(info.title);
        this.mTitle.setVisibility(info.expandStyle == 1 ? VISIBLE : GONE);
        this.mItems.clear();
        this.mItems.addAll(info.contents);
        this.mRecyclerView.getAdapter().notifyDataSetChanged();
    }

    /** The card takes the colour chosen for this folder. */
    public final void setCustomColor(int color) {
        this.binding.expandFolderCardView.setCardBackgroundColor(color);
    }

    /** The card shows the background picture chosen for this folder (quick action 125). */
    public final void setCustomBackground(android.graphics.Bitmap picture) {
        this.binding.expandFolderBg.setImageBitmap(picture);
    }

    /** Keeps the touched app view so that the click that follows starts it. */
    @SuppressLint("ClickableViewAccessibility")
    final void trackTouches(View itemView) {
        itemView.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                this.mTargetView = v;
            }
            return false;
        });
    }

    public static Object getContextOwner(FolderExpandLayout layout) {
        return layout.getContext();
    }

    public static Object getLauncher(FolderExpandLayout layout) {
        return layout.getContext();
    }

    public static View getSourceView(FolderExpandLayout layout) {
        return layout.mSourceView;
    }

    public static View getTargetView(FolderExpandLayout layout) {
        return layout.mTargetView;
    }
}
