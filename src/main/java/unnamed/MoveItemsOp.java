/*
 * Operation that reads three int arguments, from, to and count, from its context and moves that
 * many items on the target's applier, which must be a MoveableList.
 */
package unnamed;

public final class MoveItemsOp extends OpBase {
    /**
     * Shared instance built with base-class arguments 3, 0 and 2.
     */
    public static final MoveItemsOp DEFAULT = new MoveItemsOp(3, 0, 2);

    public MoveItemsOp(int i, int j, int k) {
        super(i, j, k);
    }

    @Override
    public final void execute(OpContext opContext, OpTarget opTarget, SlotEditor slots, OpState state) {
        OpContext opContext2 = opContext;
        OpTarget opTarget2 = opTarget;
        int i = opContext2.getInt(0);
        int i2 = opContext2.getInt(1);
        int i3 = opContext2.getInt(2);
        ((MoveableList) opTarget2.applier).move(i, i2, i3);
    }

    @Override
    public final String argName(int i) {
        if (i == 0) {
            return "from";
        }
        if (i == 1) {
            return "to";
        }
        if (i == 2) {
            return "count";
        }
        // Indices past 2 take the base class's name.
        return super.argName(i);
    }
}
