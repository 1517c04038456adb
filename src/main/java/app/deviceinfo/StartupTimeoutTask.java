/*
 * Handles the delayed post that WebGuardSession.start schedules 10 seconds after starting the
 * service. It does nothing if the session was already marked started. If CYFWebViewService.w now
 * reads true, it marks the session started. Otherwise it logs a warning and calls
 * restartSession(true). Exceptions are logged and not rethrown, so they never reach the
 * main-looper Handler that runs this task.
 */
package app.deviceinfo;

import com.lormeto.cyfsecurity.CYFWebViewService;

import unnamed.ComposeAndStringHelpers;

import util.Logger2;

// Restarts the session when the web view service has not come up in time.
class StartupTimeoutTask implements Runnable
{
    public static String timeoutMessage = StringDecoder.decode("");
    public static String timeoutErrorPrefix = StringDecoder.decode("");
    public final WebGuardSession session;

    public StartupTimeoutTask(WebGuardSession webviewSession)
    {
        this.session = webviewSession;
    }

    @Override
    public final void run()
    {
        WebGuardSession webviewSession = this.session;
        try
        {
            if (webviewSession.startupComplete.get())
            {
                return;
            }
            if (CYFWebViewService.w.get())
            {
                webviewSession.markStarted();
                return;
            }
            Logger2.warn(WebGuardSession.logTag, timeoutMessage);
            webviewSession.restartSession(true);
        }
        catch (Exception e)
        {
            Logger2.error(WebGuardSession.logTag, ComposeAndStringHelpers.appendStringError(new StringBuilder(), timeoutErrorPrefix, e));
        }
    }
}
