package com.model.creative.launcher;

import com.google.gson.reflect.TypeToken;
import com.model.creative.launcher.hideapps.App;

import java.util.ArrayList;

/**
 * The type of the private folder's app list as stored in JSON.
 */
final class Workspace$25$10 extends TypeToken<ArrayList<App>> {
}
