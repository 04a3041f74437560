/*
 * Holds a single static ek1 constant built from tn3.STRING twice and "".
 */
package unnamed;

public abstract class EmptyStringType {
    public static final ads_mobile_sdk.ek1 EMPTY_STRING = new ads_mobile_sdk.ek1(ads_mobile_sdk.tn3.STRING, ads_mobile_sdk.tn3.STRING, "");
}
