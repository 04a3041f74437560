package unnamed;

/** Stand-in for the billing library's purchase log action types (not exposed): lets TaggedHolder2's send* methods compile; nothing of the app runs it. */
public enum ActionType {
    IN_APP_BILLING_RESULT_UPDATE_ACTION
}
