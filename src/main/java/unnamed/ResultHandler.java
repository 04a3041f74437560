/*
 * Declares the three callbacks a result consumer implements (response, error, failure) plus two
 * interface constants computed by static methods. Reading either constant initialises the
 * interface, and computing initialized reads SdkRuntime.state, which initialises that runtime
 * class first.
 */
package unnamed;

public interface ResultHandler {
    /**
     * Computed by a method call, so accessing this constant triggers the interface's
     * initialisation.
     */
    int defaultValue = initDefaultValue();
    Object handleResponse(ads_mobile_sdk.zh3 response);

    Object handleError(ResumeCallback failure);

    Object handleFailure(ResumeCallback failure);

    static int initDefaultValue() {
        return 0;
    }

    boolean initialized = initialized();

    static boolean initialized() {
        // Reading the field forces the runtime's static initialization.
        SdkState initHolder = SdkRuntime.state;
        return true;
    }
}
