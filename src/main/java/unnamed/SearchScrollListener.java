/*
 * Holds a search activity and a float offset for the scroll and offset callbacks it implements.
 */
package unnamed;

import com.example.search.SearchActivity;

public final class SearchScrollListener implements ScrollCallback, OffsetCallback {
   public final SearchActivity activity;
   public final float offset;

   public SearchScrollListener(SearchActivity activity, float offset) {
      this.activity = activity;
      this.offset = offset;
   }
}
