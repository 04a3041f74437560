/*
 * Runs over workspace items and refreshes badges on the views whose package key is in
 * `updateBadges`. It also records the container id of each refreshed item in `folderIds`. Mode 0
 * considers only shortcuts shown as `BubbleTextView`. Every other mode also handles suggested apps
 * of type 100 and `AppInfo` items, and badges both `BubbleTextView` and `PagedViewIcon` views.
 */
package com.model.creative.launcher;

import android.view.View;

import com.model.creative.launcher.notificationbadge.badge.PackageKey;

import java.util.HashSet;

final class Workspace$29 implements Workspace$ItemOperator {

    public final int mode;
    final PackageKey packageKey;
    final HashSet updateBadges;
    final HashSet folderIds;

    public Workspace$29(PackageKey packageKey, HashSet updateBadges, HashSet folderIds, int mode) {
        this.mode = mode;
        this.packageKey = packageKey;
        this.updateBadges = updateBadges;
        this.folderIds = folderIds;
    }

    @Override
    public final void evaluate(View view, ItemInfo info) {
        int mode = this.mode;
        // One `PackageKey` is reused for every item; `updateFromItemInfo` refills it from the
        // current item and must run before the `contains` check, so a single instance cannot
        // evaluate two items at once.
        PackageKey key = packageKey;
        HashSet set = updateBadges;
        HashSet set1 = folderIds;
        switch (mode) {
            case 0:
                // A false result from `updateFromItemInfo` short-circuits the check, so such items
                // are skipped.
                if (info instanceof ShortcutInfo && view instanceof BubbleTextView && key.updateFromItemInfo(info)
                        && set.contains(key)) {
                    ((BubbleTextView) view).applyBadgeState(info, true);
                    // The container is recorded only when the badge was applied, so `folderIds`
                    // lists just the containers whose items changed.
                    set1.add(info.container);
                }
                return;
            default:
                // A `SuggestAppInfo` whose `infoType` isn't 100, or whose key fails to load, falls
                // to the `else if`, which requires `AppInfo` or `ShortcutInfo`.
                if (info instanceof SuggestAppInfo && ((SuggestAppInfo) info).infoType == 100
                        && key.updateFromItemInfo(info)) {
                    if (set.contains(key)) {
                        if (view instanceof BubbleTextView) {
                            ((BubbleTextView) view).applyBadgeState(info, true);
                        } else if (view instanceof PagedViewIcon) {
                            ((PagedViewIcon) view).applyBadgeState(info, true);
                        }
                        // The container is added even when the view is neither icon type and no
                        // badge was drawn.
                        set1.add(info.container);
                    }
                } else if ((info instanceof AppInfo || info instanceof ShortcutInfo) && key.updateFromItemInfo(info)
                        && set.contains(key)) {
                    if (view instanceof BubbleTextView) {
                        ((BubbleTextView) view).applyBadgeState(info, true);
                    } else if (view instanceof PagedViewIcon) {
                        ((PagedViewIcon) view).applyBadgeState(info, true);
                    }
                    // Same rule as the suggested-app branch: the container is recorded once the
                    // key matched, whatever the view type.
                    set1.add(info.container);
                }
                return;
        }
    }
}
