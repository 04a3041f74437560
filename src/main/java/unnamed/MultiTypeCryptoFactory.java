/*
 * One class serves many interfaces, and the int type fixed at construction picks the branch that
 * each method runs. createPrimitive turns key data into a working object: type 0 gives an RSA CRT
 * signer that must sign and verify a test message before it is returned, type 4 gives an RSA-PSS
 * public verifier, and any other type gives a salted engine limited to salt sizes 8 to 12.
 * createKeyTemplate and createPublicKeyData serialize RSA-SSA-PSS or XAES-GCM parameters and keys
 * into protobuf messages tagged with Tink type URLs. Static helpers build exception messages by
 * plain concatenation and throw them, and checked exceptions leave through sneakyThrow without
 * being declared.
 */
package unnamed;

import android.adservices.topics.TopicsManager;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.os.Build;
import android.view.ViewStructure;

import androidx.transition.Transition;

import com.badlogic.gdx.utils.GdxRuntimeException;

import j$.util.Objects;
import j$.util.stream.IntStream;
import j$.util.stream.IntStream$VivifiedWrapper;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.NoSuchProviderException;
import java.security.Provider;
import java.security.Signature;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.RSAPrivateCrtKeySpec;
import java.security.spec.RSAPublicKeySpec;
import java.util.NoSuchElementException;

public final class MultiTypeCryptoFactory implements KeyTemplateFactory, PrimitiveFactory, CryptoHandler, VelocityTier, KeyOperations, KeyComparator {

    /**
     * Selector for every switch below. Each method tests only its own values, such as 0 and 4 in
     * createPrimitive or 16 in applyTransition, and sends every other value to its default branch.
     */
    public final int type;

    public MultiTypeCryptoFactory(int type) {

        this.type = type;

    }

    /**
     * Plain casts: an object of the wrong type throws ClassCastException, and null passes through
     * unchanged.
     */
    public static AdaptiveIconDrawable asAdaptiveIconDrawable(Object o) {
        return (AdaptiveIconDrawable) o;
    }

    public static ViewStructure asViewStructure(Object o) {
        return (ViewStructure) o;
    }

    /**
     * Returns the class literal only; nothing is instantiated.
     */
    public static Class getTopicsManagerClass() {
        return TopicsManager.class;
    }

