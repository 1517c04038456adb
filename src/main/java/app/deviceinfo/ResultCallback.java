/*
 * Applies each AuthClient result to the WebGuardSession of the owning AuthRequestTask. A result is
 * routed by stage and by platform: PRIMARY maps to platformBDone and SECONDARY to platformCDone. A
 * platform is handled only while its flag is still false, so the first result per platform wins
 * and later ones are ignored. After every result, once bothPlatformsDone holds, the session is
 * flagged for shutdown, its request is closed and CYFMonitor.e is called. Any exception closes out
 * both platforms as failed and reports 5 to CYFMonitor.f.
 */
package app.deviceinfo;

import com.lormeto.cyfsecurity.CYFMonitor;

import unnamed.ComposeAndStringHelpers;

import util.Logger2;

class ResultCallback implements AuthClient.Callback
{
    public static String applyTokenErrorPrefix = StringDecoder.decode("");
    public static String callbackErrorPrefix = StringDecoder.decode("");
    public static String statusErrorPrefix = StringDecoder.decode("");
    public static String flagErrorPrefix = StringDecoder.decode("");
    public static String certErrorPrefix = StringDecoder.decode("");
    public static String credentialsErrorPrefix = StringDecoder.decode("");
    /**
     * Holds the owning task, not the session; the WebGuardSession is reached through the task's
     * own session field, hence session.session below.
     */
    public final AuthRequestTask session;

    static
    {
        AuthClient.Result.Stage.mixSeed = 2816;
        AuthClient.Result.Stage.mixOffset = 7508;
    }

    public ResultCallback(AuthRequestTask task)
    {
        this.session = task;
    }

    @Override
    public final void onResult(AuthClient.Result result)
    {
        try
        {
            // The default branch covers any other stage and only falls through to the completion
            // check after the switch.
            switch (result.stage)
            {
                case SUCCESS:
                    // The flag is set before any field is copied. A repeated PRIMARY success then
                    // fails this test, also fails the SECONDARY test below, and reaches the break
                    // with no effect.
                    if (result.platform == AuthClient.Result.Platform.PRIMARY && !session.session.platformBDone.get())
                    {
                        session.session.platformBDone.set(true);
                        // Each field is copied in its own try, so one bad field is logged and the
                        // rest still apply.
                        try
                        {
                            WebGuardSession webviewSession = session.session;
                            Integer num = result.statusCode;
                            // A missing status code is stored as 0.
                            webviewSession.statusCode = num != null ? num.intValue() : 0;
                        }
                        catch (Exception e)
                        {
                            Logger2.warn(WebGuardSession.logTag, statusErrorPrefix + e.getMessage());
                        }
                        try
                        {
                            session.session.extraTokens = result.extraValues;
                        }
                        catch (Exception e)
                        {
                            Logger2.warn(WebGuardSession.logTag, certErrorPrefix + e.getMessage());
                        }
                        try
                        {
                            WebGuardSession webviewSession = session.session;
                            Boolean flag = result.valid;
                            // A missing validity flag counts as valid, so getResponseToken keeps
                            // returning the token; only an explicit false hides it.
                            webviewSession.tokenValid = flag != null ? flag.booleanValue() : true;
                        }
                        catch (Exception e)
                        {
                            Logger2.warn(WebGuardSession.logTag, flagErrorPrefix + e.getMessage());
                        }
                        try
                        {
                            // applyTokenResult runs last because, on a rejected token, it clears
                            // the extraTokens and statusCode just stored above.
                            session.session.applyTokenResult(result.value);
                        }
                        catch (Exception e)
                        {
                            Logger2.warn(WebGuardSession.logTag, applyTokenErrorPrefix + e.getMessage());
                        }
                        break;
                    }
                    if (result.platform == AuthClient.Result.Platform.SECONDARY && !session.session.platformCDone.get())
                    {
                        session.session.platformCDone.set(true);
                        try
                        {
                            // For SECONDARY the credential comes in value and the token in
                            // secondaryValue. applyCredentials either stores both and succeeds
                            // platform C, or clears them and fails it.
                            session.session.applyCredentials(result.value, result.secondaryValue);
                        }
                        catch (Exception e)
                        {
                            Logger2.warn(WebGuardSession.logTag, credentialsErrorPrefix + e.getMessage());
                        }
                    }
                    break;
                case FAILURE:
                    // A failure result fails only the platform it names, and only when that
                    // platform has not been decided yet.
                    if (result.platform == AuthClient.Result.Platform.PRIMARY && !session.session.platformBDone.get())
                    {
                        session.session.platformBDone.set(true);
                        session.session.failPlatformB();
                        break;
                    }
                    if (result.platform == AuthClient.Result.Platform.SECONDARY && !session.session.platformCDone.get())
                    {
                        session.session.platformCDone.set(true);
                        session.session.failPlatformC();
                    }
                    break;
                case ERROR:
                    // Errors use compareAndSet, so only one caller handles each platform. The
                    // failure is recorded only for a configured platform. When the other platform
                    // is unconfigured, its flag is also set true so the session can complete.
                    if (result.platform == AuthClient.Result.Platform.PRIMARY)
                    {
                        if (session.session.platformBDone.compareAndSet(false, true))
                        {
                            if (session.session.hasServerConfig())
                            {
                                session.session.failPlatformB();
                            }

                            if (!session.session.isAuthReady())
                            {
                                session.session.platformCDone.set(true);
                            }
                        }
                    }
                    else if (result.platform == AuthClient.Result.Platform.SECONDARY)
                    {
                        if (session.session.platformCDone.compareAndSet(false, true))
                        {
                            if (session.session.isAuthReady())
                            {
                                session.session.failPlatformC();
                            }

                            if (!session.session.hasServerConfig())
                            {
                                session.session.platformBDone.set(true);
                            }
                        }
                    }
                    break;
                default:
                    break;
            }

            // Example: with only URL and secret configured, bothPlatformsDone turns true as soon
            // as platformBDone is set, because an unconfigured platform C counts as done.
            if (WebGuardSession.bothPlatformsDone(session.session))
            {
                session.session.shutdownFlag.set(true);
                session.session.closeActiveRequest();
                CYFMonitor.e();
            }
        }
        catch (Exception e)
        {
            Logger2.error(WebGuardSession.logTag, ComposeAndStringHelpers.appendStringError(new StringBuilder(), callbackErrorPrefix, e));

            // This is the same cleanup as AuthRequestTask's error path, but it reports 5 to
            // CYFMonitor.f instead of 6.
            session.session.platformBDone.set(true);
            session.session.platformCDone.set(true);
            if (session.session.hasServerConfig())
            {
                session.session.failPlatformB();
            }
            if (session.session.isAuthReady())
            {
                session.session.failPlatformC();
            }
            session.session.closeActiveRequest();
            CYFMonitor.f(5);
        }
    }
}
