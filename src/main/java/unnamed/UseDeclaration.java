/*
 * Declaration node whose name() is always "use". It holds alias, keyword, reference and scope
 * identifiers and a label string.
 */
package unnamed;

public final class UseDeclaration extends BaseDeclaration {
    public Identifier alias;
    public Identifier keyword;
    public String label;
    public Identifier reference;
    public Identifier scope;

    @Override
    public final String name() {
        return "use";
    }
}
