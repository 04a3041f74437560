/*
 * Holds one wallpaper preview. The constructor inflates its layout and gives its progress bar a 0
 * to 100 range starting at 0, handing it the processText view from the same binding. bean,
 * position and hasDownload are plain state that callers set and read; nothing in this class acts
 * on them.
 */
package com.welrovan.theme.store.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import unnamed.BindingErrors;
import unnamed.WallpaperItem2;
import unnamed.WallpaperPreviewBinding;

public final class WallpaperPreviewItemView extends FrameLayout {
    public WallpaperItem2 bean;
    /**
     * Boxed, so null can stand for no position assigned.
     */
    public Integer position;
    public boolean hasDownload;
    public WallpaperPreviewBinding binding;

    public WallpaperPreviewItemView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(context), 2131558825, this, true);
        inflated.getClass();
        this.setBinding((WallpaperPreviewBinding) inflated);
        this.getBinding().progressBar.setMax(100);
        this.getBinding().progressBar.setProgress(0);
        this.getBinding().progressBar.setProcessTv(this.getBinding().processText);
    }

    public WallpaperPreviewItemView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public final WallpaperItem2 getBean() {
        return this.bean;
    }

    public final WallpaperPreviewBinding getBinding() {
        // Fails instead of returning null when the binding is unset; the constructor sets it
        // before first use.
        WallpaperPreviewBinding current = this.binding;
        if (current == null) {
            BindingErrors.throwUninitialized("binding");
            throw null;
        }
        return current;
    }

    public final boolean getHasDownload() {
        return this.hasDownload;
    }

    public final Integer getPosition() {
        return this.position;
    }

    public final void setBean(WallpaperItem2 wallpaperItem) {
        this.bean = wallpaperItem;
    }

    public final void setBinding(WallpaperPreviewBinding binding) {
        // getClass rejects null with a NullPointerException, so binding is never set to null.
        binding.getClass();
        this.binding = binding;
    }

    public final void setHasDownload(boolean hasDownload) {
        this.hasDownload = hasDownload;
    }

    public final void setPosition(Integer position) {
        this.position = position;
    }
}
