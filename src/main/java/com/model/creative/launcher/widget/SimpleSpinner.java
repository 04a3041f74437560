package com.model.creative.launcher.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * A menu button: a tap drops a list of SimpleDropDownAdapter rows below it; a picked row is
 * handed to the OnDropDownListener and the list closes.
 */
public class SimpleSpinner extends TextView implements AdapterView.OnItemClickListener {
    private final ListPopupWindow mDropDownList;
    private SimpleDropDownAdapter mAdapter;
    private SimpleSpinner$OnDropDownListener mListener;

    public SimpleSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDropDownList = new ListPopupWindow(context);
        mDropDownList.setModal(true);
        mDropDownList.setOnItemClickListener(this);
        setOnClickListener(v -> toggleDropDownList(this));
    }

    public void setDropDownItems(ArrayList<SimpleDropDownAdapter.DropDownItem> items) {
        mAdapter = new SimpleDropDownAdapter(getContext(), items);
        mDropDownList.setAdapter(mAdapter);
    }

    public void setOnDropDownListener(SimpleSpinner$OnDropDownListener listener) {
        mListener = listener;
    }

    public ListPopupWindow getDropDownList() {
        return mDropDownList;
    }

    /** Shows the list under the anchor, or closes it when it is showing. */
    public void toggleDropDownList(View anchor) {
        if (mDropDownList.isShowing()) {
            mDropDownList.dismiss();
            return;
        }
        mDropDownList.setAnchorView(anchor);
        mDropDownList.setContentWidth((int) (200 * getResources().getDisplayMetrics().density));
        mDropDownList.show();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        mDropDownList.dismiss();
        if (mListener != null) {
            mListener.onDropDownItemClick((SimpleDropDownAdapter.DropDownItem) mAdapter.getItem(position));
        }
    }
}
