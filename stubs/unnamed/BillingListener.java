package unnamed;

/*
 * Stand-in (stubs/) for the Play Billing library's purchases listener (not served): the type of
 * DispatchTask's kind 26 constructor; no purchase ever reaches it.
 */
public class BillingListener {
}
