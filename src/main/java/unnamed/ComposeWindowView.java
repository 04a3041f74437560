/*
 * Hosts a composable lambda inside a Window. content keeps the lambda in snapshot state, starts as
 * ComposeDefaults.emptyContent, and is invoked by a. When fixedSize is false, f limits both
 * dimensions to the screen size. After super.e runs, e then sizes the window to the first child's
 * measured width and height, so the window wraps its content.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.Window;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.ui.platform.AbstractComposeView;

public final class ComposeWindowView extends AbstractComposeView {
    public boolean fixedSize;
    public final ParcelableSnapshotMutableState content;
    /**
     * Returned as-is by getShouldCreateCompositionOnAttachedToWindow, and it starts false.
     */
    public boolean createCompositionOnAttach;
    public final Window window;

    public ComposeWindowView(Context context, Window window) {
        super(context, null, 6, 0);
        this.window = window;
        this.content = ContextCompatHelper.createState(ComposeDefaults.emptyContent, Authenticator.defaultPolicy);
    }

    @Override
    public final void a(int i, ComposerHandle composer) {
        ComposerState composerState = (ComposerState) composer;
        composerState.startGroup(1735448596);
        // Skips only when the low two bits of the combined flags equal 2 and the composer reports
        // skipping. With changed(this) false, i = 0 gives (2|0)&3 = 2 and may skip, while i = 1
        // gives 3 and always invokes the content. With changed(this) true, i&3 must itself be 2.
        if ((((composerState.changed(this) ? 4 : 2) | i) & 3) == 2 && composerState.isSkipping()) {
            composerState.skipToGroupEnd();
        } else {
            ((ComposableInvoke2) this.content.getValue()).invoke(composerState, 0);
        }
        RestartScope scope = composerState.endGroup();
        if (scope != null) {
            // The block is stored only when endGroup returns a scope, and it captures this view
            // and the original i.
            scope.block = new ComposeRestartLambda(this, i, 4);
        }
    }

    @Override
    public final boolean getShouldCreateCompositionOnAttachedToWindow() {
        return createCompositionOnAttach;
    }

    @Override
    public final void e(int i, int i2, int i3, int i4, boolean z) {
        super.e(i, i2, i3, i4, z);
        if (!fixedSize) {
            View childAt = getChildAt(0);
            if (childAt != null) {
                this.window.setLayout(childAt.getMeasuredWidth(), childAt.getMeasuredHeight());
            }
        }
    }

    @Override
    public final void f(int i, int i2) {
        if (fixedSize) {
            super.f(i, i2);
        } else {
            // Each spec uses Integer.MIN_VALUE, which is MeasureSpec.AT_MOST, with the screen size
            // in pixels. For example, screenWidthDp 360 at density 2.75 rounds to 990, so the
            // child may be narrower than that but not wider.
            super.f(View.MeasureSpec.makeMeasureSpec(Math.round(((float) getContext().getResources().getConfiguration().screenWidthDp) * getContext().getResources().getDisplayMetrics().density), Integer.MIN_VALUE), View.MeasureSpec.makeMeasureSpec(Math.round(((float) getContext().getResources().getConfiguration().screenHeightDp) * getContext().getResources().getDisplayMetrics().density), Integer.MIN_VALUE));
        }
    }
}
