/*
 * Error mapper that reports a throwable through the source's reporter with sequence value -1 and
 * returns a fallback value. Type 0 reports code 20307 and returns a value from a static factory.
 * Any other type reports code 20308 and returns an empty byte array.
 */
package unnamed;

public final class ReportingMapper implements Mapper {
    public final int type;
    public final ads_mobile_sdk.pd3 source;

    public ReportingMapper(ads_mobile_sdk.pd3 source, int i) {
        this.type = i;
        this.source = source;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.type;
        ads_mobile_sdk.pd3 source = this.source;
        switch (i) {
            case 0:
                Throwable th = (Throwable) obj;
                ads_mobile_sdk.nk0 eventId = ads_mobile_sdk.nk0.EVENT_ID_UNSPECIFIED;
                ((ads_mobile_sdk.rj1) source.a).a(20307, -1L, th, null);
                return ads_mobile_sdk.ci2.q();
            default:
                Throwable th2 = (Throwable) obj;
                ads_mobile_sdk.nk0 eventId2 = ads_mobile_sdk.nk0.EVENT_ID_UNSPECIFIED;
                ((ads_mobile_sdk.rj1) source.a).a(20308, -1L, th2, null);
                return new byte[0];
        }
    }
}
