package unnamed;

/*
 * Stand-in for an ads SDK internal (the SDK is not in the build): the item of DispatchTask2 case
 * 26; nothing of the app makes one.
 */
public final class SinkItem {
}
