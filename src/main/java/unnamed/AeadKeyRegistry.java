/*
 * Builds shared constants once, in a static initializer: a KeyPrimitiveBinding from ChaChaKeyData
 * to AeadPrimitive, a KeyFormatCatalog, and a ChaCha20-Poly1305 symmetric key type definition that
 * is created only after ChaChaKeyProto.initialize() has run.
 */
package unnamed;

public abstract class AeadKeyRegistry {

    public static final KeyPrimitiveBinding keyTemplateParser;

    public static final KeyFormatCatalog keyFormatCatalog;

    public static final KeyTypeDefinition chaCha20Poly1305KeyType;

    static {
        keyTemplateParser = new KeyPrimitiveBinding(ChaChaKeyData.class, AeadPrimitive.class, new ErrorReporter(25));
        keyFormatCatalog = new KeyFormatCatalog(2);
        ChaChaKeyProto.initialize();
        chaCha20Poly1305KeyType = new KeyTypeDefinition(
                "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key",
                AeadPrimitive.class, KeyMaterialKind.SYMMETRIC);
    }
}
