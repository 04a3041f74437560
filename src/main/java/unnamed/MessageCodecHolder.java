/*
 * Holds one shared ads_mobile_sdk.ek1 instance, built once at class initialisation from
 * tn3.STRING, tn3.MESSAGE and a third argument.
 */
package unnamed;

public abstract class MessageCodecHolder {
    public static final ads_mobile_sdk.ek1 MESSAGE_CODEC;

    static {
        ads_mobile_sdk.ek1 codec = new ads_mobile_sdk.ek1(ads_mobile_sdk.tn3.STRING, ads_mobile_sdk.tn3.MESSAGE, ads_mobile_sdk.yo.o());
        MESSAGE_CODEC = codec;
    }
}
