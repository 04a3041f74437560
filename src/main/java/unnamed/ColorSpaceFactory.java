/*
 * Serves two unrelated interfaces from one class: construct makes an empty collection chosen by
 * kind, and encodeSrgb maps a value through a sign-preserving curve. The static helpers only cast
 * an Object to ColorSpace or ContentCaptureSession, or return a fixed ColorSpace.Named constant.
 */
package unnamed;

import android.graphics.ColorSpace;
import android.view.contentcapture.ContentCaptureSession;

import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.internal.ObjectConstructor;

import java.util.ArrayDeque;
import java.util.LinkedHashSet;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentSkipListMap;

public final class ColorSpaceFactory implements CompletionCallback, ObjectConstructor {
    public final int kind;

    public ColorSpaceFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object construct() {
        // kind 13 to 16 pick a map or set; every other kind, negatives included, gets an
        // ArrayDeque, and each call returns a new instance.
        switch (this.kind) {
            case 13:
                return new LinkedTreeMap(true);
            case 14:
                return new TreeMap();
            case 15:
                return new ConcurrentSkipListMap();
            case 16:
                return new LinkedHashSet();
            default:
                return new ArrayDeque();
        }
    }

    @Override
    public double encodeSrgb(double d) {
        // Works on the magnitude and restores the sign with copySign, so -x maps to the negative
        // of x's result; below the threshold the curve is linear, e.g. 0.001 / 0.0774 ≈ 0.0129.
        double abs = Math.abs(d);
        if (abs >= 0.0031308049535603718d) {
            return Math.copySign((Math.pow(abs, 0.4166666666666667d) - 0.05213270142180095d) / 0.9478672985781991d, d);
        }
        return Math.copySign(abs / 0.07739938080495357d, d);
    }

    public static ColorSpace asColorSpace(Object obj) {
        return (ColorSpace) obj;
    }

    public static ColorSpace.Named linearExtendedSrgb() {
        return ColorSpace.Named.LINEAR_EXTENDED_SRGB;
    }

    public static ColorSpace.Named smpteC() {
        return ColorSpace.Named.SMPTE_C;
    }

    public static ColorSpace.Named proPhotoRgb() {
        return ColorSpace.Named.PRO_PHOTO_RGB;
    }

    public static ColorSpace.Named displayP3() {
        return ColorSpace.Named.DISPLAY_P3;
    }


    public static ColorSpace.Named adobeRgb() {
        return ColorSpace.Named.ADOBE_RGB;
    }

    public static ColorSpace.Named ciexyz() {
        return ColorSpace.Named.CIE_XYZ;
    }

    public static ContentCaptureSession asContentCaptureSession(Object obj) {
        return (ContentCaptureSession) obj;
    }


}
