package unnamed;

/**
 * Stand-in for protobuf's generated and empty message-info factories (package-private, not
 * exposed): lets MultiTypeHolder case 1 compile; nothing of the app runs it.
 */
public class FactoryHolder implements InfoFactory {
    public static final FactoryHolder sharedFactory = new FactoryHolder(0);
    public final int kind;

    public FactoryHolder(int kind) {
        this.kind = kind;
    }
}
