/*
 * Declares one operation that takes a value and a callback and returns an Object.
 */
package unnamed;

public interface Invokable {
    Object invoke(Object value, ads_mobile_sdk.uh1 callback);
}
