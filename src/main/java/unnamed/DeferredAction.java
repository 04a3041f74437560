/*
 * Packs one of four operations on an ActionOwner into a no-argument Kotlin function: actionId
 * picks the operation when built, and invoke runs it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeferredAction extends Lambda implements Function0 {

    public final int actionId;
    public final ActionOwner owner;

    public DeferredAction(ActionOwner owner, int actionId) {
        super(0);
        this.actionId = actionId;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int i = actionId;
        Unit unit = Unit.INSTANCE;
        ActionOwner owner = this.owner;
        // Ids 0 and 1 return Boolean.TRUE; id 2 and every other id return Unit, and any id other
        // than 0, 1 or 2 refreshes.
        switch (i) {
            case 0:
                owner.setEnabled(true);
                return Boolean.TRUE;
            case 1:
                owner.dismiss();
                return Boolean.TRUE;
            case 2:
                owner.dismiss();
                owner.reset();
                return unit;
            default:
                owner.refresh();
                return unit;
        }
    }
}
