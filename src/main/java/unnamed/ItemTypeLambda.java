package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** A lazy grid's content type of the item at an index: none (null), the grid DSL's default. */
public final class ItemTypeLambda implements Function1<Integer, Object> {
    private final int kind;
    private final List items;

    public ItemTypeLambda(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Integer index) {
        return null;
    }
}
