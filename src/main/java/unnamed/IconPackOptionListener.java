package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.model.creative.launcher.util.AppUtil;
import com.welrovan.theme.store.MineIconPackView;

/**
 * The options of an icon pack in the mine tab: 0 rates it in the app store, 1 uninstalls it; the
 * dialog's apply button applies it.
 */
public final class IconPackOptionListener implements DialogInterface.OnClickListener {
    private final MineIconPackView view;
    private final int position;
    private final String packageName;

    public IconPackOptionListener(MineIconPackView view, int position, String packageName) {
        this.view = view;
        this.position = position;
        this.packageName = packageName;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            this.view.prepareTheme(this.position);
        } else if (which == 0) {
            AppUtil.gotoGooglePlay(this.view.getContext(), this.packageName);
        } else {
            this.view.getContext().startActivity(new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + this.packageName)));
        }
    }
}
