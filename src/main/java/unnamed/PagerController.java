/*
 * Lets a caller jump straight to a page number and set a change listener.
 */
package unnamed;

public interface PagerController {

    void snapToPageImmediately(int pageNumber);

    void setOnChangeListener(ChangeListener2 onChangeListener);
}
