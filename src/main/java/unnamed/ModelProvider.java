/*
 * Supplies a ModelHandle through its single method getSource.
 */
package unnamed;

public interface ModelProvider {
    ModelHandle getSource();
}
