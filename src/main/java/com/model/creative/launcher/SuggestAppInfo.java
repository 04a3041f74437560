package com.model.creative.launcher;

/** An app the drawer suggests; infoType 100 marks a suggested app that shows its badge. */
public class SuggestAppInfo extends ItemInfo {
    public int infoType;
}
