package unnamed;

import android.view.View;

import com.dalnorio.lib.framewidget.FrameEditActivity;
import com.dalnorio.lib.framewidget.FrameWidgetBean;
import com.lib.request.Request;

import java.util.ArrayList;

/**
 * The frame editor's served frame list: the adapter lists it and the frame the widget had (the
 * first when it had none listed) is picked; the list's loading view goes.
 */
public final class FrameConfigListener implements Request.ListCallback<FrameWidgetBean> {
    private final FrameEditActivity activity;
    private final FrameItemAdapter adapter;

    public FrameConfigListener(FrameEditActivity activity, FrameItemAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onResult(ArrayList<FrameWidgetBean> list) {
        this.adapter.frames.clear();
        this.adapter.frames.addAll(list);
        FrameWidgetBean picked = list.isEmpty() ? null : list.get(0);
        for (FrameWidgetBean frame : list) {
            if (frame.getFrame_name().equals(this.activity.getFrameWidgetBean().getFrame_name())) {
                picked = frame;
            }
        }
        if (picked != null) {
            this.adapter.select(picked);
        }
        new DispatchTask2(12, this.activity, this.adapter).run();
    }

    @Override
    public void onFail(Throwable th) {
        this.activity.getBinding().loadingView.setVisibility(View.GONE);
    }
}
