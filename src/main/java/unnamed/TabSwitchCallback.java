/*
 * Callback bound to a ThemeTabFragment. When onComplete fires, it moves the fragment's pager to
 * page 0 for tab index 0 and to page 2 for any other index.
 */
package unnamed;

public final class TabSwitchCallback implements WindowInsetsListener {
    public final int tabIndex;
    public final ThemeTabFragment host;

    public TabSwitchCallback(ThemeTabFragment fragment, int TAB_RECENT) {
        tabIndex = TAB_RECENT;
        host = fragment;
    }
    @Override
    public final void onComplete() {
        int tab = tabIndex;
        ThemeTabFragment host = this.host;

        // Any nonzero index, not just one particular value, selects page 2.
        if (tab != 0) {
            ThemeTabPagerBinding binding = host.binding;
            if (binding == null) {
                // If throwUninitialized returns, throw null still raises a NullPointerException,
                // so a null binding never reaches setCurrentItem.
                BindingErrors.throwUninitialized("binding");
                throw null;
            }
            binding.viewPager.setCurrentItem(2);
        } else {
            ThemeTabPagerBinding binding = host.binding;
            if (binding == null) {
                BindingErrors.throwUninitialized("binding");
                throw null;
            }
            binding.viewPager.setCurrentItem(0);
        }
    }
}
