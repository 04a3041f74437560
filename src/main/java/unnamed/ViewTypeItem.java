/*
 * Symbol subtype whose typeName is the fixed string "view".
 */
package unnamed;

public final class ViewTypeItem extends BaseSymbol implements SymbolType {
    @Override
    public final String typeName() {
        return "view";
    }
}
