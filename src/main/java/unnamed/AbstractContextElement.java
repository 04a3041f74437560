/*
 * Base coroutine context element that stores its key once and implements every other context
 * operation by handing itself to static helpers in CoroutineLauncher. fold, get, minusKey and plus
 * each pass this element and the caller's argument on and return the helper's result, cast where
 * the interface is generic, so subclasses only supply the key.
 */
package unnamed;

public abstract class AbstractContextElement implements CoroutineContextElement {

    private final sz0 key;

    public AbstractContextElement(sz0 key) {
        this.key = key;
    }

    @Override
    public <R> R fold(R initial, ComposableInvoke2 operation) {
        return (R) CoroutineLauncher.foldElement(this, initial, operation);
    }

    @Override
    public <E extends CoroutineContextElement> E get(sz0 key) {
        return (E) CoroutineLauncher.getElement(this, key);
    }

    @Override
    public sz0 getKey() {
        return this.key;
    }

    @Override
    public CoroutineContextSet minusKey(sz0 key) {
        return CoroutineLauncher.minusElementKey(this, key);
    }

    @Override
    public CoroutineContextSet plus(CoroutineContextSet context) {
        return CoroutineLauncher.plusContext(this, context);
    }
}
