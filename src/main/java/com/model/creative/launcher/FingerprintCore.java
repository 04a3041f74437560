package com.model.creative.launcher;

import android.hardware.fingerprint.FingerprintManager;

/**
 * The fingerprint unlock's session with the reader: it keeps the crypto object that
 * CryptoObjectCreator made for it, which a fingerprint must unlock.
 */
public class FingerprintCore {
    private FingerprintManager.CryptoObject mCryptoObject;

    static void onCryptoObjectCreated(FingerprintCore core, FingerprintManager.CryptoObject cryptoObject) {
        core.mCryptoObject = cryptoObject;
    }
}
