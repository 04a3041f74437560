package com.model.creative.launcher;

/** The drawer background colour being chosen on the drawer host, with the style chosen before. */
final class AppsCustomizeTabHost$6 {
    final AppsCustomizeTabHost owner;
    final String styleBefore;

    AppsCustomizeTabHost$6(AppsCustomizeTabHost owner, String styleBefore) {
        this.owner = owner;
        this.styleBefore = styleBefore;
    }
}
