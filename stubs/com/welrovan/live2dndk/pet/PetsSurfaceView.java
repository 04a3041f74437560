package com.welrovan.live2dndk.pet;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/*
 * Stand-in (stubs/): the Live2D pet renderer, a native (NDK) surface that draws the desktop pet.
 * The native library is not part of this build; this plain view only keeps the places on the
 * desktop (spatial targets) it is given, and draws nothing.
 */
public class PetsSurfaceView extends View {
    private final List<Object> mSpatialTargets = new ArrayList<>();

    public PetsSurfaceView(Context context) {
        super(context);
    }

    /** The desktop items the pet may walk to; null clears them. */
    public void setSpatialTargets(List<?> targets) {
        mSpatialTargets.clear();
        if (targets != null) {
            mSpatialTargets.addAll(targets);
        }
    }
}
