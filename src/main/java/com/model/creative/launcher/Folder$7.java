/*
 * Clears a hardware layer once it is no longer needed. Kind 0 clears it on the folder itself, and
 * any other kind on the folder's content layout.
 */
package com.model.creative.launcher;

import android.view.View;

final class Folder$7 implements Runnable {
    public final int kind;
    final Folder owner;

    public Folder$7(Folder folder, int i) {
        this.kind = i;
        this.owner = folder;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                this.owner.mContent.setLayerType(View.LAYER_TYPE_NONE, null);
                break;
            }
            case 0: {
                this.owner.setLayerType(View.LAYER_TYPE_NONE, null);
            }
        }
    }
}
