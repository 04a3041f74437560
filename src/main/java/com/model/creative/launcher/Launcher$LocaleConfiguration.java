package com.model.creative.launcher;

/** The locale and mobile network codes the launcher last loaded its labels for. */
final class Launcher$LocaleConfiguration {
    public String locale;
    public int mcc = -1;
    public int mnc = -1;
}
