package unnamed;

/**
 * Marks the launcher's own application.
 */
public interface LauncherContract {
}
