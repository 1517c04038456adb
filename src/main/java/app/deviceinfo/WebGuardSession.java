/*
 * Manages one authentication session with two platforms: B, enabled by a server URL and app
 * secret, and C, enabled by a device tag and auth token. The constructor and update validate
 * input, record it as the last configuration and call start. start launches CYFWebViewService with
 * those values as extras and posts a 10-second StartupTimeoutTask on a main-looper Handler.
 * restartSession posts a fresh AuthRequestTask whose ResultCallback feeds applyTokenResult and
 * applyCredentials. Outcomes land in volatile fields, DeviceIdentity and CYFMonitor.b, while
 * AtomicBoolean done flags let each platform be decided once per request.
 */
package app.deviceinfo;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.lormeto.cyfsecurity.CYFManager;
import com.lormeto.cyfsecurity.CYFMonitor;
import com.lormeto.cyfsecurity.CYFWebViewService;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.ComposeAndStringHelpers;

import util.Logger2;

public class WebGuardSession
{
    // Seeds of the guarded loop blocks below; with these values the blocks are never entered.
    public static int mulSeed = 2747;
    public static int addSeed = 3904;
    /**
     * Class.toString yields the word class followed by the fully qualified name; the three helper
     * classes log under this same tag.
     */
    public static final String logTag = WebGuardSession.class.toString();
    /**
     * This is a copy of appSecret taken by applySecret whenever platform B is decided,
     * successfully or not; isReady requires it to be non-null.
     */
    public volatile String appliedSecret;
    /**
     * Set by applyTokenResult from an accepted token and read through getResponseToken, which
     * hides it while tokenValid is false.
     */
    public volatile String responseToken;
    /**
     * These hold platform C results. fullCredential is the raw credential, credentialPrefix its
     * leading parts, credentialSuffix its fourth part, and credentialToken the token passed to
     * applyCredentials.
     */
    public volatile String fullCredential;
    public volatile String credentialPrefix;
    public volatile String credentialSuffix;
    public volatile String credentialToken;
    public volatile String[] extraTokens;
    /**
     * Holds the StartupTimeoutTask currently posted, or null; cancelTimeout removes it from the
     * handler and clears it.
     */
    public Runnable timeoutTask;
    public Application application = null;
    public volatile boolean tokenValid = true;
    public volatile int statusCode = 0;
    /**
     * Records whether each platform has been decided for the current request. restartSession and
     * update reset them to false, and bothPlatformsDone reads them.
     */
    public final AtomicBoolean platformBDone = new AtomicBoolean(false);
    public final AtomicBoolean platformCDone = new AtomicBoolean(false);
    /**
     * Set by markStarted once the service reports running. While it is false, restartSession stops
     * a running service before posting a new request.
     */
    public final AtomicBoolean startupComplete = new AtomicBoolean(false);
    /**
     * restartSession sets this and never clears it, so a second restart is a no-op until update or
     * reset sets it back to false.
     */
    public final AtomicBoolean restartInProgress = new AtomicBoolean(false);
    public final AtomicBoolean shutdownFlag = new AtomicBoolean(false);
    /**
     * evaluateState reads these four to decide whether each platform finished or asked for a
     * retry. The constructor and update clear all four; reset clears only the secondary pair.
     */
    public final AtomicBoolean primaryFinished = new AtomicBoolean(false);
    public final AtomicBoolean primaryRetry = new AtomicBoolean(false);
    public final AtomicBoolean secondaryFinished = new AtomicBoolean(false);
    public final AtomicBoolean secondaryRetry = new AtomicBoolean(false);
    /**
     * Bound to the main looper, so the timeout and request tasks posted here run on the main
     * thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Holds the queued AuthRequestTask. restartSession only posts a task after winning
     * compareAndSet from null, so at most one task is tracked here.
     */
    public final AtomicReference pendingRequest = new AtomicReference<>(null);
    /**
     * The client currently running. It is written only under requestLock, by AuthRequestTask and
     * closeActiveRequest.
     */
    public AuthClient activeRequest = null;
    public final Object requestLock = new Object();
    /**
     * The current configuration: replaced by update and read by start, buildServiceIntent and the
     * config checks. reset clears authToken.
     */
    public volatile String serverUrl;
    public volatile String appSecret;
    public volatile String deviceTag;
    public volatile String authToken;
    /**
     * The last applied configuration, which update compares against to skip an unchanged call.
     * reset clears lastAuthToken, so sending the same token again afterwards counts as a change.
     */
    public volatile String lastServerUrl;
    public volatile String lastAppSecret;
    public volatile String lastDeviceTag;
    public volatile String lastAuthToken;

