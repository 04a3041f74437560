package com.welrovan.editlib;

import androidx.activity.ComponentActivity;

/**
 * The icons of one icon pack to choose a new icon from (extras package_name and app_name), started
 * for result 16 by the icon edit's picker (Workspace$25$8). Its grid of icons (ActionDispatcher
 * case 1) is not built yet: the screen is empty and gives no result.
 */
public class ChangeIconSelectActivity extends ComponentActivity {
}
