/*
 * Holds one shared ek1 constant built from tn3.STRING twice and a string.
 */
package unnamed;

public abstract class DefaultAdValues {
    public static final ads_mobile_sdk.ek1 DEFAULT_STRING_VALUE = new ads_mobile_sdk.ek1(ads_mobile_sdk.tn3.STRING, ads_mobile_sdk.tn3.STRING, "");
}
