package unnamed;

import java.util.Collection;

/** The callbacks told of packages added, changed or removed (MultiplexedReceiver kind 12). */
public interface PackageListener {
    Collection getPackages();
}
