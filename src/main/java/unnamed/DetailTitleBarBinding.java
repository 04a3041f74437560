package unnamed;

import android.view.View;

import com.model.creative.launcher.R;

/** Binding of a detail screen's title bar: its back button. */
public final class DetailTitleBarBinding extends BaseDataBinding {
    public final View backButton;

    public DetailTitleBarBinding(View root) {
        super(0, root, null);
        this.backButton = root.findViewById(R.id.detail_title_back);
        setRootTag(root);
    }
}
