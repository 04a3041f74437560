package com.welrovan.toolboxlib.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The frame around a tool's icon on the toolbox screen. */
public class ToolboxWrapView extends FrameLayout {
    public ToolboxWrapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
