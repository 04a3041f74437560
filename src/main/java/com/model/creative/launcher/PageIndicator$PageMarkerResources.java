package com.model.creative.launcher;

/** The look of one page marker; the default is the indicator's plain dot. */
public class PageIndicator$PageMarkerResources {
    public PageIndicator$PageMarkerResources() {
    }
}
