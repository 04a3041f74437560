/*
 * Holds a text and an offset mapping, and compares and hashes them field by field.
 */
package unnamed;

public final class TransformedTextData {
    public final TextInput text;
    public final IntPair offsetMapping;


    public TransformedTextData(TextInput text, IntPair offsetMapping) {
        this.text = text;
        this.offsetMapping = offsetMapping;
    }

    @Override
    public final boolean equals(Object obj) {
        // Text is compared through BindingErrors.areEqual, while the mapping's own equals is
        // called directly, so offsetMapping must be non-null.
        return this == obj || obj instanceof TransformedTextData && BindingErrors.areEqual(this.text, ((TransformedTextData) obj).text) && this.offsetMapping.equals(((TransformedTextData) obj).offsetMapping);
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode() * 31 + this.offsetMapping.hashCode();
    }

    @Override
    public final String toString() {
        // Prints TransformedText as its label rather than the class name.
        return "TransformedText(text=" + this.text + ", offsetMapping=" + this.offsetMapping + ')';
    }
}
