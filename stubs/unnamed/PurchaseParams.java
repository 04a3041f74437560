package unnamed;

/*
 * Stand-in (stubs/) for the Play Billing library's purchase flow parameters: the products to buy
 * (ProductDetailsItem each), as MultiHolder.buildPurchaseParams builds them.
 */
public final class PurchaseParams {
    /** The first product's details name a package. */
    public boolean fromPackage;
    public Object updateParams;
    public Object extras;
    public Object productList;
}
