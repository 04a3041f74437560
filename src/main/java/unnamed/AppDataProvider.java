package unnamed;

/**
 * Implemented by an application that keeps the lists of all and recent apps.
 */
public interface AppDataProvider {
}
