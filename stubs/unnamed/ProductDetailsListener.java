package unnamed;

/** Stand-in for the Play Billing library's product details listener (billing): lets Dispatcher's product-details case compile; nothing of the app runs it. */
public interface ProductDetailsListener {
    void onProductDetailsResponse(BillingOutcome result, ProductDetailsResult details);
}
