package com.model.creative.launcher;

/** The ruler section of an app label under a user-defined drawer order. */
public interface AppsCustomizeCellLayoutNVertical$SectionNameComputer {
    String computeSectionName(String label);
}
