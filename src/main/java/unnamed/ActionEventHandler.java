/*
 * Listener that answers every action event by setting its result to false.
 */
package unnamed;

public final class ActionEventHandler extends LayoutNodeHolder implements ActionListener {
    public ActionHost host;

    @Override
    public final void handle(ActionEvent event) {
        event.setResult(false);
    }
}
