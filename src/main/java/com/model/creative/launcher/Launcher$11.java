/*
 * A thread with two jobs, chosen by the constructor through kind. Kind 0 writes the locale string,
 * mcc and mnc into the private file "launcher.preferences", in the order Launcher$10 reads them
 * back. Kind 1 prepares the key and cipher of a CryptoObjectCreator and reports the resulting
 * crypto object to the FingerprintCore held by the listener. The two shared fields hold different
 * types for each kind and are cast inside run.
 */
package com.model.creative.launcher;

import android.hardware.fingerprint.FingerprintManager;

import java.io.DataOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

final class Launcher$11 extends Thread {
    // 0: writes the locale configuration; otherwise: prepares the fingerprint crypto object
    public final int kind;
    /**
     * Holds the Launcher for kind 0 and the CryptoObjectCreator for kind 1.
     */
    final Object target;
    /**
     * Holds the locale configuration for kind 0 and the creation listener for kind 1.
     */
    final Object localeConfiguration;

    public Launcher$11(CryptoObjectCreator cryptoObjectCreator, CryptoObjectCreator$ICryptoObjectCreateListener listener) {
        super("FingerprintLogic:InitThread");
        this.kind = 1;
        this.target = cryptoObjectCreator;
        this.localeConfiguration = listener;
    }

    public Launcher$11(Launcher launcher, Launcher$LocaleConfiguration configuration) {
        super("WriteLocaleConfiguration");
        this.kind = 0;
        this.target = launcher;
        this.localeConfiguration = configuration;
    }

    @Override
    public final void run() {
        // Any kind other than 0 takes the fingerprint path.
        switch (this.kind) {
            case 0: {
                Launcher launcher = (Launcher) this.target;
                Launcher$LocaleConfiguration configuration = (Launcher$LocaleConfiguration) this.localeConfiguration;
                DataOutputStream dataOutputStream = null;
                try {
                    // Mode 0 is Context.MODE_PRIVATE, so each write replaces the earlier file
                    // instead of appending to it.
                    dataOutputStream = new DataOutputStream(launcher.openFileOutput("launcher.preferences", 0));
                    dataOutputStream.writeUTF(configuration.locale);
                    dataOutputStream.writeInt(configuration.mcc);
                    dataOutputStream.writeInt(configuration.mnc);
                    // The stream is flushed inside the try, so a write error is caught and the
                    // file is deleted. The close in finally only releases the stream.
                    dataOutputStream.flush();
                } catch (FileNotFoundException e) {
                } catch (IOException e) {
                    // Remove the file if it could not be written
                    launcher.getFileStreamPath("launcher.preferences").delete();
                } finally {
                    if (dataOutputStream != null) {
                        try {
                            dataOutputStream.close();
                        } catch (IOException e) {
                        }
                    }
                }
                return;
            }
            default: {
                CryptoObjectCreator creator = (CryptoObjectCreator) this.target;
                boolean setupFailed = false;
                try {
                    // The key and cipher are set up only when a crypto object already exists. On
                    // failure, null is delivered instead of the crypto object.
                    if (CryptoObjectCreator.getCryptoObject(creator) != null) {
                        CryptoObjectCreator.createKey(creator);
                        CryptoObjectCreator.initCipher(creator);
                    }
                } catch (Exception e) {
                    // Setup errors are printed and not rethrown, so the listener is still called.
                    e.printStackTrace();
                    setupFailed = true;
                }
                // When setup succeeded, getCryptoObject is queried again here rather than reusing
                // the value from the earlier check.
                FingerprintManager.CryptoObject cryptoObject = setupFailed ? null : CryptoObjectCreator.getCryptoObject(creator);
                // The listener passed to the constructor must be a Launcher$18. This cast sits
                // outside the try, so any other type ends the thread with a ClassCastException.
                Launcher$18 listener = (Launcher$18) this.localeConfiguration;
                try {
                    // The crypto object passed on may be null.
                    FingerprintCore.onCryptoObjectCreated((FingerprintCore) listener.target, cryptoObject);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
        }
    }
}
