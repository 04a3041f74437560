/*
 * A dialog click listener that ignores every click and both of its arguments.
 */
package com.model.creative.launcher;

import android.content.DialogInterface;

final class Launcher$32 implements DialogInterface.OnClickListener {

    public Launcher$32() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
