/*
 * Runnable that carries an error and its delegate across threads. deliverError posts it to the
 * main looper when called off the main thread, and run() calls deliverError again, which then
 * invokes the delegate directly because it is now on the main thread.
 */
package com.brivono.fs.trframework;

class ErrorDeliveryTask implements Runnable
{
    public final TRFramework framework;
    public final TRError error;
    public final TRFramework.TRErrorDelegate delegate;

    public ErrorDeliveryTask(TRFramework framework, TRError error, TRFramework.TRErrorDelegate delegate) {
        this.framework = framework;
        this.error = error;
        this.delegate = delegate;
    }

    @Override
    public final void run() {
        final TRError lError = this.error;
        final TRFramework.TRErrorDelegate lCallback = this.delegate;

        framework.deliverError(lError, lCallback);
    }
}
