package unnamed;

/*
 * Stand-in (stubs/) for the Play Billing library's subscription update parameters of a purchase
 * flow, as MultiHolder.buildPurchaseParams builds them: its replacement mode only.
 */
public final class UpdateParams {
    public final int replacementMode;

    public UpdateParams(int replacementMode) {
        this.replacementMode = replacementMode;
    }
}
