/*
 * A delayed task that clears whatever animation is still running on the captured cell's view.
 */
package com.model.creative.launcher;

final class Hotseat$1 implements Runnable {
    final CellLayout$CellInfo info;

    public Hotseat$1(CellLayout$CellInfo info) {
        this.info = info;
    }

    @Override
    public final void run() {
        info.cell.clearAnimation();
    }
}
