package unnamed;

import com.android.customization.model.color.ColorOptionsModel;

/** Work posted to the main thread; kind 11: the colour options' list shows them again once sorted (MultiTypeHolder). */
public final class PostedTask implements Runnable {
    public final int kind;
    public final Object target;

    public PostedTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (this.kind == 11) {
            ColorOptionsModel model = (ColorOptionsModel) ((MultiTypeHolder) this.target).value;
            if (model.adapter != null) {
                model.adapter.notifyDataSetChanged();
            }
        }
    }
}