    /**
     * A null application, or a URL without the expected scheme, is logged and the constructor
     * returns, leaving application null and nothing started. Otherwise the values are stored as
     * both current and last configuration, all four outcome flags are cleared, and start runs.
     * Exceptions are logged and reported, never thrown.
     */
    public WebGuardSession(Application application, String serverUrl, String appSecret, String deviceTag, String authToken)
    {
        try
        {
            if (application == null)
            {
                Logger2.error(logTag, StringDecoder.decode(""));
                return;
            }
            if (!hasExpectedScheme(serverUrl))
            {
                Logger2.error(logTag, StringDecoder.decode(""));
                return;
            }
            this.application = application;
            this.serverUrl = serverUrl;
            this.appSecret = appSecret;
            this.deviceTag = deviceTag;
            this.authToken = authToken;
            lastServerUrl = serverUrl;
            lastAppSecret = appSecret;
            lastDeviceTag = deviceTag;
            lastAuthToken = authToken;
            primaryFinished.set(false);
            primaryRetry.set(false);
            secondaryFinished.set(false);
            secondaryRetry.set(false);
            start();
        }
        catch (Exception e)
        {
            Logger2.error(logTag, ComposeAndStringHelpers.appendErrorMessage("", new StringBuilder(), e));
            ErrorReporter.report(e);
        }
    }

    /**
     * Null passes. A non-null value passes only if it contains none of the four decoded substrings
     * and is at most 10000 characters long, so a 10001-character token is rejected. An exception
     * during the checks counts as a rejection.
     */
    public static boolean isAcceptableValue(String str)
    {
        if (str != null)
        {
            try
            {
                return !str.contains(StringDecoder.decode("")) && !str.contains(StringDecoder.decode(""))
                        && !str.contains(StringDecoder.decode("")) && !str.contains(StringDecoder.decode(""))
                        && str.length() <= 10000;
            }
            catch (Exception e)
            {
                Logger2.error(logTag, ComposeAndStringHelpers.appendErrorMessage("", new StringBuilder(), e));
                return false;
            }
        }
        return true;
    }

    // Keeps only the first three parts when the value has at least four.
    public static String joinLeadingParts(String str)
    {
        // Null, empty or fewer-than-four-part input comes back unchanged, and so does the input
        // when splitting throws. The result is what applyCredentials stores as credentialPrefix
        // and passes to DeviceIdentity.
        try
        {
            if (str != null && !str.isEmpty() && !"".equals(str))
            {
                String[] split = str.split(StringDecoder.decode(""));
                if (split.length >= 4)
                {
                    StringBuilder builder = new StringBuilder();
                    for (int index = 0; index < 3 && index < split.length; index++)
                    {
                        if (index > 0)
                        {
                            builder.append("");
                        }
                        builder.append(split[index]);
                    }
                    str = builder.toString();
                }
                return str;
            }
        }
        catch (Exception e)
        {
            Logger2.error(logTag, ComposeAndStringHelpers.appendErrorMessage("", new StringBuilder(), e));
        }
        return str;
    }

    /**
     * Splits with the same separator as joinLeadingParts and returns split[3] trimmed. It returns
     * null when the input is null or empty, has under four parts, has a blank fourth part, or
     * splitting throws.
     */
    public static String fourthPart(String str)
    {
        try
        {
            if (str != null && !str.isEmpty() && !"".equals(str))
            {
                String[] split = str.split(StringDecoder.decode(""));
                if (split.length >= 4)
                {
                    String trim = split[3].trim();
                    if (!trim.isEmpty())
                    {
                        return trim;
                    }
                }
            }
        }
        catch (Exception e)
        {
            Logger2.error(logTag, ComposeAndStringHelpers.appendErrorMessage("", new StringBuilder(), e));
        }
        return null;
    }

    /**
     * Returns CYFWebViewService.w's value, or false if reading it throws, so a failure looks like
     * a service that is not running.
     */
    public static boolean isServiceRunning()
    {
        try
        {
            return CYFWebViewService.w.get();
        }
        catch (Exception e)
        {
            Logger2.error(logTag, ComposeAndStringHelpers.appendErrorMessage("", new StringBuilder(), e));
            return false;
        }
    }

