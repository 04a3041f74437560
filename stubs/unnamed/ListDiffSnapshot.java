package unnamed;

import androidx.recyclerview.widget.AsyncDifferConfig;

import java.util.List;

/*
 * Stand-in for AsyncListDiffer's diff callback over an old and a new list (an anonymous class; the
 * differ's config is package-private): lets Dispatcher's item checks compile; nothing of the app
 * runs it.
 */
public final class ListDiffSnapshot {
    public List oldList;
    public List newList;
    public Differ differ;

    public static final class Differ {
        public AsyncDifferConfig config;
    }
}
