package unnamed;

import java.util.ArrayList;

/** Stand-in for the Play Billing library's fetched product details store (billing): lets Dispatcher's product-details case compile; nothing of the app runs it. */
public final class ProductStore {
    public final ArrayList productDetails = new ArrayList();
}
