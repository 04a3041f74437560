package com.model.creative.launcher;

import android.hardware.fingerprint.FingerprintManager;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

/**
 * Makes the fingerprint unlock's crypto object: an AES key in the Android key store that only a
 * fingerprint unlocks, and a cipher over it. The key and cipher are set up on a thread of their
 * own (Launcher$11 kind 1), which then hands the crypto object to the listener.
 */
public class CryptoObjectCreator {
    private static final String KEY_NAME = "com.model.creative.launcher.fingerprint";

    private KeyStore mKeyStore;
    private KeyGenerator mKeyGenerator;
    private Cipher mCipher;
    private FingerprintManager.CryptoObject mCryptoObject;

    public CryptoObjectCreator(CryptoObjectCreator$ICryptoObjectCreateListener listener) {
        try {
            mKeyStore = KeyStore.getInstance("AndroidKeyStore");
            mKeyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
            mCipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/" + KeyProperties.BLOCK_MODE_CBC
                    + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7);
            mCryptoObject = new FingerprintManager.CryptoObject(mCipher);
        } catch (Exception e) {
            // no key store on this phone: the listener is handed no crypto object
            mCryptoObject = null;
        }
        new Launcher$11(this, listener).start();
    }

    static FingerprintManager.CryptoObject getCryptoObject(CryptoObjectCreator creator) {
        return creator.mCryptoObject;
    }

    static void createKey(CryptoObjectCreator creator) throws Exception {
        creator.mKeyStore.load(null);
        creator.mKeyGenerator.init(new KeyGenParameterSpec.Builder(KEY_NAME,
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setUserAuthenticationRequired(true)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                .build());
        creator.mKeyGenerator.generateKey();
    }

    static void initCipher(CryptoObjectCreator creator) throws Exception {
        creator.mKeyStore.load(null);
        SecretKey key = (SecretKey) creator.mKeyStore.getKey(KEY_NAME, null);
        creator.mCipher.init(Cipher.ENCRYPT_MODE, key);
    }
}
