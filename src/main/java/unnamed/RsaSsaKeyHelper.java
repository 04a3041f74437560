/*
 * One class serves several unrelated interfaces; the int type passed to the constructor picks the
 * branch of every switch, and default takes any unmatched value. Its key paths parse serialized
 * RSA signature key formats and keys, PKCS1 or PSS, into parameter and key objects, and turn keys
 * into signers, with a fallback that assembles a PSS signer from raw key components. Other methods
 * list the transport contexts that have events from a SQLite database, move one anchor of a
 * selection range, forward transition callbacks and test a packed point against bounds. Static
 * helpers build exception messages by concatenation, and rethrowUnchecked lets checked exceptions
 * leave methods without a throws clause.
 */
package unnamed;

import android.adservices.topics.TopicsManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.util.Base64;

import androidx.transition.Transition;

import j$.util.stream.IntStream;

import java.io.IOException;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.NoSuchProviderException;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.RSAPrivateCrtKeySpec;
import java.security.spec.RSAPublicKeySpec;
import java.util.ArrayList;

public final class RsaSsaKeyHelper implements PrimitiveFactory, DatabaseFunction, SelectionAdjuster, KeyParser, VelocityTier, ContainmentCheck, PositionFilter, TransitionDispatcher {
    /**
     * Fixed at construction and read by each switch; for example 4 makes createPrimitive parse
     * PKCS1 parameters, while 3 or any other value takes the PSS branch.
     */
    public final int type;

    public RsaSsaKeyHelper(int type) {
        this.type = type;
    }

    /**
     * A plain cast, so any object that is not a TopicsManager causes a ClassCastException.
     */
    public static TopicsManager asTopicsManager(Object object) {
        return (TopicsManager) object;
    }

    /**
     * Adapts the stream from CharSequence.codePoints to the j$ IntStream type through its
     * VivifiedWrapper, so callers work with the j$ stream API.
     */
    public static IntStream codePoints(CharSequence charSequence) {
        return IntStream.VivifiedWrapper.convert(charSequence.codePoints());
    }

    public static void throwIllegalArgument() {
        throw new IllegalArgumentException();
    }

    // Utility method to throw IllegalStateException with concatenated objects
    public static void throwIllegalState(Object obj1, Object obj2, Object obj3, Throwable cause) {
        // String concatenation prints null pieces as "null", so "a", null and 3 give "anull3"; the
        // cause is kept as the exception's cause.
        String message = "" + obj1 + obj2 + obj3;
        throw new IllegalStateException(message, cause);
    }

