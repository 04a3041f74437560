/*
 * Scans one page's item views and attaches onboarding tips beside them. A shortcut whose intent
 * data has scheme com.model.creative.launcher and host add_app_icon gets the add-icon tip, and an
 * item whose title equals the toolbox shortcut name gets the toolbox tip. Both tip views are held
 * by the Launcher, inflated only when absent and then reused, and are added to the layout only
 * while they have no parent.
 */
package com.model.creative.launcher;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

final class Launcher$3 implements Runnable {
    final Launcher launcher;
    final ViewGroup shortcutAndWidgetContainer;
    /**
     * Each flag turns on one tip check independently, so both may run in the same pass.
     */
    final boolean addIconTip;
    final CellLayout layoutParent;
    final boolean finalToolboxTip;

    public Launcher$3(final Launcher launcher, final ShortcutAndWidgetContainer ShortcutAndWidgetContainer,
               final boolean addIconTip, final CellLayout layoutParent, final boolean finalToolboxTip) {
        this.launcher = launcher;
        this.shortcutAndWidgetContainer = ShortcutAndWidgetContainer;
        this.addIconTip = addIconTip;
        this.layoutParent = layoutParent;
        this.finalToolboxTip = finalToolboxTip;
    }

    @Override
    public final void run() {
        final ViewGroup shortcutAndWidgetContainer = this.shortcutAndWidgetContainer;
        final int childCount = shortcutAndWidgetContainer.getChildCount();
        for (int i = 0; i < childCount; ++i) {
            final View child = shortcutAndWidgetContainer.getChildAt(i);
            final Object tag = child.getTag();
            // Shortcuts are checked for the add-icon tip first; the toolbox branch then checks
            // every item info, shortcuts included.
            if (tag instanceof ShortcutInfo && this.addIconTip) {
                final ShortcutInfo shortcutInfo = (ShortcutInfo)tag;
                if (shortcutInfo.intent != null && shortcutInfo.intent.getData() != null) {
                    final Uri data = shortcutInfo.intent.getData();
                    final String host = data.getHost();
                    final String scheme = data.getScheme();
                    if (host != null && scheme != null) {
                        // Scheme and host are both lowercased before comparing, so case
                        // differences still match; a null host or scheme skips the check.
                        final String lowerCase = scheme.toLowerCase();
                        final BitmapDrawable sBackgroundIconBelow = Launcher.sBackgroundIconBelow;
                        if (TextUtils.equals((CharSequence) lowerCase, (CharSequence) "com.model.creative.launcher") && TextUtils.equals((CharSequence) host.toLowerCase(), (CharSequence) "add_app_icon")) {
                            if (Launcher.accessAddIconTipView(this.launcher) == null) {
                                Launcher.accessSetAddIconTipView(this.launcher, LayoutInflater.from(this.launcher).inflate(R.layout.add_app_icon_view, (ViewGroup) null));
                            }
                            // The listener is set again on every match, replacing any earlier one.
                            Launcher.accessAddIconTipView(this.launcher).setOnClickListener((View.OnClickListener) new Hotseat$2(7, this));
                            if (Launcher.accessAddIconTipView(this.launcher).getParent() == null) {
                                // Placed one row above the shortcut, spanning 3 columns and 2
                                // rows: a shortcut at (1, 2) puts the tip at (1, 1). The add-icon
                                // preference is cleared only when the tip is actually added.
                                this.layoutParent.addViewToCellLayout(Launcher.accessAddIconTipView(this.launcher), -1, -1, new CellLayout.LayoutParams(shortcutInfo.cellX, shortcutInfo.cellY - 1, 3, 2), false);
                                Launcher.accessSharedPrefs(this.launcher).edit().putBoolean("first_show_add_icon_tip", false).apply();
                            }
                        }
                    }
                }
            }
            if (tag instanceof ItemInfo && this.finalToolboxTip) {
                final ItemInfo itemInfo = (ItemInfo)tag;
                // Matched by title against the string resource, not by intent.
                if (TextUtils.equals((CharSequence)this.launcher.getResources().getString(R.string.tool_box_shortcut_name), itemInfo.title)) {
                    if (Launcher.accessToolboxTipView(this.launcher) == null) {
                        Launcher.accessSetToolboxTipView(this.launcher, LayoutInflater.from(this.launcher).inflate(R.layout.toolbox_shortcut_tip_view, (ViewGroup) null));
                    }
                    // Clicking the tip acts as a click on this item's view.
                    Launcher.accessToolboxTipView(this.launcher).setOnClickListener((View.OnClickListener) new Launcher$3$2(this, child));
                    if (Launcher.accessToolboxTipView(this.launcher).getParent() == null) {
                        // Two columns left of and one row below the item, spanning 3 by 1: an item
                        // at (3, 2) gives (1, 3). No preference is written here; that happens on
                        // click.
                        this.layoutParent.addViewToCellLayout(Launcher.accessToolboxTipView(this.launcher), -1, R.id.include_transparent_container_sws, new CellLayout.LayoutParams(itemInfo.cellX - 2, itemInfo.cellY + 1, 3, 1), false);
                    }
                }
            }
        }
    }
}
