/*
 * Builds its own layout in code: a vertical column of title, message, content frame and a
 * right-aligned button row. The title, message and buttons start hidden and each setter fills its
 * part and makes it visible, so unused parts take no space. The overridden setContentView fills
 * only the content frame, so the constructor must install the root through the superclass method.
 */
package com.model.creative.launcher.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The launcher's plain dialog: a title, a message or a content view, and up to two buttons at
 * the bottom. A button runs its listener; the listener closes the dialog when it should.
 */
public class MaterialDialog extends Dialog {
    private final TextView mTitle;
    private final TextView mMessage;
    private final FrameLayout mContent;
    private final Button mPositive;
    private final Button mNegative;

    public MaterialDialog(Context context) {
        super(context);
        // 24 dp in pixels; at density 2.0 this is 48 px on the top and sides, with half of it (24
        // px) at the bottom.
        int pad = (int) (24 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad / 2);
        mTitle = new TextView(context);
        mTitle.setTextSize(20);
        // Stays GONE until setTitle runs, so a dialog without a title leaves no empty line.
        mTitle.setVisibility(View.GONE);
        mMessage = new TextView(context);
        mMessage.setVisibility(View.GONE);
        mContent = new FrameLayout(context);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        mNegative = new Button(context);
        mNegative.setVisibility(View.GONE);
        mPositive = new Button(context);
        mPositive.setVisibility(View.GONE);
        // The negative button is added first so that, with END gravity, the positive button sits
        // at the far end and the negative one to its left.
        buttons.addView(mNegative);
        buttons.addView(mPositive);
        root.addView(mTitle);
        root.addView(mMessage);
        root.addView(mContent);
        root.addView(buttons);
        // Calls the superclass directly because this class's setContentView would try to put the
        // root inside its own content frame.
        super.setContentView(root);
    }

    /** The dialog to close; this dialog is its own window. */
    public static Dialog getDialog(MaterialDialog dialog) {
        return dialog;
    }

    @Override
    public void setTitle(int titleId) {
        // Resolves the resource and goes through the CharSequence overload so the title is also
        // made visible.
        setTitle(getContext().getText(titleId));
    }

    @Override
    public void setTitle(CharSequence title) {
        mTitle.setText(title);
        mTitle.setVisibility(View.VISIBLE);
    }

    public void setMessage(int messageId) {
        setMessage(getContext().getText(messageId));
    }

    public void setMessage(CharSequence message) {
        mMessage.setText(message);
        mMessage.setVisibility(View.VISIBLE);
    }

    /** Shows the view in place of the message. */
    @Override
    public void setContentView(View view) {
        // Clearing first makes a repeated call replace the earlier view instead of stacking it
        // below.
        mContent.removeAllViews();
        mContent.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setView(View view) {
        setContentView(view);
    }

    public void setBackground(Drawable background) {
        getWindow().setBackgroundDrawable(background);
    }

    public void setPositiveButton(int textId, View.OnClickListener listener) {
        mPositive.setText(textId);
        mPositive.setOnClickListener(listener);
        mPositive.setVisibility(View.VISIBLE);
    }

    public void setNegativeButton(int textId, View.OnClickListener listener) {
        mNegative.setText(textId);
        mNegative.setOnClickListener(listener);
        mNegative.setVisibility(View.VISIBLE);
    }

    public Button getPositiveButton() {
        return mPositive;
    }

    public Button getNegativeButton() {
        return mNegative;
    }
}
