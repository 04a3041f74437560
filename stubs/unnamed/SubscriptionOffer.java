package unnamed;

/*
 * Stand-in (stubs/) for the Play Billing library's subscription offer: the token a purchase of it
 * names.
 */
public final class SubscriptionOffer {
    public String offerToken;
}
