/*
 * A RecyclerView scroll listener whose behaviour is chosen by listenerType. With type 0 its owner
 * is an EditModePagedView, and when scrolling settles it reports a changed page to the page
 * indicator, the page-change callback and the tab host. With type 1 its owner is an
 * AppsCustomizeCellLayoutNVertical, and on each scroll it maps the titles of the first and last
 * visible items to section names and lights that range on the ruler. The last reported page is
 * stored in the owner and read and written through static accessors on EditModePagedView. Any
 * other type value makes both callbacks do nothing.
 */
package com.model.creative.launcher;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.ScrubberChangeListener;
import unnamed.PinyinSectionHelper;

final class EditModePagedView$1 extends RecyclerView.OnScrollListener {
    /**
     * Selects both the owner's type and the callback that acts: 0 for the paged view's settle
     * handling, 1 for the vertical list's ruler update.
     */
    public final int listenerType;
    /**
     * Cast to EditModePagedView or AppsCustomizeCellLayoutNVertical according to listenerType, so
     * a mismatched pair throws ClassCastException on the first matching callback.
     */
    final ViewGroup owner;

    public EditModePagedView$1(ViewGroup viewGroup, int listenerType) {
        super();
        this.listenerType = listenerType;
        this.owner = viewGroup;
    }

    private final void onScrollStateChanged$com$model$creative$launcher$AppsCustomizeCellLayoutNVertical$1(RecyclerView recyclerView, int newState) {
    }

    /**
     * Only type 0 acts here; type 1 ignores state changes.
     */
    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        switch (listenerType) {
            case 0: {
                EditModePagedView modePagedView = (EditModePagedView) owner;
                // Only the idle state counts, so a page is reported once the snap helper has
                // settled and not on every frame of a drag or fling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The first visible adapter position, which is the page because each adapter
                    // item is one page; settling with item 2 first gives page 2.
                    int newPage = modePagedView.getCurrentPage();
                    // Comparing with the stored page stops repeated idle events on the same page
                    // from notifying again; snapToPageImmediately writes the same field, so a
                    // programmatic jump is not reported a second time when the list settles.
                    if (newPage != EditModePagedView.getLastNotifiedPage(modePagedView)) {
                        EditModePagedView.setLastNotifiedPage(modePagedView, newPage);
                        EditModePagedView.refreshPageIndicator(modePagedView, newPage);
                        // The callback is optional, and a set callback is cast to
                        // ScrubberChangeListener.
                        if (modePagedView.pageChangeCallback != null) {
                            ((ScrubberChangeListener) modePagedView.pageChangeCallback).onPageChanged(newPage);
                        }
                        // The tab host comes from setTabHost or, failing that, from a lookup in
                        // the launcher, so it can be null.
                        EditModeTabHost tabHost = EditModePagedView.getTabHostOf(modePagedView);
                        if (tabHost != null) {
                            tabHost.updateSectionKey();
                        }
                    }
                }
                return;
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        switch (listenerType) {
            case 1:
                final AppsCustomizeCellLayoutNVertical modePagedView = (AppsCustomizeCellLayoutNVertical) owner;
                // In the creative launcher build, any vertical movement first dismisses the search
                // keyboard view of the drawer's tab host.
                if (Utilities.IS_CREATIVE_LAUNCHER) {
                    PagedView pagedView = modePagedView.mParent;
                    if (pagedView != null) {
                        final AppsCustomizeTabHost tabHost = ((AppsCustomizePagedView) pagedView).getTabHost();
                        if (tabHost != null) {
                            // remove the search keyboard view once the list is scrolled vertically
                            if (dy != 0) {
                                tabHost.tryRemoveSearchKBView();
                            }
                        }
                    }
                }

                // Nothing is done without the list, its children or the ruler; requiring children
                // also means getChildAt(0) below returns a view.
                if (AppsCustomizeCellLayoutNVertical.getListView(modePagedView) == null || AppsCustomizeCellLayoutNVertical.getListView(modePagedView).getChildCount() <= 0 || AppsCustomizeCellLayoutNVertical.getRulerView(modePagedView) == null) {
                    return;
                }

                // While the list shows its own scroll bar, the ruler highlight is left as it is.
                if(AppsCustomizeCellLayoutNVertical.getListView(modePagedView).getShowScrollBar()){
                    return;
                }

                try {
                    String index;
                    String lastIndex;

                    // If the first child's bottom edge lies less than 20 pixels below the top, the
                    // child one row further on (index equal to the column count) is read instead;
                    // with 4 columns, a first child at y = -90 and height 100 ends at 10, so child
                    // 4 is used.
                    View child= recyclerView.getChildAt(0);
                    //多行的情况， 有换行。
                    if(child.getY() + child.getMeasuredHeight() < 20){
                        child = recyclerView.getChildAt( AppsCustomizeCellLayoutNVertical.getColumnCount(modePagedView));
                    }
                    // Only app icons carry an ItemInfo tag with a title; any other view, or a null
                    // child when fewer views than the column count are attached, gives an empty
                    // name.
                    if(child instanceof BubbleTextView){
                        ItemInfo info = (ItemInfo) child.getTag();
                        // A title that is not a String throws here, and the catch below leaves the
                        // ruler unchanged.
                        index = (String) info.title;
                    }else{
                        index = "";
                    }


                    // The last attached child supplies the end of the visible range.
                    child = recyclerView.getChildAt(recyclerView.getChildCount() - 1);
                    if(child instanceof BubbleTextView){
                        ItemInfo info = (ItemInfo) child.getTag();
                        lastIndex = (String) info.title;
                    }else{
                        lastIndex = "";
                    }

                    String start;
                    String end;
                    // When a section-name computer is set, both ends are mapped through it and
                    // used without the fallback below.
                    if(AppsCustomizeCellLayoutNVertical.getSectionNameComputer(modePagedView) != null){
                        //自定义排列方式后的section的start和end必须是设置的section，
                        start = AppsCustomizeCellLayoutNVertical.getSectionNameComputer(modePagedView).computeSectionName(index);
                        end = AppsCustomizeCellLayoutNVertical.getSectionNameComputer(modePagedView).computeSectionName(lastIndex);
                    }else {
                        // Otherwise both titles are mapped through the shared PinyinSectionHelper.
                        start = PinyinSectionHelper.getInstance().getSection(index);
                        end = PinyinSectionHelper.getInstance().getSection(lastIndex);

                        // Falls back to "a" when there is no start section or it comes after the
                        // end section by first character.
                        if (TextUtils.isEmpty(start) || (!TextUtils.isEmpty(end) && start.charAt(0) > end.charAt(0))) {
                            start = "a";
                        }
                    }
                    // Runs on every scroll callback, so the highlighted range follows the list as
                    // it moves.
                    AppsCustomizeCellLayoutNVertical.getRulerView(modePagedView).lightRuler(start, end, false);
                } catch (Exception e) {
                    // Any failure while reading children or computing sections is printed, and the
                    // scroll carries on.
                    e.printStackTrace();
                }
                break;
        }
    }
}
