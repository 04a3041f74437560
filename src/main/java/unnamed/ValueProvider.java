/*
 * Derives a double from an HCT colour, so callers can plug in a different measure per use.
 */
package unnamed;

import com.google.android.material.color.utilities.Hct;

public interface ValueProvider {
	double computeValue(Hct hct);
}
