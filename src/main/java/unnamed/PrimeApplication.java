package unnamed;

/**
 * Implemented by an application that can offer the prime dialog itself.
 */
public interface PrimeApplication {
}
