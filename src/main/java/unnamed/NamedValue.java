/*
 * Expression pairing a name with a value; toString joins them with a space, so "w" with a value
 * printing "3" gives "w 3".
 */
package unnamed;

public final class NamedValue extends Expression {

    public final String name;
    public final Expression value;

    public NamedValue(String name, Expression value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public final String toString() {
        return name + " " + value;
    }
}
