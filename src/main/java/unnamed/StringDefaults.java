/*
 * Holds one shared ek1, built from tn3.STRING twice and "".
 */
package unnamed;

import ads_mobile_sdk.ek1;
import ads_mobile_sdk.tn3;

public abstract class StringDefaults {
    public static final ek1 EMPTY = new ek1(tn3.STRING, tn3.STRING, "");
}