    // Utility method to throw IOException with concatenated strings
    public static void throwIoException(Object obj, String str) {
        // The IOException is caught at once and rethrown through rethrowUnchecked, so it leaves as
        // the original checked IOException although the method declares no throws clause; the
        // message puts str before obj, so "bad: " and 7 give "bad: 7".
        try {
            String message = new StringBuilder(str).append(obj).toString();
            throw new IOException(message);
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    // Utility method to throw IllegalArgumentException with concatenated strings
    public static void throwIllegalArgumentFormat(String str, float num1, Object obj1, float num2, Object obj2) {
        // Parts are appended in argument order, floats in Float.toString form, so "x", 1.5f, " to
        // ", 2.0f and "" give "x1.5 to 2.0".
        throw new IllegalArgumentException(new StringBuilder(str)
                .append(num1)
                .append(obj1)
                .append(num2)
                .append(obj2)
                .toString());
    }

    // Utility method to throw IllegalStateException with concatenated strings
    public static void throwIllegalStateFormat(String str, Object obj1, Object obj2) {
        // The prefix str comes first, then the toString values of obj1 and obj2.
        String message = new StringBuilder(str).append(obj1).append(obj2).toString();
        throw new IllegalStateException(message.toString());
    }

    // Utility method to throw RuntimeException with custom message
    public static void throwRuntime(String str, Object obj, Throwable cause) {
        // The message is str followed by obj; the cause is attached unchanged.
        throw new RuntimeException(new StringBuilder(str).append(obj).toString(), cause);
    }

    // Utility method to check if an object is an AdaptiveIconDrawable
    public static boolean isAdaptiveIcon(Object object) {
        // instanceof is false for null, so a null argument gives false.
        return object instanceof AdaptiveIconDrawable;
    }

    // Utility method to throw IllegalArgumentException with concatenated strings and objects
    public static void throwIllegalArgumentWithArgs(String str, Object obj1, Object obj2) {
        throw new IllegalArgumentException(new StringBuilder(str)
                .append(obj1)
                .append(obj2)
                .toString());
    }

    /**
     * Reads a ProtoKeyFormat from multiHolder.secondary and turns its serialized key format into
     * signature parameters: type 4 expects the PKCS1 private key type URL and builds
     * Pkcs1Parameters, and any other type expects the PSS private key URL and builds PSS
     * parameters. Only a ProtoParseException is wrapped into a GeneralSecurityException; other
     * failures from the converters or builders propagate unchanged.
     */
    @Override
    public KeyFormat createPrimitive(MultiHolder multiHolder) throws GeneralSecurityException {
        // Returned only on the wrong-URL paths, and then only if KeyErrors.failFor returns instead
        // of throwing.
        KeyFormat keyFormat = null;
        switch (this.type) {
            case 4:
                final ProtoKeyFormat protoKeyFormat = (ProtoKeyFormat) multiHolder.secondary;
                // An exact string comparison, so a URL that differs in case or has extra
                // whitespace counts as wrong.
                if (protoKeyFormat.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.RsaSsaPkcs1PrivateKey")) {
                    try {
                        // Only the payload bytes are parsed here; the type URL and output prefix
                        // type stay on the outer ProtoKeyFormat.
                        RsaPkcs1KeyFormatProto parsedParams = RsaPkcs1KeyFormatProto.parseFrom(protoKeyFormat.getValue(), ExtensionRegistries.empty());
                        Pkcs1ParametersBuilder builder = Pkcs1Parameters.builder();
                        builder.hashType = (Pkcs1HashType) RsaPkcs1Serialization.hashTypeConverter.fromProto(parsedParams.getParams().getHashType());
                        builder.publicExponent = ParcelReader.fromUnsignedBytes(parsedParams.getPublicExponent().toByteArray());
                        builder.modulusSizeBits = parsedParams.getModulusSizeInBits();
                        // The variant comes from the outer format's output prefix type, not from
                        // the parsed payload.
                        builder.variant = (Pkcs1Variant) RsaPkcs1Serialization.variantConverter.fromProto(protoKeyFormat.getOutputPrefixType());
                        return builder.build();
                    } catch (ProtoParseException ipbe) {
                        throw new GeneralSecurityException("Parsing RsaSsaPkcs1Parameters failed: ", ipbe);
                    }
                } else {
                    KeyErrors.failFor(protoKeyFormat.getTypeUrl(), "Wrong type URL in call to RsaSsaPkcs1ProtoSerialization.parseParameters: ");
                    return keyFormat;
                }

            default:
                final ProtoKeyFormat protoKeyFormat2 = (ProtoKeyFormat) multiHolder.secondary;
                if (protoKeyFormat2.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.RsaSsaPssPrivateKey")) {
                    try {
                        RsaPssKeyFormatProto parsedParams = RsaPssKeyFormatProto.parseFrom(protoKeyFormat2.getValue(), ExtensionRegistries.empty());
                        PssParametersBuilder builder = RsaFormat.builder();
                        // One converter maps both the signature hash and the MGF1 hash, so both
                        // use the same proto-to-enum table.
                        ServiceArgs args = RsaPssSerialization.hashTypeConverter;
                        builder.sigHashType = (PssHashType) args.fromProto(parsedParams.getParams().getSigHash());
                        builder.mgf1HashType = (PssHashType) args.fromProto(parsedParams.getParams().getMgf1Hash());
                        builder.publicExponent = ParcelReader.fromUnsignedBytes(parsedParams.getPublicExponent().toByteArray());
                        builder.modulusSizeBits = parsedParams.getModulusSizeInBits();
                        builder.setSaltLength(parsedParams.getParams().getSaltLength());
                        builder.variant = (PssVariant) RsaPssSerialization.variantConverter.fromProto(protoKeyFormat2.getOutputPrefixType());
                        return builder.build();
                    } catch (ProtoParseException ipbe) {
                        throw new GeneralSecurityException("Parsing RsaSsaPssParameters failed: ", ipbe);
                    }
                } else {
                    KeyErrors.failFor(protoKeyFormat2.getTypeUrl(), "Wrong type URL in call to RsaSsaPssProtoSerialization.parseParameters: ");
                    return keyFormat;
                }
        }
    }

    /**
     * Lists the transport contexts that have at least one event: the join on e.context_id = t._id
     * with distinct yields each such context once and leaves out contexts without events. The
     * argument must be a SQLiteDatabase, and an empty result gives an empty list.
     */
    @Override
    public Object apply(Object obj) {
        Cursor cursor = ((SQLiteDatabase) obj).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
        try {
            ArrayList arrayList = new ArrayList();
            // Column indexes follow the SELECT order: 0 is _id, 1 backend_name, 2 priority and 3
            // extras.
            while (cursor.moveToNext()) {
                GlRenderer builder = TransportContextFactory.builder();
                builder.setBackendName(cursor.getString(1));
                builder.priority = PriorityMapping.fromValue(cursor.getInt(2));
                String stringExtra = cursor.getString(3);
                // A NULL extras column stays null; otherwise the stored text is Base64-decoded
                // with flags 0, the default alphabet with padding.
                builder.extras = stringExtra == null ? null : Base64.decode(stringExtra, 0);
                arrayList.add(builder.build());
            }
            return arrayList;
        } finally {
            // The finally block closes the cursor even when building an entry throws.
            cursor.close();
        }
    }

    /**
     * Type 16 always snaps the request to Authenticator.boundary. Otherwise a missing previous
     * range is snapped too, and an existing one has only the dragged anchor moved, the start when
     * isStart is set and the end otherwise, while the other anchor is kept.
     */
    @Override
    public SelectionRange merge(RequestTracker requestTracker) {
        switch (this.type) {
            case 16:
                return ResultUtil.snapToBoundary(requestTracker, Authenticator.boundary);
            default:
                SelectionRange previousResult = (SelectionRange) requestTracker.previous;
                SelectableInfo newResult = (SelectableInfo) requestTracker.info;
                if (previousResult == null) {
                    return ResultUtil.snapToBoundary(requestTracker, Authenticator.boundary);
                }
                // newModelBounds holds the previous end anchor and oldModelBounds the previous
                // start anchor; they become the end and start of the new range.
                SelectionAnchor newModelBounds = previousResult.end;
                SelectionAnchor oldModelBounds = previousResult.start;
                SelectionAnchor originalBounds;
                SelectionAnchor updatedBounds;
                if (requestTracker.isStart) {
                    originalBounds = oldModelBounds;
                    updatedBounds = ResultUtil.updateAnchor(requestTracker, newResult, oldModelBounds);
                    oldModelBounds = updatedBounds;
                } else {
                    originalBounds = newModelBounds;
                    updatedBounds = ResultUtil.updateAnchor(requestTracker, newResult, newModelBounds);
                    newModelBounds = updatedBounds;
                }
                // An unchanged anchor returns the same previousResult instance, so
                // finalizeSelection runs only when an anchor actually moved.
                if (BindingErrors.areEqual(updatedBounds, originalBounds)) {
                    return previousResult;
                }
                // crossStatus 1 always sets the flag; 3 sets it only when the start offset exceeds
                // the end offset, so start 10 and end 4 give true but start 4 and end 10 give
                // false; any other status gives false.
                boolean isComplete = requestTracker.crossStatus() == 1 || (requestTracker.crossStatus() == 3 && oldModelBounds.offset > newModelBounds.offset);
                return ResultUtil.finalizeSelection(new SelectionRange(oldModelBounds, newModelBounds, isComplete), requestTracker);
        }
    }

    /**
     * Builds a signer from the key: type 7 casts to Pkcs1PublicKey and uses Pkcs1SignerFactory,
     * and any other type expects a PssPrivateKey. Every Throwable, including a
     * GeneralSecurityException, leaves through rethrowUnchecked without being wrapped.
     */
    @Override
    public Object constructPrimitive(BaseRenderer2 renderer2) {
        try {
            switch (this.type) {
                case 7:
                    return Pkcs1SignerFactory.create((Pkcs1PublicKey) renderer2);

                default:
                    PssPrivateKey rsaPssKey = (PssPrivateKey) renderer2;
                    try {
                        return PssSignerFactory.create(rsaPssKey);
                    } catch (NoSuchProviderException nspe) {
                        KeyFactory generator = (KeyFactory) CryptoRegistry.keyFactory.engine.getInstance("RSA");
                        PssPublicKey keyParams = rsaPssKey.publicKey;
                        // keyParams and paramDetails are the same publicKey object, and
                        // privateCrtSpec and publicKeySpec the same parameters object, so every
                        // later read comes from one public key and one parameter set.
                        PssPublicKey paramDetails = rsaPssKey.publicKey;
                        BigInteger modulus = keyParams.modulus;
                        RsaFormat privateCrtSpec = paramDetails.parameters;
                        RsaFormat publicKeySpec = paramDetails.parameters;
                        BigInteger publicExponent = privateCrtSpec.publicExponent;
                        // Each secret component is read through its value field and cast to
                        // BigInteger.
                        BigInteger privateExponent = (BigInteger) rsaPssKey.privateExponent.value;
                        BigInteger primeP = (BigInteger) rsaPssKey.primeP.value;
                        BigInteger primeQ = (BigInteger) rsaPssKey.primeQ.value;
                        BigInteger primeExponentP = (BigInteger) rsaPssKey.primeExponentP.value;
                        BigInteger primeExponentQ = (BigInteger) rsaPssKey.primeExponentQ.value;
                        BigInteger crtCoefficient = (BigInteger) rsaPssKey.crtCoefficient.value;
                        // RSAPrivateCrtKeySpec takes the modulus, public exponent, private
                        // exponent, p, q, d mod (p-1), d mod (q-1) and the CRT coefficient in that
                        // order; swapping any two arguments describes a different key.
                        RSAPrivateCrtKeySpec crtKeySpec = new RSAPrivateCrtKeySpec(modulus, publicExponent, privateExponent, primeP, primeQ, primeExponentP, primeExponentQ, crtCoefficient);
                        RSAPrivateCrtKey privateKey = (RSAPrivateCrtKey) generator.generatePrivate(crtKeySpec);
                        HashAlgorithm sigHashAlg = (HashAlgorithm) HashAlgorithmParams.algorithmMap.convert(publicKeySpec.sigHashType);
                        HashAlgorithm mgf1HashAlg = (HashAlgorithm) HashAlgorithmParams.algorithmMap.convert(publicKeySpec.mgf1HashType);
                        int saltLength = publicKeySpec.saltLength;
                        byte[] outputPrefix = rsaPssKey.getOutputPrefix().toByteArray();
                        // The LEGACY variant picks HashAlgorithmParams.zeroBytes as the message
                        // suffix, and every other variant picks emptyBytes.
                        byte[] messageSuffix = publicKeySpec.variant.equals(PssVariant.LEGACY) ? HashAlgorithmParams.zeroBytes : HashAlgorithmParams.emptyBytes;
                        // The FIPS check comes before any hash or key validation, so in FIPS-only
                        // mode this path fails whatever the key.
                        if (FipsStatus.useOnlyFips()) {
                            KeyErrors.fail("Can not use RSA PSS in FIPS-mode, as BoringCrypto module is not available.");
                            throw null;
                        }
                        RsaValidation.validateHash(sigHashAlg);
                        // validateHash checks only the signature hash; the MGF1 hash passes only
                        // by being equal to it.
                        if (!sigHashAlg.equals(mgf1HashAlg)) {
                            KeyErrors.fail("sigHash and mgf1Hash must be the same");
                            throw null;
                        }
                        // Size and exponent are checked on the generated private key, that is, on
                        // the values the KeyFactory accepted.
                        RsaValidation.validateModulusSize(privateKey.getModulus().bitLength());
                        RsaValidation.validatePublicExponent(privateKey.getPublicExponent());

                        KeyFactory publicKeyGenerator = (KeyFactory) CryptoRegistry.keyFactory.engine.getInstance("RSA");
                        BigInteger publicModulus = privateKey.getModulus();
                        BigInteger publicExponentValue = privateKey.getPublicExponent();
                        RSAPublicKeySpec rsaPublicKeySpec = new RSAPublicKeySpec(publicModulus, publicExponentValue);
                        // The public key is rebuilt from the private key's modulus and public
                        // exponent rather than taken from the PssPublicKey.
                        RSAPublicKey publicKey = (RSAPublicKey) publicKeyGenerator.generatePublic(rsaPublicKeySpec);

                        return new PssSigner(privateKey, publicKey, sigHashAlg, mgf1HashAlg, saltLength, outputPrefix, messageSuffix);
                    }
            }
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Forwards one transition event chosen by type: 24 cancels, 25 pauses, and any other type
     * resumes, a call that takes no transition argument.
     */
    @Override
    public void applyTransition(TransitionListener transitionListener, Transition animator, boolean value) {
        switch (this.type) {
            case 24:
                transitionListener.onTransitionCancel(animator);
                break;
            case 25:
                transitionListener.onTransitionPause(animator);
                break;
            default:
                transitionListener.onTransitionResume();
                break;
        }
    }

    /**
     * Parses serialized key data by type: 5 gives a PKCS1 public key, 6 a PKCS1 private key, 9 a
     * PSS public key and any other type a PSS private key. Each path first requires its exact type
     * URL, then parses the payload and rejects a version other than 0. A version error is a
     * GeneralSecurityException that the inner catch does not take, so it leaves through the outer
     * rethrowUnchecked, while parse and argument errors go to KeyErrors.fail.
     */
    @Override
    public BaseRenderer2 parseKey(HpkeKeyPair keyPair) {
        try {
            // A failing cast is also caught by the outer catch and rethrown as the original
            // ClassCastException.
            ProtoKeyData hpkeKeyPair = (ProtoKeyData) keyPair;
            switch (this.type) {
                case 5:
                    if (hpkeKeyPair.typeUrl.equals("type.googleapis.com/google.crypto.tink.RsaSsaPkcs1PublicKey")) {
                        try {
                            Pkcs1PublicKeyProto publicKey = Pkcs1PublicKeyProto.parseFrom(hpkeKeyPair.value, ExtensionRegistries.empty());
                            if (publicKey.getVersion() != 0) {
                                throw new GeneralSecurityException("Only version 0 keys are accepted");
                            }
                            BigInteger modulus = ParcelReader.fromUnsignedBytes(publicKey.getN().toByteArray());
                            // The modulus size is derived from the modulus itself: a modulus of
                            // 197, binary 11000101, has bitLength 8, and a full 2048-bit modulus
                            // gives 2048.
                            int bitLength = modulus.bitLength();
                            Pkcs1ParametersBuilder params = Pkcs1Parameters.builder();
                            params.hashType = (Pkcs1HashType) RsaPkcs1Serialization.hashTypeConverter.fromProto(publicKey.getParams().getHashType());
                            params.publicExponent = ParcelReader.fromUnsignedBytes(publicKey.getE().toByteArray());
                            params.modulusSizeBits = bitLength;
                            params.variant = (Pkcs1Variant) RsaPkcs1Serialization.variantConverter.fromProto(hpkeKeyPair.outputPrefixType);
                            Pkcs1Parameters parameters = params.build();
                            RsaKeyBuilder builder = new RsaKeyBuilder();
                            builder.parameters = parameters;
                            builder.modulus = modulus;
                            // idRequirement is copied unchanged from the outer key data.
                            builder.idRequirement = hpkeKeyPair.idRequirement;
                            return builder.buildPkcs1();
                        } catch (ProtoParseException | IllegalArgumentException ipbe) {
                            KeyErrors.fail("Parsing RsaSsaPkcs1PublicKey failed");
                            // null is returned only if KeyErrors.fail returns normally.
                            return null;
                        }
                    } else {
                        KeyErrors.failFor(hpkeKeyPair.typeUrl, "Wrong type URL in call to RsaSsaPkcs1ProtoSerialization.parsePublicKey: ");
                        return null;
                    }

                case 6:
                    if (hpkeKeyPair.typeUrl.equals("type.googleapis.com/google.crypto.tink.RsaSsaPkcs1PrivateKey")) {
                        try {
                            Pkcs1PrivateKeyProto privateKey = Pkcs1PrivateKeyProto.parseFrom(hpkeKeyPair.value, ExtensionRegistries.empty());
                            if (privateKey.getVersion() != 0) {
                                throw new GeneralSecurityException("Only version 0 keys are accepted");
                            }
                            Pkcs1PublicKeyProto publicKey = privateKey.getPublicKey();
                            // Both the outer private key and its embedded public key must have
                            // version 0.
                            if (publicKey.getVersion() != 0) {
                                throw new GeneralSecurityException("Only version 0 keys are accepted");
                            }
                            // Modulus, exponent and parameters all come from the embedded public
                            // key; the private proto supplies only the secret components.
                            BigInteger modulus = ParcelReader.fromUnsignedBytes(publicKey.getN().toByteArray());
                            int bitLength = modulus.bitLength();
                            BigInteger publicExponent = ParcelReader.fromUnsignedBytes(publicKey.getE().toByteArray());

                            Pkcs1ParametersBuilder params = Pkcs1Parameters.builder();
                            params.hashType = (Pkcs1HashType) RsaPkcs1Serialization.hashTypeConverter.fromProto(publicKey.getParams().getHashType());
                            params.publicExponent = publicExponent;
                            params.modulusSizeBits = bitLength;
                            params.variant = (Pkcs1Variant) RsaPkcs1Serialization.variantConverter.fromProto(hpkeKeyPair.outputPrefixType);
                            Pkcs1Parameters parameters = params.build();
                            RsaKeyBuilder builderBase = new RsaKeyBuilder();
                            builderBase.parameters = parameters;
                            builderBase.modulus = modulus;
                            builderBase.idRequirement = hpkeKeyPair.idRequirement;
                            Pkcs1PublicKey publicKeyInstance = builderBase.buildPkcs1();
                            // The private key builder holds the public key plus six secret
                            // components, each set from the proto below before buildPkcs1 runs.
                            RsaPrivateKeyParams privateKeyParams = new RsaPrivateKeyParams();
                            privateKeyParams.privateExponent = null;
                            privateKeyParams.primeP = null;
                            privateKeyParams.primeQ = null;
                            privateKeyParams.primeExponentP = null;
                            privateKeyParams.primeExponentQ = null;
                            privateKeyParams.crtCoefficient = null;
                            privateKeyParams.publicKey = publicKeyInstance;

                            SecretBigInteger privatePrime = RsaPkcs1Serialization.toSecretBigInteger(privateKey.getP());
                            // privatePrimeExp holds Q and, at the next step, primeParamP holds D;
                            // they are assigned to primeQ and privateExponent.
                            SecretBigInteger privatePrimeExp = RsaPkcs1Serialization.toSecretBigInteger(privateKey.getQ());
                            privateKeyParams.primeP = privatePrime;
                            privateKeyParams.primeQ = privatePrimeExp;

                            SecretBigInteger primeParamP = RsaPkcs1Serialization.toSecretBigInteger(privateKey.getD());
                            privateKeyParams.privateExponent = primeParamP;

                            // Dp and Dq are stored as primeExponentP and primeExponentQ.
                            SecretBigInteger primeExponentP = RsaPkcs1Serialization.toSecretBigInteger(privateKey.getDp());
                            SecretBigInteger primeExponentQ = RsaPkcs1Serialization.toSecretBigInteger(privateKey.getDq());
                            privateKeyParams.primeExponentP = primeExponentP;
                            privateKeyParams.primeExponentQ = primeExponentQ;

                            SecretBigInteger crtCoefficient = RsaPkcs1Serialization.toSecretBigInteger(privateKey.getCrt());
                            privateKeyParams.crtCoefficient = crtCoefficient;

                            return privateKeyParams.buildPkcs1();
                        } catch (ProtoParseException | IllegalArgumentException ipbe) {
                            KeyErrors.fail("Parsing RsaSsaPkcs1PrivateKey failed");
                            return null;
                        }
                    } else {
                        KeyErrors.failFor(hpkeKeyPair.typeUrl, "Wrong type URL in call to RsaSsaPkcs1ProtoSerialization.parsePrivateKey: ");
                        return null;
                    }

                case 9:
                    if (hpkeKeyPair.typeUrl.equals("type.googleapis.com/google.crypto.tink.RsaSsaPssPublicKey")) {
                        try {
                            PssPublicKeyProto publicKey = PssPublicKeyProto.parseFrom(hpkeKeyPair.value, ExtensionRegistries.empty());
                            if (publicKey.getVersion() != 0) {
                                throw new GeneralSecurityException("Only version 0 keys are accepted");
                            }
                            BigInteger modulus = ParcelReader.fromUnsignedBytes(publicKey.getN().toByteArray());
                            int modulusSize = modulus.bitLength();

                            PssParametersBuilder params = RsaFormat.builder();
                            ServiceArgs mapper = RsaPssSerialization.hashTypeConverter;
                            params.sigHashType = (PssHashType) mapper.fromProto(publicKey.getParams().getSigHash());
                            params.mgf1HashType = (PssHashType) mapper.fromProto(publicKey.getParams().getMgf1Hash());
                            params.publicExponent = ParcelReader.fromUnsignedBytes(publicKey.getE().toByteArray());
                            params.modulusSizeBits = modulusSize;
                            // The salt length is taken unchanged from the proto params.
                            params.setSaltLength(publicKey.getParams().getSaltLength());
                            params.variant = (PssVariant) RsaPssSerialization.variantConverter.fromProto(hpkeKeyPair.outputPrefixType);
                            RsaFormat rsaFormat = params.build();

                            RsaKeyBuilder builder = new RsaKeyBuilder();
                            builder.parameters = rsaFormat;
                            builder.modulus = modulus;
                            builder.idRequirement = hpkeKeyPair.idRequirement;
                            return builder.buildPss();
                        } catch (ProtoParseException | IllegalArgumentException ipbe) {
                            KeyErrors.fail("Parsing RsaSsaPssPublicKey failed");
                            return null;
                        }
                    } else {
                        KeyErrors.failFor(hpkeKeyPair.typeUrl, "Wrong type URL in call to RsaSsaPssProtoSerialization.parsePublicKey: ");
                        return null;
                    }

                default:
                    if (hpkeKeyPair.typeUrl.equals("type.googleapis.com/google.crypto.tink.RsaSsaPssPrivateKey")) {
                        try {
                            PssPrivateKeyProto privateKeyParams = PssPrivateKeyProto.parseFrom(hpkeKeyPair.value, ExtensionRegistries.empty());
                            if (privateKeyParams.getVersion() != 0) {
                                throw new GeneralSecurityException("Only version 0 keys are accepted");
                            }
                            PssPublicKeyProto publicKeyParams = privateKeyParams.getPublicKey();
                            if (publicKeyParams.getVersion() != 0) {
                                throw new GeneralSecurityException("Only version 0 keys are accepted");
                            }
                            BigInteger modulus = ParcelReader.fromUnsignedBytes(publicKeyParams.getN().toByteArray());
                            int modBitLength = modulus.bitLength();
                            // pubModulus holds the public exponent E, not the modulus, and is used
                            // as the exponent below.
                            BigInteger pubModulus = ParcelReader.fromUnsignedBytes(publicKeyParams.getE().toByteArray());

                            PssParametersBuilder rsaFormatBuilder = RsaFormat.builder();
                            ServiceArgs serviceArgs = RsaPssSerialization.hashTypeConverter;
                            rsaFormatBuilder.sigHashType = (PssHashType) serviceArgs.fromProto(publicKeyParams.getParams().getSigHash());
                            rsaFormatBuilder.mgf1HashType = (PssHashType) serviceArgs.fromProto(publicKeyParams.getParams().getMgf1Hash());
                            rsaFormatBuilder.publicExponent = pubModulus;
                            rsaFormatBuilder.modulusSizeBits = modBitLength;
                            rsaFormatBuilder.setSaltLength(publicKeyParams.getParams().getSaltLength());
                            rsaFormatBuilder.variant = (PssVariant) RsaPssSerialization.variantConverter.fromProto(hpkeKeyPair.outputPrefixType);
                            RsaFormat rsaFormat = rsaFormatBuilder.build();

                            RsaKeyBuilder builderBase = new RsaKeyBuilder();
                            builderBase.parameters = rsaFormat;
                            builderBase.modulus = modulus;
                            builderBase.idRequirement = hpkeKeyPair.idRequirement;
                            // rsaPrivateKey is the public key built from the embedded public
                            // proto; it becomes the publicKey of the private key builder.
                            PssPublicKey rsaPrivateKey = builderBase.buildPss();

                            RsaPrivateKeyParams privateKeyParamsBuilder = new RsaPrivateKeyParams();
                            privateKeyParamsBuilder.privateExponent = null;
                            privateKeyParamsBuilder.primeP = null;
                            privateKeyParamsBuilder.primeQ = null;
                            privateKeyParamsBuilder.primeExponentP = null;
                            privateKeyParamsBuilder.primeExponentQ = null;
                            privateKeyParamsBuilder.crtCoefficient = null;
                            privateKeyParamsBuilder.publicKey = rsaPrivateKey;

                            // Same mapping as the PKCS1 path, but through
                            // RsaPssSerialization.toSecretBigInteger: p, q, d, dp, dq and crt go
                            // to primeP, primeQ, privateExponent, primeExponentP, primeExponentQ
                            // and crtCoefficient.
                            SecretBigInteger prime1 = RsaPssSerialization.toSecretBigInteger(privateKeyParams.getP());
                            SecretBigInteger prime2 = RsaPssSerialization.toSecretBigInteger(privateKeyParams.getQ());
                            privateKeyParamsBuilder.primeP = prime1;
                            privateKeyParamsBuilder.primeQ = prime2;

                            SecretBigInteger primeFactor = RsaPssSerialization.toSecretBigInteger(privateKeyParams.getD());
                            privateKeyParamsBuilder.privateExponent = primeFactor;

                            SecretBigInteger primeExponent1 = RsaPssSerialization.toSecretBigInteger(privateKeyParams.getDp());
                            SecretBigInteger primeExponent2 = RsaPssSerialization.toSecretBigInteger(privateKeyParams.getDq());
                            privateKeyParamsBuilder.primeExponentP = primeExponent1;
                            privateKeyParamsBuilder.primeExponentQ = primeExponent2;

                            SecretBigInteger crtCoefficient = RsaPssSerialization.toSecretBigInteger(privateKeyParams.getCrt());
                            privateKeyParamsBuilder.crtCoefficient = crtCoefficient;

                            return privateKeyParamsBuilder.buildPss();
                        } catch (ProtoParseException | IllegalArgumentException ipbe) {
                            KeyErrors.fail("Parsing RsaSsaPssPrivateKey failed");
                            return null;
                        }
                    } else {
                        KeyErrors.failFor(hpkeKeyPair.typeUrl, "Wrong type URL in call to RsaSsaPssProtoSerialization.parsePrivateKey: ");
                        return null;
                    }
            }
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Tests a packed position against half-open bounds in which left and top are inclusive and
     * right and bottom exclusive, so with left 0 and right 10, x 0 is inside and x 10 is outside.
     */
    @Override
    public boolean isInside(PackedBounds point, PackedBounds bounds) {
        long location = point.packedPosition();
        return PackedInts.unpackX(location) >= bounds.left &&
                PackedInts.unpackX(location) < bounds.right &&
                PackedInts.unpackY(location) >= bounds.top &&
                PackedInts.unpackY(location) < bounds.bottom;
    }

    // Rethrows any throwable without wrapping or declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        // T is inferred as RuntimeException at call sites and the generic cast is not checked at
        // runtime, so any Throwable, checked or not, propagates as itself; the declared return
        // type lets callers write throw rethrowUnchecked(t) so the compiler sees the path end.
        throw (T) t;
    }
}
