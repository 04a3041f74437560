/*
 * Exposes one getter that returns a MatrixTextElement.
 */
package unnamed;

public interface SourceProvider {
    MatrixTextElement getSource();
}
