/*
 * Listener extending LifecycleContract that receives an UpdateInfo through notifyUpdate.
 */
package unnamed;

public interface UpdateListener extends LifecycleContract {
    void notifyUpdate(UpdateInfo update);
}
