package unnamed;

import java.util.Collections;
import java.util.List;

/*
 * Stand-in for the Play Billing library's shaded immutable list (not served): lets TaskRunnable2
 * cases 25 and 26 compile.
 */
public final class CompactList {
    public static final List EMPTY = Collections.emptyList();

    private CompactList() {
    }
}
