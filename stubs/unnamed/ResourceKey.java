package unnamed;

import java.util.List;

/*
 * Stand-in (stubs/) for the Play Billing library's product details: the product's id and type
 * ("inapp" or "subs") and a subscription's offers (SubscriptionOffer each). The stand-in billing
 * never returns any, so none is made in this build outside a test.
 */
public final class ResourceKey {
    public String productId;
    public String productType;
    public List offers;
    public List offerDetails;
    /** The details as the store sent them (empty here). */
    public org.json.JSONObject json = new org.json.JSONObject();
}
