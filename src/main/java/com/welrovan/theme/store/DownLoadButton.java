package com.welrovan.theme.store;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.model.creative.launcher.R;

import unnamed.ClickDispatcher;
import unnamed.DownloadClickListener;

/**
 * The download button of a store theme: it offers the download with the package's size, shows
 * the download's progress, then offers to apply the theme. State 0 is normal, 1 downloading, 2
 * downloaded.
 */
public class DownLoadButton extends AppCompatButton {
    public int state;
    public DownloadClickListener downLoadListener;
    private double zipSize;
    /** The text offered once the download is done; the apply text when none was given. */
    private String completeText;

    public DownLoadButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getState() {
        return this.state;
    }

    /** The package's size in MB, shown on the button until the download starts. */
    public void setZipSize(double zipSize) {
        this.zipSize = zipSize;
        setText(getContext().getString(R.string.store_download, zipSize));
    }

    /** The download's progress in percent; 100 ends it and offers to apply the theme. */
    public void setProgress(int percent) {
        this.state = percent >= 100 ? 2 : 1;
        setText(percent >= 100 ? (this.completeText != null ? this.completeText
                : getContext().getString(R.string.theme_detail_downloaded_apply)) : percent + "%");
    }

    /** The text offered before the download starts (on the detail screen, apply once downloaded). */
    public void setNormalText(String text) {
        setText(text);
    }

    public void setDownloadCompleteText(String text) {
        this.completeText = text;
    }

    /** A failed download offers it again. */
    public void reset() {
        this.state = 0;
        setZipSize(this.zipSize);
    }

    public void setOnDownLoadButtonClickListener(DownloadClickListener listener) {
        this.downLoadListener = listener;
        setOnClickListener(new ClickDispatcher(8, this));
    }
}
