/*
 * Contract for receiving an integer event type together with its data object.
 */
package unnamed;

public interface EventDispatcher {
	void dispatchEvent(int eventType, Object eventData);
}