    /**
     * A null-safe equality check: two nulls match, a null against a non-null does not match, and
     * otherwise String.equals decides. matchesLastConfig applies it to each field.
     */
    public static boolean sameValue(String first, String second)
    {
        if (first == null)
        {
            if (second == null)
            {
                return true;
            }
            if (addSeed <= 3903)
            {
                while (true)
                {
                    int current = addSeed;
                    int probe = current + 39;
                    if (probe == 51)
                    {
                        break;
                    }
                    if (probe != 160)
                    {
                        if (probe != 301)
                        {
                            continue;
                        }
                    }
                    else
                    {
                        addSeed = (current ^ 0xd33) + current;
                    }
                    addSeed = addSeed % 15 + current;
                    if (mulSeed <= 2746)
                    {
                        while (true)
                        {
                            int inner = mulSeed;
                            int innerProbe = inner + 52;
                            if (innerProbe != 77)
                            {
                                if (innerProbe == 236)
                                {
                                    while (true)
                                    {
                                        mulSeed = (mulSeed ^ 0x822) % 42;
                                    }
                                }
                                if (innerProbe != 407)
                                {
                                    continue;
                                }
                            }
                            else
                            {
                                mulSeed = inner % 87 + inner;
                            }
                            while (true)
                            {
                                mulSeed = mulSeed % 122 * 2448;
                            }
                        }
                    }
                }
                while (true)
                {
                    addSeed = addSeed * 117 >> 20;
                }
            }
            return false;
        }
        return first.equals(second);
    }

    /**
     * Null, blank or unparsable input, or a URI without a scheme, fails. Otherwise the value
     * passes only when its scheme equals the decoded string, ignoring case. Leading and trailing
     * whitespace is trimmed before parsing.
     */
    public static boolean hasExpectedScheme(String str)
    {
        if (str != null)
        {
            try
            {
                String trim = str.trim();
                if (!trim.isEmpty())
                {
                    Uri parse = Uri.parse(trim);
                    if (parse != null)
                    {
                        String scheme = parse.getScheme();
                        if (scheme != null && scheme.equalsIgnoreCase(StringDecoder.decode("")))
                        {
                            return true;
                        }
                    }
                }
            }
            catch (Exception e)
            {
                Logger2.error(logTag, ComposeAndStringHelpers.appendErrorMessage("", new StringBuilder(), e));
                return false;
            }
        }
        return false;
    }

