/*
 * Asks the runner to retry, after logging a warning, unless the runner has been destroyed. Errors
 * from the retry are only logged.
 */
package app.deviceinfo;

import unnamed.ComposeAndStringHelpers;

import util.Logger2;

/**
 * ScheduledRetryTask — retries the runner unless it has been destroyed.
 */
class ScheduledRetryTask implements Runnable {

    public static String logTag = StringDecoder.decode("");
    public static String logMessage = StringDecoder.decode("");
    public static String errorPrefix = StringDecoder.decode("");
    public final WebViewRunner runner;

    public ScheduledRetryTask(WebViewRunner runner) {
        this.runner = runner;
    }

    @Override
    public final void run() {
        WebViewRunner outer = this.runner;
        try {
            // Checked when the task runs, not when it is scheduled, so a destroy in between
            // cancels the retry.
            if (outer.destroyed.get()) return;
            Logger2.warn(logTag, logMessage);
            WebViewRunner.retry(outer);
        } catch (Exception e) {
            Logger2.error(logTag,
                    ComposeAndStringHelpers.concat(new StringBuilder(), errorPrefix, e));
        }
    }
}
