package unnamed;

import com.dalnorio.lib.framewidget.utils.MySurfaceView;

/** Listeners told apart by kind. Kind 27: the crop screen's photo moved, so it is drawn again. */
public final class DispatcherSpec implements MySurfaceView.OnModifyListener {
    public final int kind;

    public DispatcherSpec(int kind) {
        this.kind = kind;
    }

    @Override
    public void onModify(MySurfaceView view) {
        view.invalidate();
    }
}
