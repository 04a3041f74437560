/*
 * Creates threads named with a counter that starts at 0; AtomicInteger keeps the numbers distinct
 * even under concurrent newThread calls.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Thread factory that numbers the threads it creates.
 */
public final class ThreadPoolFactory implements ThreadFactory {

    public final AtomicInteger threadCounter = new AtomicInteger();

    @Override
    public Thread newThread(final Runnable r) {
        return new Thread(r, "myThreadPool thread:" + threadCounter.getAndIncrement());
    }
}
