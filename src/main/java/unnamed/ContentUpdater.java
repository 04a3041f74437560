/*
 * Extends LifecycleContract with a content refresh hook and a window-insets hook.
 */
package unnamed;

public interface ContentUpdater extends LifecycleContract {
    void refreshContent();

    void applyInsets(WindowInsetsHolder windowInsetsHolder);

}
