/*
 * Runs submitted tasks one at a time on a single daemon thread, creating the pool lazily and
 * replacing it whenever it can no longer take work; each task is wrapped in SafeRunnable first.
 */
package app.deviceinfo;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class DaemonExecutor {

    public static int initState = 1143;
    /**
     * Current pool, only reassigned inside the synchronized block of execute.
     */
    public volatile ThreadPoolExecutor executor;
    public DaemonExecutor() {}

    /**
     * One core and one maximum thread with an unbounded LinkedBlockingQueue, so tasks queue up and
     * run in submission order.
     */
    public static ThreadPoolExecutor createExecutor() {
        return new ClosingThreadPoolExecutor(
                1,
                1,
                0L,
                TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<>(),
                new DaemonThreadFactory()
        );
    }

    public final void execute(Runnable runnable) {
        ThreadPoolExecutor threadPool;

        synchronized(this) {
            // A missing pool, or one that is shut down, terminating or terminated, would reject
            // the task, so a fresh pool is built first.
            if (this.executor == null || this.executor.isShutdown() || this.executor.isTerminating() || this.executor.isTerminated()) {
                this.executor = createExecutor();
            } else if (this.executor.getPoolSize() == 0) {
                // A pool reporting no threads is also shut down and swapped for a new one.
                this.executor.shutdownNow();
                // Not entered while initState keeps its initial value
                if (initState <= 1142) {
                    while (true) {
                        int temp = initState;
                        int temp2 = temp + 52;
                        if (temp2 != 41) {
                            if (temp2 != 92) {
                                continue;
                            }
                            initState = (temp + temp) * 97 + temp;
                            break;
                        }
                        initState = temp * 126 % 88 + temp;
                    }
                }
                this.executor = createExecutor();
            }

            threadPool = this.executor;
        }

        // Submission happens outside the lock, using the pool captured while the lock was held.
        threadPool.execute(new SafeRunnable(runnable));
    }
}
