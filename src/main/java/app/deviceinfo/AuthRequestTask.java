/*
 * Runs one authentication request for a WebGuardSession. It builds an AuthClient from the
 * session's current URL, secret, device tag, auth token and StartTimes.startTime, with a
 * ResultCallback that points back at this task. It then publishes the client as the session's
 * active request and starts it. If any step throws, both platforms are closed out as failed, the
 * active request is closed and CYFMonitor.f receives 6.
 */
package app.deviceinfo;

import com.lormeto.cyfsecurity.CYFMonitor;

import unnamed.ComposeAndStringHelpers;

import util.Logger2;

class AuthRequestTask implements Runnable
{
    public static String runErrorPrefix = StringDecoder.decode("");
    public final WebGuardSession session;

    static
    {
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    public AuthRequestTask(WebGuardSession webviewSession)
    {
        this.session = webviewSession;
    }

    @Override
    public final void run()
    {
        try
        {
            WebGuardSession webviewSession;
            AuthClient client = new AuthClient(session.application, session.serverUrl, session.appSecret, session.deviceTag, session.authToken,
                    Long.toString(StartTimes.startTime), new ResultCallback(this));
            // The client is published under requestLock because closeActiveRequest reads and
            // clears activeRequest under the same lock, so a close cannot interleave with this
            // assignment.
            synchronized (session.requestLock)
            {
                webviewSession = this.session;
                webviewSession.activeRequest = client;
            }
            // Field n is set only when the session has a URL and secret (platform B), and field o
            // only when it has a device tag and auth token (platform C); failures here are ignored
            // so start still runs.
            if (webviewSession.hasServerConfig())
            {
                try
                {
                    CYFMonitor.b.n = 14;
                }
                catch (Exception ignored)
                {
                }
            }
            if (this.session.isAuthReady())
            {
                try
                {
                    CYFMonitor.b.o = 14;
                }
                catch (Exception ignored)
                {
                }
            }
            client.start();
        }
        catch (Exception e)
        {
            Logger2.error(WebGuardSession.logTag, ComposeAndStringHelpers.appendStringError(new StringBuilder(), runErrorPrefix, e));
            ErrorReporter.report(e);
            // Both done flags are set before failing, so a late result for either platform finds
            // its flag already true and ResultCallback ignores it.
            session.platformBDone.set(true);
            session.platformCDone.set(true);
            if (session.hasServerConfig())
            {
                session.failPlatformB();
            }
            if (session.isAuthReady())
            {
                session.failPlatformC();
            }
            session.closeActiveRequest();
            CYFMonitor.f(6);
        }
    }
}
