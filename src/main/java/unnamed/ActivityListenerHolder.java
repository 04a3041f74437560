/*
 * Pairs a volatile activity reference, which any thread sees up to date, with a copy-on-write
 * listener set whose iteration works on a snapshot.
 */
package unnamed;

import androidx.activity.ComponentActivity;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ActivityListenerHolder {
    public volatile ComponentActivity activity;
    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();
}
