package unnamed;

/**
 * Stand-in for protobuf's message-info factory role (package-private, not exposed): lets
 * MultiTypeHolder case 1 compile; nothing of the app runs it.
 */
public interface InfoFactory {
}
