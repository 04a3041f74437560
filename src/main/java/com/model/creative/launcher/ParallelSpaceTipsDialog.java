/*
 * Builds a dialog in code: a vertical column holding the app title, a tips message and a go
 * button, with 16 dp padding on every side. The listener given to setGoButtonOnclickListener is
 * kept for the button's click handler, which reaches it through the static getListener.
 * Dialog.onCreate runs only when the dialog is first shown, so getGoButton returns null before
 * that.
 */
package com.model.creative.launcher;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Tells how to run a second copy of an app (a parallel space app). The go button closes the
 * dialog through its listener (Hotseat$2 kind 11).
 */
public final class ParallelSpaceTipsDialog extends Dialog {
    private final CharSequence mAppTitle;
    private ParallelSpaceTipsDialog$OnGoButtonOnclickListener mListener;
    private TextView mGoButton;

    public ParallelSpaceTipsDialog(Context context, CharSequence appTitle) {
        super(context);
        mAppTitle = appTitle;
    }

    /**
     * Returns null until setGoButtonOnclickListener has been called.
     */
    static ParallelSpaceTipsDialog$OnGoButtonOnclickListener getListener(ParallelSpaceTipsDialog dialog) {
        return dialog.mListener;
    }

    public void setGoButtonOnclickListener(ParallelSpaceTipsDialog$OnGoButtonOnclickListener listener) {
        mListener = listener;
    }

    /** The button that closes the dialog. */
    public TextView getGoButton() {
        return mGoButton;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 16 dp converted to pixels for the screen's density, used for the root's padding and for
        // the gap above and below the message.
        int pad = Utilities.pxFromDp(16, getContext().getResources().getDisplayMetrics());
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(getContext());
        title.setText(mAppTitle);
        title.setTextSize(18);
        TextView message = new TextView(getContext());
        message.setText(R.string.parallel_space_tips);
        message.setPadding(0, pad, 0, pad);
        mGoButton = new TextView(getContext());
        mGoButton.setText(R.string.parallel_space_tips_go);
        mGoButton.setOnClickListener(new Hotseat$2(11, this));
        root.addView(title);
        root.addView(message);
        root.addView(mGoButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }
}
