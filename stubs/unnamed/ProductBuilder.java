package unnamed;

/*
 * Stand-in (stubs/) for the Play Billing library's builder of one product of a details query: its
 * id and type ("inapp" or "subs"); both are required.
 */
public final class ProductBuilder {
    public final int kind;
    public String productId;
    public String productType;

    public ProductBuilder(int kind) {
        this.kind = kind;
    }

    public ProductBuilder build() {
        if (this.productId == null) {
            ErrorReporter.throwIllegalArgument("Product id must be provided.");
        }
        if (this.productType == null) {
            ErrorReporter.throwIllegalArgument("Product type must be provided.");
        }
        return this;
    }
}
