/*
 * Deferred folder cleanup. Kind 0 removes the hardware layer from the paged view, and any other
 * kind calls completeRunnable(false) on the folder.
 */
package com.model.creative.launcher;

import android.view.View;

final class Folder$8 implements Runnable {
    public final int kind;
    final Folder owner;

    public Folder$8(Folder folder, int i) {
        this.kind = i;
        this.owner = folder;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                this.owner.completeRunnable(false);
                break;
            }
            case 0: {
                this.owner.mFolderPagedView.setLayerType(View.LAYER_TYPE_NONE, null);
            }
        }
    }
}
