package unnamed;

/*
 * Stand-in for the Play Billing library's receiver of a call's result (not served): lets
 * TaskRunnable2 case 0 compile.
 */
public interface ResultConsumer {
    void accept(BillingOutcome result);
}
