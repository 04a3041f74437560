/*
 * Dialog button listener that lets one class serve four settings screens: kind, fixed at
 * construction, picks which screen's handler runs when a dialog button is pressed. The activity
 * and the two extra arguments are stored untyped and cast only in onClick, so their real types
 * must match the kind or the click throws ClassCastException. Kinds 0, 1 and the default pass the
 * activity, a Preference, a second Activity and the dialog to a static method of that activity's
 * class; kind 2 starts background work instead.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.preference.Preference;

import androidx.lifecycle.LifecycleOwnerKt;

import com.iconlib.edit.studio.HomeActivity;
import com.iconlib.edit.studio.bean.IconConfig;
import com.model.creative.launcher.ABCDrawerPrefActivity;
import com.model.creative.launcher.LauncherSetting;
import com.model.creative.launcher.setting.pref.DesktopPrefActivity;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class DialogClickDispatcher
        implements DialogInterface.OnClickListener {

    public final int kind;
    public final Activity activity;
    public final Object firstArg;
    public final Object secondArg;

    public DialogClickDispatcher(
            Activity activity,
            Object firstArg,
            Object secondArg,
            int kind) {
        this.kind = kind;
        this.activity = activity;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        // The pressed button index n is not read; every button of the dialog runs the same branch.
        int kind = this.kind;
        Object secondArg = this.secondArg;
        Object firstArg = this.firstArg;
        Activity activity = this.activity;
        switch (kind) {
            case 0 -> {
                ABCDrawerPrefActivity.saveIconScale(
                        (ABCDrawerPrefActivity) activity,
                        (Preference) firstArg,
                        (Activity) secondArg,
                        dialogInterface);
            }
            case 1 -> {
                DesktopPrefActivity.applyIconScale(
                        (DesktopPrefActivity) activity,
                        (Preference) firstArg,
                        (Activity) secondArg,
                        dialogInterface);
            }
            case 2 -> {
                // Kind 2 needs a HomeActivity as the activity, a Context as the first argument and
                // an IconConfig as the second.
                HomeActivity homeActivity = (HomeActivity) activity;
                Context context = (Context) firstArg;
                IconConfig config = (IconConfig) secondArg;
                String[] strings = HomeActivity.OPTIONS;
                // The activity's lifecycle scope is cancelled when the activity is destroyed, so
                // the launched task is cancelled with it; the task is launched on the IO
                // dispatcher.
                CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(homeActivity);
                CoroutineDispatcher dispatcher =
                        Dispatchers.getDefault();
                CoroutineTask task = new CoroutineTask(context, config, null, 0);
                CoroutineLauncher.launch(
                        scope, Dispatchers.getIO(), null, task, 2);
            }
            // Covers every kind other than 0, 1 and 2, negative values included.
            default -> {
                LauncherSetting.applyIconScaleChoice(
                        (LauncherSetting) activity,
                        (Preference) firstArg,
                        (Activity) secondArg,
                        dialogInterface);
            }
        }
    }
}
