package com.model.creative.launcher;

/**
 * An item being dragged onto the desktop from a list (a widget or a shortcut) before it has a
 * row of its own.
 */
public class PendingAddItemInfo extends ItemInfo {
}
