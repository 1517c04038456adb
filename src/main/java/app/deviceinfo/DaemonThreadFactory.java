/*
 * Produces daemon threads that all share one fixed name, so pool threads never keep the process
 * alive on their own.
 */
package app.deviceinfo;

import java.util.concurrent.ThreadFactory;

class DaemonThreadFactory implements ThreadFactory {
    public static String threadName = StringDecoder.decode("");

    public DaemonThreadFactory() {}

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, threadName);
        thread.setDaemon(true);
        return thread;
    }
}
