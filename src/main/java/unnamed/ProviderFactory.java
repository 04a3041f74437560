package unnamed;

/**
 * Makes a JCE engine (a Cipher, a Mac...) for an algorithm from the given provider, or from the
 * default ones when it is null: Tink's engine wrapper as its one caller (MultiTypeHolder's cipher
 * policy) calls it.
 */
public interface ProviderFactory {
    Object create(String algorithm, java.security.Provider provider);
}
