package unnamed;

import android.view.View;

import com.iconlib.edit.studio.MainActivity;
import com.iconlib.edit.studio.databinding.IconlibActivityMainBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

/**
 * One of the icon studio editor's five watchers (CoroutineTask kind 2), by kind: its configs, the
 * open config, the chosen app's config, the chosen app and the app filter. Whenever the one it
 * watches changes, the editor panel shows while an app is chosen, the app list otherwise.
 */
public final class ActivityTask extends SuspendLambda implements Function2<Object, Object, Object>, FlowCollector {
    private final MainActivity activity;
    private final int kind;

    public ActivityTask(MainActivity activity, Continuation completion, int kind) {
        super(2, completion);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ActivityTask(this.activity, completion, this.kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ActivityTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        StateFlow[] watched = {this.activity.subConfigs, this.activity.iconConfig, this.activity.currentSubConfig,
                this.activity.selectedApp, this.activity.appFilter()};
        // a state flow's collection ends only when the scope is cancelled
        return watched[this.kind].collect(this, this);
    }

    @Override
    public Object emit(Object value, Continuation completion) {
        IconlibActivityMainBinding binding = this.activity.getBinding();
        if (binding != null) {
            boolean editing = this.activity.selectedApp.getValue() != null;
            binding.editorPanel.setVisibility(editing ? View.VISIBLE : View.GONE);
            binding.appListPanel.setVisibility(editing ? View.GONE : View.VISIBLE);
        }
        return Unit.INSTANCE;
    }
}
