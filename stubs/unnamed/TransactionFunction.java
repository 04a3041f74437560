package unnamed;

/*
 * Stand-in for the transport runtime's store function (SQLiteEventStore.Function is
 * package-private; not exposed): lets EventStoreTask compile; nothing of the app runs it.
 */
/** Work done on a database or cursor, giving a result. */
public interface TransactionFunction {
    Object apply(Object input);
}
