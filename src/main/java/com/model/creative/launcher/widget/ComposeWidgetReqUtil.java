package com.model.creative.launcher.widget;

import java.util.ArrayList;

/** Requests of the compose widgets (their edit sheet and the pictures it asks for). */
public final class ComposeWidgetReqUtil {
    /** The request code under which the compose widget editor asks for a result. */
    public static final int requestCode = 0;

    /** The kinds of data the launcher's own compose widget shows, in the edit sheet's order. */
    private static final String[] INTERNAL_KINDS = {"calendar", "weather", "battery", "music", "free_style"};

    private ComposeWidgetReqUtil() {
    }

    /**
     * The contents the edit sheet offers for a compose widget: one bean a kind, named by the
     * widget type it gives the widget ("internal_widget_" and the kind).
     */
    public static ArrayList<ClockFreeStyleBean> getXmodelComposeInternalBeans() {
        ArrayList<ClockFreeStyleBean> beans = new ArrayList<>();
        for (String kind : INTERNAL_KINDS) {
            ClockFreeStyleBean bean = new ClockFreeStyleBean();
            bean.setName("internal_widget_" + kind);
            bean.setCategory(kind);
            beans.add(bean);
        }
        return beans;
    }
}
