/*
 * Class loading creates the Tink objects for KMS-backed AEAD keys: a
 * RemoteAeadKey-to-AeadPrimitive factory, serialization registration, a key manager for the
 * KmsAeadKey type URL with REMOTE material, and a template factory.
 */
package unnamed;

public abstract class KmsAeadRegistration {
    public static final PrimitiveFactory parametersRegistry;
    public static final TypedKeyManager kmsAeadKeyType;
    public static final KeyTemplateFactory keyTemplateRegistry;

    static {
        int i = 7;
        parametersRegistry = new PrimitiveFactory(RemoteAeadKey.class, AeadPrimitive.class, new ErrorBuilder(i));
        KmsAeadSerialization.register();
        kmsAeadKeyType = new TypedKeyManager("type.googleapis.com/google.crypto.tink.KmsAeadKey", AeadPrimitive.class, KeyMaterialKind.REMOTE);
        keyTemplateRegistry = new KeyTemplateFactory(4);
    }
}
