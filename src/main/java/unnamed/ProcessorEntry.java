/*
 * Pairs a key class with a CryptoHandler; both fields are final and set once in the constructor.
 */
package unnamed;

public final class ProcessorEntry {

    public final CryptoHandler handler;

    public final Class keyClass;


    public ProcessorEntry(Class keyClass, CryptoHandler handler) {

        this.handler = handler;

        this.keyClass = keyClass;

    }
}
