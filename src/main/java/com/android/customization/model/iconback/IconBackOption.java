package com.android.customization.model.iconback;

/**
 * An icon back offered by the style picker's icon back section; the first of a fetched list becomes
 * the selection (SwitchingHandler.setOptions).
 */
public class IconBackOption {
}
