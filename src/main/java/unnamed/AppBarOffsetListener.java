package unnamed;

import com.google.android.material.appbar.AppBarLayout;

/** Lifts the picker's header (gives it a shadow) once it is scrolled up past the given offset. */
public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final int offset;

    public AppBarOffsetListener(int offset) {
        this.offset = offset;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        appBarLayout.setElevation(verticalOffset <= this.offset ? appBarLayout.getResources().getDisplayMetrics().density * 4 : 0);
    }
}
