/*
 * Holds a single static Gson instance for callers to share for JSON conversion.
 */
package unnamed;

import com.google.gson.Gson;

public abstract class JsonHelper {
   public static final Gson GSON = new Gson();
}
