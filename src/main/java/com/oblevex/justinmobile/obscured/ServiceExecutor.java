package com.oblevex.justinmobile.obscured;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * {@link Executor} that delegates every {@link java.lang.Runnable} to an {@link ExecutorService}
 */
public class ServiceExecutor implements Executor {

    public ExecutorService service;

    /**
     * service must be set before the first call, or this throws NullPointerException.
     */
    @Override
    public final void execute(final Runnable command) {
        service.execute(command);
    }

}
