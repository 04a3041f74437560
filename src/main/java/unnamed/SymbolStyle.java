/*
 * Symbol variant of BaseSymbol whose reported type name is always "symbol".
 */
package unnamed;

public final class SymbolStyle extends BaseSymbol implements SymbolType {

    @Override
    public final String getTypeName() {
        return "symbol";
    }
}
