package com.model.creative.launcher.icon;

/** An icon outline as a path string: SVG path data, or "SHAPE:" and the four corners. */
public interface CustomShapePath {
    String asPathString();
}
