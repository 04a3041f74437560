package unnamed;

/**
 * Implemented by an application that hosts the toolbox.
 */
public interface ToolboxApplication {
}
