package unnamed;

/*
 * Stand-in for an ads SDK internal (the SDK is not in the build): a sink DispatchTask2 case 26
 * hands an item to; lets that case compile; nothing of the app runs it.
 */
public interface ItemSink {
    void accept(SinkItem item, g56 marker);
}
