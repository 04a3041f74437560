/*
 * Animation property that writes a view's `translationY` from a `Float`. `get` always returns
 * null, so animators using it need explicit start values.
 */
package com.model.creative.launcher;

import android.util.Property;
import android.view.View;

final class Workspace$Direction$1 extends Property {

    @Override
    public final Object get(Object o) {
        View view = (View) o;
        return null;
    }

    @Override
    public final void set(Object o, Object o1) {
        ((View) o).setTranslationY((Float) o1);
    }

    public Workspace$Direction$1(Class c, String s) {
        super(c, s);
    }
}
