package unnamed;

import java.util.TimerTask;

import com.model.creative.switchwidget.util.DraggableGridView;

/**
 * Runs once, 1 s after a dragged switch of the grid (DraggableGridView) entered an edge zone: the
 * grid's timer is over, and the grid lays its items out again on the main thread.
 */
public final class EdgeScrollTask extends TimerTask {
    public final DraggableGridView grid;

    public EdgeScrollTask(DraggableGridView grid) {
        this.grid = grid;
    }

    @Override
    public void run() {
        this.grid.dragupdatehandler.post(() -> {
            this.grid.edgeTimer = null;
            this.grid.requestLayout();
        });
    }
}
