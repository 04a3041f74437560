package unnamed;

/**
 * Stand-in for protobuf's composite message-info factory (private, not exposed): the factories it
 * asks in turn; lets MultiTypeHolder case 1 compile; nothing of the app runs it.
 */
public class CompositeInfoFactory implements InfoFactory {
    public InfoFactory[] factories;
}
