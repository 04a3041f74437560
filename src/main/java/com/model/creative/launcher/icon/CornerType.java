/*
 * Lists the corner kinds a CornerConfig can name; getRoundCorner uses ROUND and the squircle shape
 * uses SQUIRCLE.
 */
package com.model.creative.launcher.icon;

public enum CornerType {
    CROP,
    ROUND,
    SQUIRCLE;

}
