/*
 * Wraps an EditorConnection through ConnectionWrapperBase: closing a delegate calls its
 * closeConnection, code-point deletions go to the current delegate or report false when none is
 * set, and getHandler returns null.
 */
package unnamed;

import android.os.Handler;

public class DelegatingConnectionWrapper extends ConnectionWrapperBase {
   public DelegatingConnectionWrapper(EditorConnection connection, ConnectionListener listener) {
      super(connection, listener);
   }

   @Override
   public final void closeDelegate(EditorConnection connection) {
      connection.closeConnection();
   }

   @Override
   public final boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
      EditorConnection delegate = this.delegate;
      return delegate != null?delegate.deleteSurroundingTextInCodePoints(beforeLength, afterLength):false;
   }

   @Override
   public final Handler getHandler() {
      return null;
   }
}
