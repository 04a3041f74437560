package unnamed;

/**
 * Computes a numeric value from an HCT color.
 */
public interface ValueProvider {
	double computeValue(ColorHct hct);
}
