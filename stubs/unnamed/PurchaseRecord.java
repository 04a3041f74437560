package unnamed;

import java.util.List;

/*
 * Stand-in (stubs/) for a Play Billing purchase: the products it bought. The stand-in billing never
 * reports a purchase, so none is made in this build outside a test.
 */
public final class PurchaseRecord {
    private final List<String> products;

    public PurchaseRecord(List<String> products) {
        this.products = products;
    }

    public List<String> getProducts() {
        return this.products;
    }
}
