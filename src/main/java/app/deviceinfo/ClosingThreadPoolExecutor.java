/*
 * Thread pool that prints the stack trace of any task failure it sees and whose close blocks until
 * every queued and running task has finished.
 */
package app.deviceinfo;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

class ClosingThreadPoolExecutor extends ThreadPoolExecutor implements AutoCloseable {

    @Override
    public final void afterExecute(Runnable r, Throwable t) {
        super.afterExecute(r, t);
        if (t != null) {
            t.printStackTrace();
        }
    }

    @Override
    public final void close() {
        // The common ForkJoinPool and an already terminated pool are left alone; otherwise
        // shutdown stops new submissions and the loop waits in one-day slices until termination.
        if ((ExecutorService) this != ForkJoinPool.commonPool() && !this.isTerminated()) {
            this.shutdown();
            boolean shouldInterrupt = false;

            boolean terminated = false;
            do {
                try {
                    terminated = this.awaitTermination(1L, TimeUnit.DAYS);
                } catch (InterruptedException e) {
                    // The first interrupt escalates to shutdownNow, which interrupts running
                    // tasks; waiting still continues, and the interrupt status is restored on the
                    // calling thread at the end.
                    if (!shouldInterrupt) {
                        shouldInterrupt = true;
                        this.shutdownNow();
                    }
                }
            } while(!terminated);

            if (shouldInterrupt) {
                Thread.currentThread().interrupt();
            }
        }
    }

    public ClosingThreadPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue workQueue, ThreadFactory threadFactory) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory);
    }
}
