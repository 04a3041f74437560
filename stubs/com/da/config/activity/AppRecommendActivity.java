package com.da.config.activity;

import android.app.Activity;

import com.da.config.view.RecommendPreviewView;

import unnamed.RecommendItem;

/**
 * Stand-in (stubs/): the ad library's full-screen app recommendation (com.da.config), which is not
 * in this build. The recommendations come from the ad server, so none is ever loaded and nothing
 * opens this screen; the recommended app and its preview are what its buttons and loader read.
 */
public class AppRecommendActivity extends Activity {
    public RecommendItem recommendInfo;
    public RecommendItem recommendItem;
    public RecommendPreviewView preview;
}
