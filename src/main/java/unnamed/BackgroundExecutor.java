/*
 * Shared static thread pool for running work off the caller's thread; execute just hands the
 * Runnable to it.
 */
package unnamed;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class BackgroundExecutor {

    public static final ThreadPoolExecutor executor;


    static {
        BlockingQueue<Runnable> workQueue = new ArrayBlockingQueue<Runnable>(300);
        ThreadFactory threadFactory = new ThreadPoolFactory();
        RejectedExecutionHandler rejectedExecutionHandler = new OldestDiscardPolicy();
        // Keeps 5 core threads and grows toward 50 only once the 300-slot queue is full. Extra
        // threads exit after 5 idle seconds, and tasks that still do not fit go to
        // OldestDiscardPolicy.
        executor = new ThreadPoolExecutor(5, 50, 5L, TimeUnit.SECONDS, workQueue, threadFactory, rejectedExecutionHandler);
    }


    public static void execute(final Runnable runnable) {
        executor.execute(runnable);
    }


}
