package unnamed;

import java.util.logging.Logger;

public abstract class IoLogging {
    /**
     * Log output goes to the logger named here.
     */
    public static final Logger LOGGER = Logger.getLogger("okio.Okio");
}
