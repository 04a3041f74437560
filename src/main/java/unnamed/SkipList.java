/*
 * A List that also implements RandomAccess and declares skip(int), which returns another SkipList.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface SkipList extends List, RandomAccess {
   SkipList skip(int count);
}
