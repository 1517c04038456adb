package com.oblevex.justinmobile.obscured;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public class SerialExecutor implements Executor {

    public final ArrayList tasks = new ArrayList();
    public boolean running = false;

    @Override
    public final void execute(final Runnable command) {
        // A task submitted from within a running task is only queued and gets drained by the outer
        // call.
        this.tasks.add(command);
        if (!this.running) {
            while (!this.tasks.isEmpty()) {
                final ArrayList queue = this.tasks;
                // Takes from the front of the list, so the oldest pending task runs first.
                final Runnable next = (Runnable) queue.remove(0);
                this.running = true;
                next.run();
                this.running = false;
            }
        }

    }
}
