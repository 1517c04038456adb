/*
 * Runs a task and prints any Throwable it throws instead of letting it reach the executing thread,
 * so a pool worker survives a failing task.
 */
package app.deviceinfo;

class SafeRunnable implements Runnable {
    public final Runnable task;
    public SafeRunnable(Runnable task){
        this.task = task;
    }

    @Override
    public final void run() {
        try {
            this.task.run();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
