/*
 * Abstract base that joins BaseCallbackTask with the CallbackTask interface and adds no members.
 */
package unnamed;

public abstract class AbstractCallbackTask extends BaseCallbackTask implements CallbackTask {}
