/*
 * Contract for an object with a name, a label setter and four key sets (selected, checked, hidden,
 * pinned), each replaced wholesale through a HashSet setter.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public interface ItemSelectionState {
    Set getSelectedKeys();

    void setSelected(HashSet keys);

    void setChecked(HashSet keys);

    void setHidden(HashSet keys);

    void setPinned(HashSet keys);

    String getName();

    void setLabel(String title);

    Set getChecked();

    Set getHidden();

    Set getPinned();
    
}
