/*
 * Ten keys for the view values and timing settings an animator sets.
 */
package com.model.creative.launcher;

enum LauncherViewPropertyAnimator$Properties {
    TRANSLATION_X,
    TRANSLATION_Y,
    SCALE_X,
    SCALE_Y,
    ROTATION_Y,
    ALPHA,
    START_DELAY,
    DURATION,
    INTERPOLATOR,
    WITH_LAYER,
    ;
}
