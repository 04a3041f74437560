package unnamed;

/** A panel's controller: holds the listener told of the panel's updates. */
public class PanelController {
    public PanelListener listener;
}
