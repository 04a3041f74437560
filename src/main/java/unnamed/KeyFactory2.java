/*
 * Creates fresh keys; kind, fixed at construction, picks the expected format class and how the key
 * is made. The symmetric branches draw random bytes. The EC and RSA branches use a
 * KeyPairGenerator from CryptoRegistry and copy the generated numbers into builders. Other
 * branches hand off to separate factories. Every branch passes the caller's ID requirement to the
 * returned key and casts format, so a format of the wrong class throws ClassCastException.
 */
package unnamed;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.ECParameterSpec;
import java.security.spec.RSAKeyGenParameterSpec;

public final class KeyFactory2 implements KeyTemplateFactoryApi {

    /**
     * Selects the branch in createKey: 0 to 7 as listed there, and any other value the
     * EciesAeadFormat branch.
     */
    public final int kind;

    public KeyFactory2(int kind) {
        this.kind = kind;
    }

    @Override
    public final BaseRenderer2 createKey(KeyFormat format, Integer integerRequirement)
            throws GeneralSecurityException {
        switch (kind) {
            case 0:
                AesGcmFormat aesGcmFormat = (AesGcmFormat) format;
                // keySize counts bytes, so 24 is the 192-bit size named in the message; the code
                // returns null after the KeyErrors.fail call. Other sizes, such as 16, yield that
                // many random bytes.
                if (aesGcmFormat.keySize == 24) {
                    KeyErrors.fail("192 bit AES GCM Parameters are not valid");
                    return null;
                }
                HttpRequest aesGcmBuilder = new HttpRequest(2);
                aesGcmBuilder.value = null;
                aesGcmBuilder.parameters = aesGcmFormat;
                aesGcmBuilder.idRequirement = integerRequirement;
                aesGcmBuilder.value =
                        FabAnimatorHolder.randomBytes(aesGcmFormat.keySize);
                return aesGcmBuilder.buildAesGcmKey();
            case 1:
                // Works like case 0 but reads AesGcmParams and has no 24-byte check.
                AesGcmParams aesGcmParams = (AesGcmParams) format;
                HttpRequest paramsBuilder = new HttpRequest(3);
                paramsBuilder.value = null;
                paramsBuilder.parameters = aesGcmParams;
                paramsBuilder.idRequirement = integerRequirement;
                paramsBuilder.value =
                        FabAnimatorHolder.randomBytes(aesGcmParams.keySize);
                return paramsBuilder.buildAesGcmParamsKey();
            case 2:
                // The key material is always 32 random bytes, whatever the format's parameters.
                return AesCtrHmacFactory.create(((AesCtrFormat) format).parameters,
                        FabAnimatorHolder.randomBytes(32),
                        integerRequirement);
            case 3:
                EcdsaFormat ecdsaParams = (EcdsaFormat) format;
                // The curve comes from the format, so the generated key pair lies on that curve.
                ECParameterSpec curveSpec = ecdsaParams.curve.spec;
                KeyPairGenerator keyGen = (KeyPairGenerator) CryptoRegistry.keyPairGenerators.provider.getInstance("EC");
                keyGen.initialize(curveSpec);
                KeyPair keyPair = keyGen.generateKeyPair();
                ECPublicKey ecPublicKey = (ECPublicKey) keyPair.getPublic();
                ECPrivateKey ecPrivateKey = (ECPrivateKey) keyPair.getPrivate();
                HttpRequest httpRequest = new HttpRequest(12);
                httpRequest.value =
                        null;
                httpRequest.parameters = ecdsaParams;
                httpRequest.idRequirement = integerRequirement;

                // Only the public point W goes into the public-key builder. The private scalar S
                // is added to the holder separately, and the holder's build result is returned.
                httpRequest.value =
                        ecPublicKey.getW();
                EcPublicKeyParams ecPublicKeyProto = httpRequest.buildEcPublicKey();
                MultiHolder keyHolder = new MultiHolder();
                keyHolder.privateValue = null;
                keyHolder.publicKey = ecPublicKeyProto;
                BigInteger s = ecPrivateKey.getS();
                // TaggedHolder(0, ...) wraps each secret number here and in case 7.
                keyHolder.privateValue = new TaggedHolder(0, s);
                return keyHolder.build();
            case 4:
                HmacFormat hmacParams = (HmacFormat) format;
                // Key bytes and ID requirement are reset before being set, and keySize random
                // bytes form the key.
                GlRenderer hmacBuilder = new GlRenderer(18, false);
                hmacBuilder.keyBytes = null;
                hmacBuilder.idRequirement = null;
                hmacBuilder.parameters = hmacParams;

                hmacBuilder.keyBytes =
                        FabAnimatorHolder.randomBytes(hmacParams.keySize);
                hmacBuilder.idRequirement = integerRequirement;
                return hmacBuilder.buildHmacKey();
            case 5:
                return EciesFactory.create((EciesFormat) format, integerRequirement);
            case 6:
                KeyWrapper keyWrapper = (KeyWrapper) format;
                ProtoKeyFormat protoKeyFormat = (ProtoKeyFormat) keyWrapper.template.format;
                KeyTypeRegistry keyTypeRegistry = KeyTypeRegistry.INSTANCE;
                KeyTypeEntry keyTypeEntry = keyTypeRegistry.getEntry(protoKeyFormat.getTypeUrl());
                String typeUrl = protoKeyFormat.getTypeUrl();
                // Creation is refused when the registry marks the inner type URL as not allowed
                // for new keys.
                if (!((Boolean) keyTypeRegistry.newKeyAllowed.get(typeUrl))
                        .booleanValue()) {
                    KeyErrors.fail("Creating new keys is not allowed.");
                    return null;
                }
                a70 keyValue = protoKeyFormat.getValue();
                keyTypeEntry.getClass();
                // The inner format is rebuilt with the registry entry's type URL, the same value
                // and a RAW prefix. The inner key therefore carries no prefix, and the template's
                // own prefix is applied only to the outer key below.
                ProtoBuilder formatBuilder = ProtoKeyFormat.newBuilder();
                formatBuilder.setTypeUrl(keyTypeEntry.typeUrl);
                formatBuilder.setValue(keyValue);
                formatBuilder.setOutputPrefix(OutputPrefix.RAW);
                ProtoKeyFormat rawFormat = (ProtoKeyFormat) formatBuilder.build();
                MultiHolder multiHolder = new MultiHolder(rawFormat, w76.a(rawFormat.getTypeUrl()));
                KeysetHandleHolder keysetHandleHolder = KeysetHandleHolder.INSTANCE;
                KeyFormat keyFormat = keysetHandleHolder.parseFormat(multiHolder);
                // The inner key is created with no ID requirement and serialized, and its type
                // URL, value and key material type are copied into a new proto.
                HpkeKeyPair hpkeKeyPair = (HpkeKeyPair) keysetHandleHolder.serializeKey(
                        KeyPrimitives.INSTANCE.createKey(keyFormat, null));

                ProtoBuilderMutable protoBuilder = HpkePublicKeyProto.newBuilder();
                String serializedTypeUrl = hpkeKeyPair.typeUrl;
                // Each setter writes straight into protoBuilder.instance, so copyOnWrite runs
                // before every one of them.
                protoBuilder.copyOnWrite();
                HpkePublicKeyProto.setTypeUrl((HpkePublicKeyProto) protoBuilder.instance, serializedTypeUrl);
                a70 serializedValue = hpkeKeyPair.value;
                protoBuilder.copyOnWrite();
                HpkePublicKeyProto.setValue((HpkePublicKeyProto) protoBuilder.instance, serializedValue);
                HpkeKemParams hpkeKemParams = hpkeKeyPair.keyMaterialType;
                protoBuilder.copyOnWrite();
                HpkePublicKeyProto.setKeyMaterialType((HpkePublicKeyProto) protoBuilder.instance, hpkeKemParams);
                HpkePublicKeyProto hpkePublicKeyProto = (HpkePublicKeyProto) protoBuilder.build();
                // The outer key reuses the proto's fields with the template's output prefix and
                // the caller's ID requirement.
                HpkeKeyPair newKey = HpkeKeyPair.create(hpkePublicKeyProto.getTypeUrl(),
                        hpkePublicKeyProto.getValue(),
                        hpkePublicKeyProto.getKeyMaterialType(),
                        protoKeyFormat.getOutputPrefix(),
                        integerRequirement);
                return new KeyHandleWrapper(newKey);
            case 7:
                RsaFormat rsaParams = (RsaFormat) format;
                KeyPairGenerator keyGen1 = (KeyPairGenerator) CryptoRegistry.keyPairGenerators.provider.getInstance("RSA");
                // Modulus size and exponent come from the format. new BigInteger(1, ...) reads the
                // exponent's bytes as an unsigned magnitude, so bytes 01 00 01 give 65537.
                keyGen1.initialize(new RSAKeyGenParameterSpec(
                        rsaParams.modulusSizeBits, new BigInteger(1, rsaParams.publicExponent.toByteArray())));
                KeyPair keyPair1 = keyGen1.generateKeyPair();
                RSAPublicKey rsaPublicKey = (RSAPublicKey) keyPair1.getPublic();
                RSAPrivateCrtKey rsaPrivateCrtKey = (RSAPrivateCrtKey) keyPair1.getPrivate();
                // The public key is built first from the modulus and ID requirement, then embedded
                // in the private-key parameters.
                RsaKeyBuilder httpHeadersBuilder = new RsaKeyBuilder();
                httpHeadersBuilder.modulus = null;
                httpHeadersBuilder.idRequirement = null;
                httpHeadersBuilder.parameters = rsaParams;
                httpHeadersBuilder.modulus =
                        rsaPublicKey.getModulus();
                httpHeadersBuilder.idRequirement = integerRequirement;
                BigIntegerConstant publicKey = httpHeadersBuilder.build();
                // All six private fields start null and are filled from the CRT key: primes P and
                // Q, the private exponent, both prime exponents and the CRT coefficient.
                RsaPrivateKeyParams rsaPrivateKeyParams = new RsaPrivateKeyParams();
                rsaPrivateKeyParams.privateExponent = null;
                rsaPrivateKeyParams.primeP = null;
                rsaPrivateKeyParams.primeQ = null;
                rsaPrivateKeyParams.primeExponentP = null;
                rsaPrivateKeyParams.primeExponentQ = null;
                rsaPrivateKeyParams.crtCoefficient = null;
                rsaPrivateKeyParams.publicKey = publicKey;
                BigInteger primeP = rsaPrivateCrtKey.getPrimeP();
                TaggedHolder primePHolder = new TaggedHolder(0, primeP);
                BigInteger primeQ = rsaPrivateCrtKey.getPrimeQ();
                TaggedHolder primeQHolder = new TaggedHolder(0, primeQ);
                rsaPrivateKeyParams.primeP = primePHolder;
                rsaPrivateKeyParams.primeQ = primeQHolder;
                BigInteger privateExponent = rsaPrivateCrtKey.getPrivateExponent();
                rsaPrivateKeyParams.privateExponent = new TaggedHolder(0, privateExponent);
                BigInteger primeExponentP = rsaPrivateCrtKey.getPrimeExponentP();
                TaggedHolder dp = new TaggedHolder(0, primeExponentP);
                BigInteger primeExponentQ = rsaPrivateCrtKey.getPrimeExponentQ();
                TaggedHolder dq = new TaggedHolder(0, primeExponentQ);
                rsaPrivateKeyParams.primeExponentP = dp;
                rsaPrivateKeyParams.primeExponentQ = dq;

                BigInteger crtCoefficient = rsaPrivateCrtKey.getCrtCoefficient();
                rsaPrivateKeyParams.crtCoefficient = new TaggedHolder(0, crtCoefficient);

                return rsaPrivateKeyParams.build();
            default:
                // Every kind outside 0 to 7 lands here, and its key material is 32 random bytes.
                EciesAeadFormat eciesAeadParams = (EciesAeadFormat) format;
                return EciesAeadFactory.create(eciesAeadParams, FabAnimatorHolder.randomBytes(32), integerRequirement);
        }
    }
}
