/*
 * Creates the java.util.logging Logger named after the given class on the first getLogger call and
 * caches it; double-checked locking on a private lock with a volatile field lets later calls skip
 * synchronization.
 */
package unnamed;

import java.util.logging.Logger;

public final class LazyLogger {
   public final String loggerName;
   public final Object lock;
   public volatile Logger logger;

   public LazyLogger(Class type) {
      this.loggerName = type.getName();
      this.lock = new Object();
   }

   public final Logger getLogger() {
      Logger logger = this.logger;
      if (logger != null) {
         return logger;
      } else {
         Logger current;
         synchronized (this.lock) {
            current = this.logger;
            if (current == null) {
               return this.logger = Logger.getLogger(this.loggerName);
            }
         }

         return current;
      }
   }
}
