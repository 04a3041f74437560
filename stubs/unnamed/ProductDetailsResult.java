package unnamed;

import java.util.List;

/** Stand-in for the Play Billing library's product details query result (billing): lets Dispatcher's product-details case compile; nothing of the app runs it. */
public final class ProductDetailsResult {
    public final List items;

    public ProductDetailsResult(List items) {
        this.items = items;
    }
}
