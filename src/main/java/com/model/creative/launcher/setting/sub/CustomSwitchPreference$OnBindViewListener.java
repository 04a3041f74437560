package com.model.creative.launcher.setting.sub;

/** Told when the switch row's view is bound (CustomSwitchPreference). */
public interface CustomSwitchPreference$OnBindViewListener {
    void ready();
}
