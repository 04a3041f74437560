/*
 * Appends detection numbers to the int list on the instance held in this.b, and reads that list
 * back wrapped in a d91 built with yw.O().
 */
package unnamed;

import java.util.ArrayList;

public final class NumberSetBuilder extends ads_mobile_sdk.xs0 {

    public NumberSetBuilder(ads_mobile_sdk.zs0 defaultInstance) {
        super(defaultInstance);
    }

    /**
     * Calls b() first. If the list's a flag is false, it stores oldList.a(c * 2) in its place
     * before appending; for example, a c of 4 passes 8.
     */
    public final void addNumber(ads_mobile_sdk.ww detection) {
        b();
        ads_mobile_sdk.yw instance = (ads_mobile_sdk.yw) this.b;
        NumberList old = ads_mobile_sdk.yw.o(instance);
        if (!((ads_mobile_sdk.j) old).a) {
            ads_mobile_sdk.y81 oldList = (ads_mobile_sdk.y81) old;
            int capacity = oldList.c * 2;
            ads_mobile_sdk.yw.p(instance, oldList.a(capacity));
        }
        NumberList numbers = ads_mobile_sdk.yw.o(instance);
        int value = detection.getNumber();
        ((ads_mobile_sdk.y81) numbers).b(value);
    }

    /**
     * The same check runs once per batch, then numbers are appended in iteration order. An empty
     * list still runs the check.
     */
    public final void addNumbers(ArrayList<ads_mobile_sdk.ww> detections) {
        b();
        ads_mobile_sdk.yw instance = (ads_mobile_sdk.yw) this.b;
        NumberList old = ads_mobile_sdk.yw.o(instance);
        if (!((ads_mobile_sdk.j) old).a) {
            ads_mobile_sdk.y81 oldList = (ads_mobile_sdk.y81) old;
            int capacity = oldList.c * 2;
            ads_mobile_sdk.yw.p(instance, oldList.a(capacity));
        }
        for (ads_mobile_sdk.ww detection : detections) {
            NumberList numbers = ads_mobile_sdk.yw.o(instance);
            int value = detection.getNumber();
            ((ads_mobile_sdk.y81) numbers).b(value);
        }
    }

    /**
     * Reads the list without calling b() or checking the flag.
     */
    public final ads_mobile_sdk.d91 getNumbers() {
        ads_mobile_sdk.yw instance = (ads_mobile_sdk.yw) this.b;
        return new ads_mobile_sdk.d91(ads_mobile_sdk.yw.o(instance), ads_mobile_sdk.yw.O());
    }
}
