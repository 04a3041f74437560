package com.model.creative.launcher;

/**
 * The home screen that LauncherModel binds its items to; the launcher activity implements it.
 */
public interface LauncherModel$Callbacks {
}
