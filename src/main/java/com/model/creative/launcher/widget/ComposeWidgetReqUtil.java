package com.model.creative.launcher.widget;

/** Requests of the compose widgets (their edit sheet and the pictures it asks for). */
public final class ComposeWidgetReqUtil {
    /** The request code under which the compose widget editor asks for a result. */
    public static final int requestCode = 0;

    private ComposeWidgetReqUtil() {
    }
}