    /**
     * A platform counts as done when its flag is set or when it is not configured. Example: with
     * deviceTag blank and platformBDone true, the result is true even though platformCDone is
     * false. With URL and secret set but platformBDone false, the result is false.
     */
    public static boolean bothPlatformsDone(WebGuardSession webviewSession)
    {
        int primaryDone;
        if (!webviewSession.platformBDone.get() && webviewSession.hasServerConfig())
        {
            primaryDone = 0;
        }
        else
        {
            if (mulSeed <= 2746)
            {
                while (true)
                {
                    int current = mulSeed;
                    int probe = current + 39;
                    if (probe == 98)
                    {
                        break;
                    }
                    if (probe != 166)
                    {
                        continue;
                    }
                    mulSeed = (current * 84 ^ 0x9d6) + current;
                }
                while (true)
                {
                    mulSeed = mulSeed * 72 >> 115;
                }
            }
            primaryDone = 1;
        }
        int secondaryDone;
        if (!webviewSession.platformCDone.get() && webviewSession.isAuthReady())
        {
            secondaryDone = 0;
        }
        else
        {
            if ((mulSeed ^ 0xabb) != 0)
            {
                while (true)
                {
                    int probe = mulSeed + 78;
                    if (probe != 99)
                    {
                        if (probe != 118)
                        {
                            continue;
                        }
                        while (true)
                        {
                            mulSeed = mulSeed % 71 * 101;
                        }
                    }
                    while (true)
                    {
                        mulSeed = (mulSeed >> 49) % 49 * 60;
                    }
                }
            }
            secondaryDone = 1;
        }
        if (primaryDone != 0 && secondaryDone != 0)
        {
            if (addSeed <= 3903)
            {
                while (addSeed + 104 != 41)
                {
                }
                while (true)
                {
                    addSeed = addSeed % 93 >> 63 >> 6;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * A credential rejected by isAcceptableValue, a blank token, or a blank credential all lead to
     * clearCredentials, which also fails platform C. When both values are present, the credential
     * and its derived parts are stored and onSecondarySuccess marks platform C successful.
     */
    public final void applyCredentials(String credential, String token)
    {
        try
        {
            if (!isAcceptableValue(credential))
            {
                Logger2.warn(logTag, StringDecoder.decode(""));
                clearCredentials();
                return;
            }
            if (token != null && !token.trim().isEmpty())
            {
                // A null credential passes isAcceptableValue but is caught here by the blank
                // check.
                if (credential != null && !credential.trim().isEmpty())
                {
                    // The fourth part is extracted and sent to DeviceIdentity only while
                    // CYFMonitor.j reads true. A credential with fewer than four parts leaves
                    // credentialSuffix untouched.
                    if (CYFMonitor.j.get())
                    {
                        String suffix = fourthPart(credential);
                        if (suffix != null && !suffix.isEmpty())
                        {
                            credentialSuffix = suffix;
                            DeviceIdentity.INSTANCE.setValue(suffix);
                        }
                    }
                    String prefix = joinLeadingParts(credential);
                    this.fullCredential = credential;
                    credentialPrefix = prefix;
                    this.credentialToken = token;
                    // DeviceIdentity receives the token and the prefix, not the full credential;
                    // getCredentialPrefix and getCredentialToken later fall back to these stored
                    // values.
                    DeviceIdentity.INSTANCE.setValues(token, prefix);
                    onSecondarySuccess();
                    return;
                }
                Logger2.warn(logTag, StringDecoder.decode(""));
            }
            else
            {
                Logger2.warn(logTag, StringDecoder.decode(""));
            }
            clearCredentials();
        }
        catch (Exception e)
        {
            Logger2.error(logTag, ComposeAndStringHelpers.appendErrorMessage("", new StringBuilder(), e));
        }
    }

    /**
     * Packs the current configuration and StartTimes.startTime as string extras under decoded
     * keys. start uses it to launch the service and restartSession to stop it; stopService
     * identifies the service by its component, not by the extras.
     */
    public final Intent buildServiceIntent()
    {
        Intent intent = new Intent(application, CYFWebViewService.class);
        intent.putExtra(StringDecoder.decode(""), serverUrl);
        intent.putExtra(StringDecoder.decode(""), appSecret);
        intent.putExtra(StringDecoder.decode(""), deviceTag);
        intent.putExtra(StringDecoder.decode(""), authToken);
        intent.putExtra(StringDecoder.decode(""), Long.toString(StartTimes.startTime));
        return intent;
    }

    /**
     * Marks B decided, reports true to Telemetry (ignoring telemetry errors) and copies the secret
     * via applySecret. It then updates CYFMonitor.b.n: 3 becomes 11, 2 becomes 10, a null
     * appSecret gives 9, and anything else gives 1. manager.C() is called only in that last case.
     */
    public final void onPrimarySuccess()
    {
        platformBDone.set(true);
        try
        {
            Telemetry.instance().setPlatformB(Boolean.TRUE);
        }
        catch (Exception e)
        {
        }
        applySecret();
        CYFManager manager;
        try
        {
            manager = CYFMonitor.b;
            int state = manager.n;
            if (state == 3)
            {
                manager.n = 11;
                return;
            }
            if (state == 2)
            {
                manager.n = 10;
                return;
            }
            if (appSecret == null)
            {
                manager.n = 9;
                return;
            }
            manager.n = 1;
        }
        catch (Exception e)
        {
            Logger2.error(logTag, ComposeAndStringHelpers.appendErrorMessage("", new StringBuilder(), e));
            return;
        }
        try
        {
            manager.C();
        }
        catch (Exception e)
        {
        }
    }

    /**
     * Returns true only when all four values equal the last recorded ones under sameValue, and
     * update then returns without restarting. Example: after reset, lastAuthToken is null, so
     * passing the old token again compares null against non-null and counts as a change.
     */
    public final boolean matchesLastConfig(String serverUrl, String appSecret, String deviceTag, String authToken)
    {
        if (sameValue(lastServerUrl, serverUrl) && sameValue(lastAppSecret, appSecret) && sameValue(lastDeviceTag, deviceTag) && sameValue(lastAuthToken, authToken))
        {
            if ((addSeed ^ 0xf40) != 0)
            {
                while (true)
                {
                    int current = addSeed;
                    int probe = current + 26;
                    if (probe != 23)
                    {
                        if (probe != 100)
                        {
                            continue;
                        }
                        addSeed = (current + current) % 4;
                    }
                    addSeed = (addSeed * 121 + current) * 44;
                    if (mulSeed <= 2746)
                    {
                        while (true)
                        {
                            int inner = mulSeed;
                            int innerProbe = inner + 39;
                            if (innerProbe != 43)
                            {
                                if (innerProbe == 71)
                                {
                                    while (true)
                                    {
                                        mulSeed = mulSeed >> 95 ^ 0xf63;
                                    }
                                }
                                if (innerProbe != 223)
                                {
                                    if (innerProbe != 361)
                                    {
                                        continue;
                                    }
                                    while (true)
                                    {
                                        mulSeed = (mulSeed ^ 0x1041) + inner;
                                    }
                                }
                            }
                            else
                            {
                                mulSeed = (inner >> 47 ^ 0x1399) % 122;
                            }
                            while (true)
                            {
                                mulSeed = mulSeed * 119 + inner;
                            }
                        }
                    }
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Only the caller that flips restartInProgress from false to true does any work. The flag
     * stays true until update or reset clears it, so all calls in between return immediately.
     */
    public final void restartSession(boolean updateStates)
    {
        if (restartInProgress.compareAndSet(false, true))
        {
            cancelTimeout();
            shutdownFlag.compareAndSet(false, true);
            try
            {
                // The service is stopped only when it is running but startupComplete is still
                // false, meaning startup was never confirmed.
                if (!startupComplete.get() && isServiceRunning())
                {
                    Context context = this.application;
                    if (context != null)
                    {
                        context.stopService(buildServiceIntent());
                    }
                }
            }
            catch (Exception e)
            {
                Logger2.error(logTag, ComposeAndStringHelpers.appendErrorMessage("", new StringBuilder(), e));
            }
            // With updateStates, each configured platform's state field (n for B, o for C) is set
            // to 16, unless it already holds 15 or 16.
            if (updateStates)
            {
                try
                {
                    if (hasServerConfig())
                    {
                        CYFManager manager = CYFMonitor.b;
                        int state = manager.n;
                        if (state != 15 && state != 16)
                        {
                            manager.n = 16;
                        }
                    }
                    if (isAuthReady())
                    {
                        CYFManager manager = CYFMonitor.b;
                        int state = manager.o;
                        if (state != 15 && state != 16)
                        {
                            manager.o = 16;
                        }
                    }
                }
                catch (Exception e)
                {
                    Logger2.error(logTag, ComposeAndStringHelpers.appendErrorMessage("", new StringBuilder(), e));
                }
            }
            try
            {
                cancelTimeout();
                cancelPendingRequest();
                // A new request needs an application and a non-blank URL. Both done flags are
                // reset and the old client closed before posting, so ResultCallback's done checks
                // accept the new request's results.
                if (this.application != null && this.serverUrl != null && !this.serverUrl.trim().isEmpty())
                {
                    this.platformBDone.set(false);
                    platformCDone.set(false);
                    closeActiveRequest();
                    AuthRequestTask task = new AuthRequestTask(this);
                    // cancelPendingRequest just emptied the slot. If another thread has queued a
                    // task since then, compareAndSet fails and this one is not posted.
                    if (this.pendingRequest.compareAndSet(null, task))
                    {
                        handler.post(task);
                    }
                }
                else
                {
                    Logger2.error(logTag, StringDecoder.decode(""));
                }
            }
            catch (Exception e)
            {
                Logger2.error(logTag, ComposeAndStringHelpers.appendErrorMessage("", new StringBuilder(), e));
            }
        }
    }

    /**
     * Returns true only when deviceTag and authToken are both non-null and non-blank; this is the
     * condition that enables platform C. Example: deviceTag x with an authToken of spaces gives
     * false, because the trimmed token is empty.
     */
    public final boolean isAuthReady()
    {
        if (this.deviceTag != null && !this.deviceTag.trim().isEmpty())
        {
            if ((addSeed ^ 0xf40) != 0)
            {
                while (true)
                {
                    int current = addSeed;
                    int probe = current + 39;
                    if (probe != 4)
                    {
                        if (probe != 122)
                        {
                            if (probe != 167)
                            {
                                continue;
                            }
                        }
                        else
                        {
                            int scaled = current * 14;
                            int guard = mulSeed;
                            if (guard <= 2746)
                            {
                                while (true)
                                {
                                    int inner = mulSeed;
                                    if (inner + 130 != 60)
                                    {
                                        continue;
                                    }
                                    mulSeed = inner % 69 >> 25;
                                }
                            }
                            addSeed = scaled % 44 >> 117;
                            if (guard <= 2746)
                            {
                                break;
                            }
                        }
                    }
                    else
                    {
                        addSeed = current + current ^ 0xfd9;
                    }
                    do
                    {
                        addSeed = addSeed * 12 + current;
                    }
                    while (mulSeed > 2746);
                    break;
                }
                while (true)
                {
                    int current = mulSeed;
                    int probe = current + 117;
                    if (probe != 39)
                    {
                        if (probe != 135)
                        {
                            continue;
                        }
                    }
                    else
                    {
                        mulSeed = mulSeed * 49 + current;
                    }
                    while (true)
                    {
                        mulSeed = (mulSeed + current) % 19;
                        mulSeed = mulSeed * 49 + current;
                    }
                }
            }
            if (authToken != null)
            {
                boolean empty = authToken.trim().isEmpty();
                if (mulSeed <= 2746)
                {
                    while (true)
                    {
                        int current = mulSeed;
                        if (current + 156 != 23)
                        {
                            continue;
                        }
                        mulSeed = current ^ 0x2e5;
                    }
                }
                if (!empty)
                {
                    if (addSeed <= 3903)
                    {
                        int current;
                        do
                        {
                            current = addSeed;
                        }
                        while (current + 26 != 6);
                        addSeed = current % 87 % 2;
                        return true;
                    }
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Marks B decided, reports false to Telemetry, and still copies the secret via applySecret. It
     * then sets CYFMonitor.b.n to 6 when NetworkMonitor reports no network; otherwise 2 becomes 5,
     * 4 becomes 7 and any other value becomes 8. Unlike onPrimarySuccess, it never calls C().
     */
    public final void failPlatformB()
    {
        platformBDone.set(true);
        try
        {
            Telemetry.instance().setPlatformB(Boolean.FALSE);
        }
        catch (Exception e)
        {
        }
        applySecret();
        try
        {
            if (NetworkMonitor.isNetworkAvailable())
            {
                CYFManager manager = CYFMonitor.b;
                int state = manager.n;
                if (state == 2)
                {
                    manager.n = 5;
                }
                else if (state == 4)
                {
                    manager.n = 7;
                }
                else
                {
                    manager.n = 8;
                }
            }
            else
            {
                CYFMonitor.b.n = 6;
            }
        }
        catch (Exception e)
        {
            Logger2.error(logTag, ComposeAndStringHelpers.appendErrorMessage("", new StringBuilder(), e));
        }
    }

    /**
     * Does nothing when no timeout is pending. start calls this before posting a new
     * StartupTimeoutTask, so an earlier one cannot fire.
     */
    public final void cancelTimeout()
    {
        try
        {
            Runnable task = this.timeoutTask;
            if (task != null)
            {
                handler.removeCallbacks(task);
                this.timeoutTask = null;
            }
        }
        catch (Exception e)
        {
            Logger2.error(logTag, ComposeAndStringHelpers.appendErrorMessage("", new StringBuilder(), e));
        }
    }

    /**
     * Marks C decided and reports true to Telemetry, then sets CYFMonitor.b.o to 1 and calls C().
     * Telemetry errors are swallowed; errors on the manager are logged.
     */
    public final void onSecondarySuccess()
    {
        platformCDone.set(true);
        try
        {
            Telemetry.instance().setPlatformC(Boolean.TRUE);
        }
        catch (Exception e)
        {
        }
        try
        {
            CYFManager manager = CYFMonitor.b;
            manager.o = 1;
            manager.C();
        }
        catch (Exception e)
        {
            Logger2.error(logTag, ComposeAndStringHelpers.appendErrorMessage("", new StringBuilder(), e));
        }
    }

    /**
     * Copies appSecret into appliedSecret even when it is null, so isReady reports false without a
     * secret. A non-null secret is encoded with ValueEncoder and stored in DeviceIdentity unless
     * encoding returns null.
     */
    public final void applySecret()
    {
        try
        {
            appliedSecret = appSecret;
            if (appSecret != null)
            {
                String encoded = ValueEncoder.encode(appSecret);
                if (encoded != null)
                {
                    DeviceIdentity.INSTANCE.setEncodedValue(encoded);
                }
            }
        }
        catch (Exception e)
        {
            Logger2.error(logTag, ComposeAndStringHelpers.appendErrorMessage("", new StringBuilder(), e));
        }
    }

    /**
     * getAndSet(null) takes the queued task atomically, so only one canceller gets it and removes
     * it from the handler. It also empties the slot for the next compareAndSet in restartSession.
     */
    public final void cancelPendingRequest()
    {
        try
        {
            Runnable pending = (Runnable) pendingRequest.getAndSet(null);
            if (pending != null)
            {
                handler.removeCallbacks(pending);
            }
        }
        catch (Exception e)
        {
            Logger2.error(logTag, ComposeAndStringHelpers.appendErrorMessage("", new StringBuilder(), e));
        }
    }

    /**
     * Closes and forgets the running client under requestLock, the same lock AuthRequestTask holds
     * while publishing it. It does nothing when no client is active.
     */
    public final void closeActiveRequest()
    {
        try
        {
            synchronized (requestLock)
            {
                AuthClient client = activeRequest;
                if (client != null)
                {
                    client.close();
                    activeRequest = null;
                }
            }
        }
        catch (Exception e)
        {
            Logger2.error(logTag, ComposeAndStringHelpers.appendErrorMessage("", new StringBuilder(), e));
        }
    }

    /**
     * A platform counts as settled when it finished, asked for a retry, or is not configured. Once
     * both are settled, a retry on any configured platform triggers restartSession(false) unless a
     * restart is in progress; otherwise CYFMonitor.e is called. Example: B configured with
     * primaryRetry true and C unconfigured leads to a restart without state updates.
     */
    public final void evaluateState()
    {
        try
        {
            boolean primaryDone = primaryFinished.get() || primaryRetry.get() || !hasServerConfig();
            boolean secondaryDone = secondaryFinished.get() || secondaryRetry.get() || !isAuthReady();
            if (primaryDone && secondaryDone)
            {
                if (hasServerConfig() && primaryRetry.get() || isAuthReady() && secondaryRetry.get())
                {
                    if (!restartInProgress.get())
                    {
                        restartSession(false);
                    }
                }
                else
                {
                    CYFMonitor.e();
                }
            }
        }
        catch (Exception e)
        {
            Logger2.error(logTag, ComposeAndStringHelpers.appendErrorMessage("", new StringBuilder(), e));
        }
    }

    /**
     * Returns true only when serverUrl and appSecret are both non-null and non-blank; this is the
     * condition that enables platform B.
     */
    public final boolean hasServerConfig()
    {
        if (serverUrl != null && !serverUrl.trim().isEmpty() && appSecret != null && !appSecret.trim().isEmpty())
        {
            if ((mulSeed ^ 0xabb) != 0)
            {
                int next;
                while (true)
                {
                    int current = mulSeed;
                    int probe = current + 26;
                    if (probe == 19)
                    {
                        next = current % 110 * 63;
                        break;
                    }
                    if (probe == 65)
                    {
                        while (true)
                        {
                            mulSeed = mulSeed + current + current;
                        }
                    }
                    if (probe == 199)
                    {
                        while (true)
                        {
                            mulSeed = mulSeed % 39 ^ 0xb1c;
                        }
                    }
                    if (probe == 314)
                    {
                        next = current + current + current ^ 0xdd8;
                        break;
                    }
                }
                mulSeed = next;
                return true;
            }
            return true;
        }
        return false;
    }

    /**
     * Acts only while CYFMonitor.d is true and the service is not already running; in every other
     * case it returns without doing anything.
     */
    public final void start()
    {
        try
        {
            if (CYFMonitor.d && !isServiceRunning())
            {
                if (application == null)
                {
                    Logger2.error(logTag, StringDecoder.decode(""));
                }
                else
                {
                    // After startService, a StartupTimeoutTask is posted to run in 10000 ms. If
                    // the service already reports running, markStarted cancels that timeout right
                    // away.
                    if (hasExpectedScheme(serverUrl))
                    {
                        application.startService(buildServiceIntent());
                        cancelTimeout();
                        StartupTimeoutTask task = new StartupTimeoutTask(this);
                        timeoutTask = task;
                        handler.postDelayed(task, 10000L);
                        if (CYFWebViewService.w.get())
                        {
                            markStarted();
                        }
                        return;
                    }
                    Logger2.error(logTag, StringDecoder.decode(""));
                }
                // A null application, or a URL without the expected scheme, falls through to
                // restartSession(true). That call posts a request only when the application is set
                // and the URL is not blank.
                restartSession(true);
            }
        }
        catch (Exception e)
        {
            Logger2.error(logTag, ComposeAndStringHelpers.appendErrorMessage("", new StringBuilder(), e));
            ErrorReporter.report(e);
            // Any exception during start also ends in a restart with state updates.
            restartSession(true);
        }
    }

    /**
     * Validates input the same way as the constructor. restartInProgress is cleared before the
     * comparison, so even an unchanged configuration lets a later restartSession run again. A
     * changed configuration resets all flags, stores the values as current and last, and calls
     * start.
     */
    public final void update(Application application, String serverUrl, String appSecret, String deviceTag, String authToken)
    {
        try
        {
            if (application == null)
            {
                Logger2.error(logTag, StringDecoder.decode(""));
                return;
            }
            if (!hasExpectedScheme(serverUrl))
            {
                Logger2.error(logTag, StringDecoder.decode(""));
                return;
            }
            restartInProgress.set(false);
            if (matchesLastConfig(serverUrl, appSecret, deviceTag, authToken))
            {
                return;
            }
            platformBDone.set(false);
            platformCDone.set(false);
            startupComplete.set(false);
            this.application = application;
            this.serverUrl = serverUrl;
            this.appSecret = appSecret;
            this.deviceTag = deviceTag;
            this.authToken = authToken;
            lastServerUrl = serverUrl;
            lastAppSecret = appSecret;
            lastDeviceTag = deviceTag;
            lastAuthToken = authToken;
            primaryFinished.set(false);
            primaryRetry.set(false);
            secondaryFinished.set(false);
            secondaryRetry.set(false);
            start();
        }
        catch (Exception e)
        {
            Logger2.error(logTag, ComposeAndStringHelpers.appendErrorMessage("", new StringBuilder(), e));
            ErrorReporter.report(e);
        }
    }

    /**
     * Clears restartInProgress, cancels the timeout and queued request, closes the client, and
     * removes every callback and message on the handler. It then forgets platform C's credential,
     * token and auth token, which makes isAuthReady false. Platform B's fields and platformBDone
     * are kept.
     */
    public final void reset()
    {
        try
        {
            restartInProgress.set(false);
            cancelTimeout();
            cancelPendingRequest();
            closeActiveRequest();
            handler.removeCallbacksAndMessages(null);
            fullCredential = null;
            credentialToken = null;
            authToken = null;
            lastAuthToken = null;
            platformCDone.set(false);
            startupComplete.set(false);
            secondaryFinished.set(false);
            secondaryRetry.set(false);
        }
        catch (Exception e)
        {
            Logger2.error(logTag, ComposeAndStringHelpers.appendErrorMessage("", new StringBuilder(), e));
        }
    }

    /**
     * Returns the token only while tokenValid is true. A result carrying valid=false hides it, and
     * isReady then returns false.
     */
    public final String getResponseToken()
    {
        if (tokenValid)
        {
            return responseToken;
        }
        return null;
    }

    /**
     * Falls back to DeviceIdentity's stored value when credentialPrefix is null or empty, and to
     * an empty string when that is empty too. isEmpty is called on the stored value directly, so
     * this relies on getValue returning a non-null string.
     */
    public final String getCredentialPrefix()
    {
        if (credentialPrefix != null && !credentialPrefix.isEmpty() && !"".equals(credentialPrefix))
        {
            return credentialPrefix;
        }
        String stored = DeviceIdentity.INSTANCE.getValue();
        if (!stored.isEmpty() && !"".equals(stored))
        {
            return stored;
        }
        return "";
    }

    /**
     * Uses the same fallback order as getCredentialPrefix: the field first, then
     * DeviceIdentity.getToken, then an empty string.
     */
    public final String getCredentialToken()
    {
        if (credentialToken != null && !credentialToken.isEmpty() && !"".equals(credentialToken))
        {
            return credentialToken;
        }
        String stored = DeviceIdentity.INSTANCE.getToken();
        if (!stored.isEmpty() && !"".equals(stored))
        {
            return stored;
        }
        return "";
    }

    /**
     * Ready means a secret was applied and a response token is present and valid; any exception
     * yields FALSE.
     */
    public final Boolean isReady()
    {
        try
        {
            return appliedSecret != null && getResponseToken() != null;
        }
        catch (Exception e)
        {
            Logger2.error(logTag, ComposeAndStringHelpers.appendErrorMessage("", new StringBuilder(), e));
            return Boolean.FALSE;
        }
    }

    /**
     * Once this runs, StartupTimeoutTask returns early and restartSession no longer stops the
     * service.
     */
    public final void markStarted()
    {
        try
        {
            startupComplete.set(true);
            cancelTimeout();
        }
        catch (Exception e)
        {
            Logger2.error(logTag, ComposeAndStringHelpers.appendErrorMessage("", new StringBuilder(), e));
        }
    }

    /**
     * Marks C decided and reports false to Telemetry. It sets CYFMonitor.b.o to 8 when the network
     * is available and to 6 otherwise; unlike failPlatformB, it ignores the previous value.
     */
    public final void failPlatformC()
    {
        platformCDone.set(true);
        try
        {
            Telemetry.instance().setPlatformC(Boolean.FALSE);
        }
        catch (Exception e)
        {
        }
        try
        {
            if (NetworkMonitor.isNetworkAvailable())
            {
                CYFMonitor.b.o = 8;
            }
            else
            {
                CYFMonitor.b.o = 6;
            }
        }
        catch (Exception e)
        {
            Logger2.error(logTag, ComposeAndStringHelpers.appendErrorMessage("", new StringBuilder(), e));
        }
    }

    /**
     * An unacceptable token fails platform B, then clears responseToken, extraTokens and
     * statusCode, discarding what ResultCallback just stored. An acceptable token, including null,
     * is stored and onPrimarySuccess runs. A null token therefore still counts as success, but
     * isReady stays false.
     */
    public final void applyTokenResult(String token)
    {
        try
        {
            if (!isAcceptableValue(token))
            {
                try
                {
                    failPlatformB();
                    this.responseToken = null;
                    extraTokens = null;
                    statusCode = 0;
                }
                catch (Exception e)
                {
                    Logger2.error(logTag, ComposeAndStringHelpers.appendErrorMessage("", new StringBuilder(), e));
                }
                return;
            }
            this.responseToken = token;
            onPrimarySuccess();
        }
        catch (Exception e)
        {
            Logger2.error(logTag, ComposeAndStringHelpers.appendErrorMessage("", new StringBuilder(), e));
        }
    }

    /**
     * Fails platform C before dropping fullCredential and credentialToken. credentialPrefix,
     * credentialSuffix and the values already in DeviceIdentity keep their earlier contents.
     */
    public final void clearCredentials()
    {
        try
        {
            failPlatformC();
            fullCredential = null;
            credentialToken = null;
        }
        catch (Exception e)
        {
            Logger2.error(logTag, ComposeAndStringHelpers.appendErrorMessage("", new StringBuilder(), e));
        }
    }
}
