/*
 * Builds a text description of a pending future: when the holder's completerRef yields null it
 * returns a notice that the future will fail, otherwise it returns the completer's tag in
 * brackets.
 */
package unnamed;

public final class FutureTagDescriber extends FutureBase {

    public final CompleterHolder completer;

    public FutureTagDescriber(CompleterHolder completer) {
        this.completer = completer;
    }

    @Override // unnamed.FutureBase
    public final String describe() {
        PendingCompleter completerInner = (PendingCompleter) completer.completerRef.get();
        if (completerInner == null) {
            return "Completer object has been garbage collected, future will fail soon";
        }
        return "tag=[" + completerInner.tag + "]";
    }
}
