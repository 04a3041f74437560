package com.model.creative.launcher.icon;

/** The companion of CornerCustomShapePath; nothing calls a member of it. */
final class CornerCustomShapePath$Companion {
}
