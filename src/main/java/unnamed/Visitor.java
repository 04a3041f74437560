package unnamed;

import java.util.List;

/** Hands a result and its items to the dispatcher it holds (MultiTypeHolder). */
public interface Visitor {
    void dispatchItems(ResultInfo result, List items);
}
