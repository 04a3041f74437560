package unnamed;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;

/** The phone's fingerprint reader, as the security settings ask for it. */
public final class FingerprintHelper {
    private FingerprintHelper() {
    }

    /** The fingerprint service, or null on a phone without one. */
    public static FingerprintManager getFingerprintManager(Context context) {
        return (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
    }

    /** A reader is there and at least one finger is enrolled. */
    public static boolean hasEnrolledFingerprints(FingerprintManager manager) {
        return manager.isHardwareDetected() && manager.hasEnrolledFingerprints();
    }
}
