/*
 * Binder interface whose descriptor is formed by turning each '$' in its name into a dot.
 */
package unnamed;

import android.os.IInterface;

public interface ICustomTabsCallback extends IInterface {
	String DESCRIPTOR =
			"android$support$customtabs$ICustomTabsCallback".replace('$', '.');
}