    /**
     * Converts the stream from CharSequence.chars() into the j$.util.stream.IntStream type.
     */
    public static IntStream charsOf(CharSequence sequence) {
        return IntStream$VivifiedWrapper.convert(sequence.chars());
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    /**
     * The code follows the message with no separator: message "size " and code 7 give "size 7".
     */
    public static void throwIllegalStateWithCode(int code, String message) {
        String text = new StringBuilder(message).append(code).toString();
        throw new IllegalStateException(text);
    }

    public static void throwAppException(String message) throws AppException {
        throw new AppException(message);
    }

    /**
     * The pieces join in argument order with no separators, and suffix is appended as a char:
     * ("bad ", 1, "x", 2, ')') gives "bad 1x2)".
     */
    public static void throwIllegalArgumentFormatted(String message, int first, Object value, int second, int suffix) {
        String text = new StringBuilder(message).append(first).append(value).append(second).append((char) suffix).toString();
        throw new IllegalArgumentException(text.toString());
    }

    /**
     * GeneralSecurityException is checked, so it is caught at once and rethrown through
     * sneakyThrow. This lets the method omit a throws clause while callers still receive the
     * original exception.
     */
    public static void throwGeneralSecurity(String message, Object first, Object second) {
        try {
            throw new GeneralSecurityException(new StringBuilder(message).append(first).append(second).toString());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void throwGdxRuntime(String message, Object first, Object second, Object third) {
        String text = new StringBuilder(message).append(first).append(second).append(third).toString();
        throw new GdxRuntimeException(text);
    }

    /**
     * Appends to the caller's builder, so that builder is left changed when the exception is
     * thrown.
     */
    public static void throwIllegalArgumentFromBuilder(StringBuilder builder, int value, int suffix) {
        builder.append(value);
        builder.append((char) suffix);
        String text = builder.toString();
        throw new IllegalArgumentException(text.toString());
    }

    public static void throwNoSuchElementWithMessage(String message) {
        throw new NoSuchElementException(message);
    }

    public static void throwIllegalArgument(String message, Object first, Object second, Object third) {
        throw new IllegalArgumentException(new StringBuilder(message).append(first).append(second).append(third).toString());
    }

    @Override
    public Object createPrimitive(BaseRenderer2 keyData) {
        // The outer catch rethrows any Throwable from the branches unchanged through sneakyThrow,
        // checked security exceptions included.
        try {
            Provider provider = null;
            Object result = null;
            switch (type) {
                case 0: {
                    // Case 0 builds the private key from its CRT components and wraps it in a
                    // signing context. That context is returned only after a sign-then-verify
                    // self-test.
                    RsaPrivateKeyParams params = (RsaPrivateKeyParams) keyData;

                    // The null arm of the inner conditional is never unboxed. It is reached only
                    // off Android, where the first test is already true and the || stops
                    // evaluation; on Android it yields SDK_INT, so API 22 and above look up a
                    // provider.
                    int platformLevel = PlatformInfo.level;

                    // a provider is looked up everywhere except on Android API 21 and lower
                    if (!Objects.equals(System.getProperty("java.vendor"), "The Android Project")
                            || (!Objects.equals(System.getProperty("java.vendor"), "The Android Project") ? null
                            : Integer.valueOf(Build.VERSION.SDK_INT)).intValue() > 21) {
                        provider = LiveWallpaperLoader.findProvider();
                        result = provider;
                    }

                    KeyFactory kf;

                    // When no provider was found, or the lookup was skipped, the key factory comes
                    // from the EngineFactories registry instead.
                    if (provider != null) {

                        kf = KeyFactory.getInstance("RSA", provider);

                    } else {

                        kf = (KeyFactory) EngineFactories.KEY_FACTORY.registry.create("RSA");

                    }


                    // The modulus and public exponent come from the key format. The other five CRT
                    // values come from the params' wrapped fields, each cast to BigInteger.
                    RsaKeyFormat keyFormat = params.keyFormat;
                    BigInteger modulus = keyFormat.modulus;
                    RsaKeyDetails details = keyFormat.details;
                    BigInteger publicExponent = details.publicExponent;

                    BigInteger privateExponent = (BigInteger) params.privateExponent.value;
                    BigInteger primeP = (BigInteger) params.primeP.value;
                    BigInteger primeQ = (BigInteger) params.primeQ.value;
                    BigInteger primeExponentP = (BigInteger) params.primeExponentP.value;
                    BigInteger primeExponentQ = (BigInteger) params.primeExponentQ.value;
                    BigInteger crtCoefficient = (BigInteger) params.crtCoefficient.value;


                    RSAPrivateCrtKey rsaPrivateKey = (RSAPrivateCrtKey) kf.generatePrivate(
                            new RSAPrivateCrtKeySpec(
                                    modulus,
                                    publicExponent,
                                    privateExponent,
                                    primeP,
                                    primeQ,
                                    primeExponentP,
                                    primeExponentQ,
                                    crtCoefficient));


                    SignatureCheck signatureCheck;
                    // The verifier for the self-test follows the same provider choice as the key
                    // factory.
                    if (provider != null) {
                        signatureCheck = ProviderSignatureFactory.create(keyFormat, provider);
                    } else {
                        signatureCheck = DefaultSignatureFactory.create(keyFormat);
                    }
                    HashType type = details.hashType;

                    byte[] key = params.getKeyBytes().value();

                    // The LEGACY variant selects PREFIX_LEGACY, and every other variant selects
                    // PREFIX_DEFAULT.
                    byte[] prefix = details.variant.equals(KeyVariant.LEGACY) ? RsaSignContext.PREFIX_LEGACY : RsaSignContext.PREFIX_DEFAULT;

                    RsaSignContext rsaSignContext = new RsaSignContext(rsaPrivateKey, type, key, prefix, signatureCheck, provider);


                    // sign a test message and verify it before handing out the signer
                    String asn = rsaSignContext.algorithm;
                    Signature signature;
                    // The Signature engine follows the context's provider and falls back to the
                    // registry as the key factory did. The algorithm name is the one
                    // RsaSignContext chose.
                    if (rsaSignContext.provider != null) {

                        signature = Signature.getInstance(asn, rsaSignContext.provider);

                    } else {
                        signature = (Signature) EngineFactories.SIGNATURE.registry.create(asn);

                    }

                    // The test input is RsaSignContext.SUFFIX, followed by messageSuffix only when
                    // that array is non-empty.
                    signature.initSign(rsaSignContext.privateKey);
                    byte[] testData = RsaSignContext.SUFFIX;
                    signature.update(testData);
                    if (rsaSignContext.messageSuffix.length > 0) {
                        signature.update(rsaSignContext.messageSuffix);
                    }

                    byte[] signed = signature.sign();
                    // A non-empty outputPrefix is prepended to the signature, so the verifier
                    // checks the same prefixed form that a caller would receive.
                    if (rsaSignContext.outputPrefix.length > 0) {
                        signed = ProcessorUtils.concat(rsaSignContext.outputPrefix, signed);
                    }

                    // A failed verification is passed with its cause to Unreachable.fail, so a key
                    // whose components do not fit together is reported here rather than at first
                    // use.
                    try {
                        rsaSignContext.verifier.verify(signed, testData);
                    } catch (GeneralSecurityException e) {
                        Unreachable.fail("RSA signature computation error", e);
                    }
                    return rsaSignContext;
                }
                case 4: {
                    // Case 4 first asks ProtoConverters for a verifier. Only a
                    // NoSuchProviderException switches to building one by hand, and any other
                    // failure leaves through the outer catch. On a normal return the initial
                    // publicKeyData value has always been overwritten.
                    BigIntegerConstant publicKeyData = (BigIntegerConstant) keyData;
                    Object verifier = publicKeyData;


                    PageModel pageModel = HashAlgorithmParams.algorithmMap;


                    try {
                        verifier = ProtoConverters.create(publicKeyData);
                    } catch (NoSuchProviderException ignored) {
                        // Fallback path: the RSA public key is rebuilt from the modulus and public
                        // exponent, and both hash algorithms are resolved through
                        // HashAlgorithmParams.algorithmMap.
                        KeyFactory kf = (KeyFactory) EngineFactories.KEY_FACTORY.registry.create("RSA");

                        BigInteger modulus = publicKeyData.value;
                        RsaPssParameters kind = publicKeyData.kind;

                        BigInteger publicExponent = kind.publicExponent;

                        RSAPublicKey rsaPublicKey = (RSAPublicKey) kf.generatePublic(new RSAPublicKeySpec(modulus, publicExponent));

                        HashAlgorithm sigAlg = (HashAlgorithm) pageModel.lookup(kind.sigHash);
                        HashAlgorithm mgfAlg = (HashAlgorithm) pageModel.lookup(kind.mgf1Hash);
                        int saltLength = kind.saltLength;

                        byte[] key = publicKeyData.scale.value();

                        // LEGACY selects zeroBytes, and any other variant selects emptyBytes.
                        byte[] prefix = kind.variant.equals(PublicKeyVariant.LEGACY) ? HashAlgorithmParams.zeroBytes : HashAlgorithmParams.emptyBytes;

                        verifier = new RsaPublicKeyWrapper(rsaPublicKey, sigAlg, mgfAlg, saltLength, key, prefix);

                    }
                    return verifier;

                }
                default: {

                    // Default case: only salt sizes 8 through 12 inclusive build an engine. For
                    // example, 8 and 12 pass, while 7 and 13 go to failInvalid, and result is then
                    // left null.
                    SaltParams saltParams = (SaltParams) keyData;

                    int bytes = saltParams.parameters.saltSize;

                    if (bytes >= 8 && bytes <= 12) {

                        byte[] keyBytes = ((RenderState) saltParams.key.value).value();
                        RenderState outputPrefix = saltParams.outputPrefix;

                        // The buffer is sized to the key length, and the key bytes are wrapped as
                        // a RenderState before being combined with it.
                        SaltBuffer buffer = SaltBuffer.allocate(keyBytes.length);
                        RenderState saltBytes = RenderState.of(keyBytes);
                        // The engine also receives the output-prefix bytes and the salt size.
                        result = new SaltEngine(CoroutineLauncher.consume(SaltUtils.wrap(buffer, new FabAnimatorHolder(15, saltBytes))), outputPrefix.value(), bytes);

                    } else {
                        Unreachable.failInvalid("invalid salt size");

                    }
                    return result;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw keyword only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public KeyDescriptor createPrimitiveSet(RequestTracker requestTracker) {

        switch (type) {
            case 7: {
                // For type 7 the tracker's source must be a ValueScaler. Its start and end are
                // mapped through scaler.map, and the flag is true only for mode 1.
                ValueScaler scaler = (ValueScaler) requestTracker.source;

                return new KeyDescriptor(scaler.map(scaler.start), scaler.map(scaler.end), requestTracker.getMode() == 1);
            }
            default: {
                // Any other type resolves the tracker against DescriptorDefaults.DEFAULT.
                return ResultUtil.resolve(requestTracker, DescriptorDefaults.DEFAULT);

            }
        }
    }

    @Override
    public TextWatcherHolder createKeyTemplate(KeyTemplateType template) {
        switch (type) {

            case 1: {

                // Type 1 yields a template for RSA-SSA-PSS private keys. Its value is a serialized
                // key-format message holding the parameter proto, the modulus size and the encoded
                // public exponent.
                RsaPssParameters rsaParameters = (RsaPssParameters) template;

                KeyProtoBuilder builder = KeyProto.newBuilder();

                builder.setTypeUrl("type.googleapis.com/google.crypto.tink.RsaSsaPssPrivateKey");


                DelegateBase formatBuilder = RsaPrivateKeyProto.newBuilder();

                ModulusProto paramsProto = RsaPssProtoSerialization.toParamsProto(rsaParameters);
                // Every write into formatBuilder.message is preceded by ensureMutable; keep that
                // pairing for any field added here.
                formatBuilder.ensureMutable();
                RsaPrivateKeyProto.setParams((RsaPrivateKeyProto) formatBuilder.message, paramsProto);

                int modulusSize = rsaParameters.modulusSize;


                formatBuilder.ensureMutable();
                RsaPrivateKeyProto.setModulusSize((RsaPrivateKeyProto) formatBuilder.message, modulusSize);
                ExponentProto exponent = RsaPssProtoSerialization.encodeBigInteger(rsaParameters.publicExponent);
                formatBuilder.ensureMutable();
                RsaPrivateKeyProto.setPublicExponent((RsaPrivateKeyProto) formatBuilder.message, exponent);
                builder.setValue(((RsaPrivateKeyProto) formatBuilder.build()).toByteString());
                // The output prefix type is looked up from the parameters' variant in
                // OUTPUT_PREFIX_MAP.
                builder.setOutputPrefix((KeyFormatProto) RsaPssProtoSerialization.OUTPUT_PREFIX_MAP.lookup(rsaParameters.variant));

                KeyProto keyProto = (KeyProto) builder.build();

                return TextWatcherHolder.create(keyProto);
            }

            default: {

                // Every type other than 1 builds an XAES-GCM template. Its key format carries only
                // the salt size, inside a nested params message, and the size is not range-checked
                // here.
                XAesGcmParameters xAesParameters = (XAesGcmParameters) template;

                KeyProtoBuilder kb = KeyProto.newBuilder();

                kb.setTypeUrl("type.googleapis.com/google.crypto.tink.XAesGcmKey");

                DelegateBase keyFormatBuilder = AesGcmKeyProto.newBuilder();

                DelegateBase paramsBuilder = AesGcmKeyParamsProto.newBuilder();

                int saltSize = xAesParameters.saltSize;


                paramsBuilder.ensureMutable();
                AesGcmKeyParamsProto.setSaltSize((AesGcmKeyParamsProto) paramsBuilder.message, saltSize);

                // The params message is finished first, because it is set into the key-format
                // builder as a built message.
                AesGcmKeyParamsProto paramsProto = (AesGcmKeyParamsProto) paramsBuilder.build();

                keyFormatBuilder.ensureMutable();
                AesGcmKeyProto.setParams((AesGcmKeyProto) keyFormatBuilder.message, paramsProto);

                kb.setValue(((AesGcmKeyProto) keyFormatBuilder.build()).toByteString());

                // Here the prefix comes from AesGcmKeyFormat.toOutputPrefix rather than from
                // OUTPUT_PREFIX_MAP.
                kb.setOutputPrefix(AesGcmKeyFormat.toOutputPrefix(xAesParameters.variant));

                KeyProto proto = (KeyProto) kb.build();

                return TextWatcherHolder.create(proto);
            }
        }
    }


    @Override
    public KeyDataBuilder createPublicKeyData(BaseRenderer2 baseRenderer2) {
        switch (type) {
            case 2: {
                // Type 2 serializes a public key. The prefix is derived from the key's variant,
                // and its priority is passed through as the last argument.
                BigIntegerConstant publicKey = (BigIntegerConstant) baseRenderer2;

                ExponentProto serializedKey = RsaPssProtoSerialization.toPublicKeyProto(publicKey).toByteString();

                KeyFormatProto publicFormat = (KeyFormatProto) RsaPssProtoSerialization.OUTPUT_PREFIX_MAP.lookup(publicKey.kind.variant);

                Integer priority = publicKey.priority;

                return KeyDataBuilder.create("type.googleapis.com/google.crypto.tink.RsaSsaPssPublicKey",

                        serializedKey,

                        KeyMaterialType.ASYMMETRIC_PUBLIC,

                        publicFormat, priority);
            }
            default: {


                // Every other type serializes a private key: the version, the nested public key,
                // then the six private CRT values. Each value is encoded with encodeBigInteger and
                // written after an ensureMutable call.
                RsaPrivateKeyDataSource privateKey = (RsaPrivateKeyDataSource) baseRenderer2;

                DelegateBase mb = RsaPrivateKeyProtoBuilder.newBuilder();

                mb.ensureMutable();
                RsaPrivateKeyProtoBuilder.setDefaultVersion((RsaPrivateKeyProtoBuilder) mb.message);

                RsaPublicKeyProto publicKeyProto = RsaPssProtoSerialization.toPublicKeyProto(privateKey.publicKey);

                mb.ensureMutable();
                RsaPrivateKeyProtoBuilder.setPublicKey(
                        (RsaPrivateKeyProtoBuilder) mb.message, publicKeyProto);

                ExponentProto privateExponent = RsaPssProtoSerialization.encodeBigInteger((BigInteger) privateKey.privateExponent.value);

                mb.ensureMutable();
                RsaPrivateKeyProtoBuilder.setPrivateExponent((RsaPrivateKeyProtoBuilder) mb.message,
                        privateExponent);

                ExponentProto primeP = RsaPssProtoSerialization.encodeBigInteger((BigInteger) privateKey.primeP.value);

                mb.ensureMutable();
                RsaPrivateKeyProtoBuilder.setPrimeP((RsaPrivateKeyProtoBuilder) mb.message,
                        primeP);

                ExponentProto primeQ = RsaPssProtoSerialization.encodeBigInteger((BigInteger) privateKey.primeQ.value);

                mb.ensureMutable();
                RsaPrivateKeyProtoBuilder.setPrimeQ((RsaPrivateKeyProtoBuilder) mb.message,
                        primeQ);

                ExponentProto primeExponentP = RsaPssProtoSerialization.encodeBigInteger((BigInteger) privateKey.primeExponentP.value);

                mb.ensureMutable();
                RsaPrivateKeyProtoBuilder.setPrimeExponentP((RsaPrivateKeyProtoBuilder) mb.message, primeExponentP);

                ExponentProto primeExponentQ = RsaPssProtoSerialization.encodeBigInteger((BigInteger) privateKey.primeExponentQ.value);

                mb.ensureMutable();
                RsaPrivateKeyProtoBuilder.setPrimeExponentQ((RsaPrivateKeyProtoBuilder) mb.message, primeExponentQ);

                ExponentProto crtCoefficient = RsaPssProtoSerialization.encodeBigInteger((BigInteger) privateKey.crtCoefficient.value);
                mb.ensureMutable();
                RsaPrivateKeyProtoBuilder.setCrtCoefficient((RsaPrivateKeyProtoBuilder) mb.message, crtCoefficient);
                ExponentProto serializedKey = ((RsaPrivateKeyProtoBuilder) mb.build()).toByteString();
                // The output prefix for a private key is taken from its public key's variant, so
                // both forms serialize with the same prefix type.
                KeyFormatProto outputPrefix = (KeyFormatProto) RsaPssProtoSerialization.OUTPUT_PREFIX_MAP.lookup(privateKey.publicKey.kind.variant);
                Integer idRequirement = privateKey.getIdRequirement();

                return KeyDataBuilder.create("type.googleapis.com/google.crypto.tink.RsaSsaPssPrivateKey",

                        serializedKey,

                        KeyMaterialType.ASYMMETRIC_PRIVATE,

                        outputPrefix,

                        idRequirement);
            }
        }
    }

    @Override
    public boolean keysEqual(KeyOperand a, KeyOperand b) {
        // The result comes only from a.matches(b); type is not consulted, and a null a throws.
        return a.matches(b);
    }

    @Override
    public void applyTransition(TransitionCallback listener, Transition transition, boolean flag) {
        switch (type) {
            // Type 16 passes the transition on, every other type calls handleDefault, and the flag
            // plays no part in the choice.
            case 16:
                listener.handleTransition(transition);
                break;
            default:
                listener.handleDefault();
                break;
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
