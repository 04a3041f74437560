package unnamed;

/**
 * Item info that always reports an amount of 1 and an empty type.
 */
public final class SingleUnitItem
        implements ItemInfo2 {

    @Override
    public final int getAmount() {
        return 1;
    }

    @Override
    public final String getType() {
        return "";
    }
}
