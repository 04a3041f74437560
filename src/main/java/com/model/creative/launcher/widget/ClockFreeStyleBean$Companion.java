package com.model.creative.launcher.widget;

/** ClockFreeStyleBean's companion; its callers use none of its members. */
public final class ClockFreeStyleBean$Companion {
}
