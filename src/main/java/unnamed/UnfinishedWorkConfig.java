package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * The interval is one hour, 3,600,000 ms.
 */
public abstract class UnfinishedWorkConfig {
   public static final String logTag;
   public static final long intervalMillis;

   static {
      logTag = WorkLogger.createTag("UnfinishedWorkListener");
      intervalMillis = TimeUnit.HOURS.toMillis(1L);
   }
}
