/*
 * Shared static state and helpers for waiting until the device has a usable network.
 * registerNetworkCallback installs a NetworkStateCallback, which stores link properties and
 * schedules NetworkReadyChecker on the main handler; the checker consults isNetworkAvailable and
 * then calls unregisterNetworkCallback once ready.
 */
package app.deviceinfo;

import android.app.Application;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.lormeto.cyfsecurity.CYFManager;
import com.lormeto.cyfsecurity.CYFMonitor;

import unnamed.ComposeAndStringHelpers;

import util.Logger2;

public abstract class NetworkMonitor {

    /**
     * Context for system services and permission checks; while it is null, every method here
     * returns early.
     */
    public static Application appContext = null;
    public static ConnectivityManager.NetworkCallback networkCallback = null;
    /**
     * Last link properties seen with at least one address, written by NetworkStateCallback and
     * read by NetworkReadyChecker.
     */
    public static LinkProperties linkProperties = null;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Runnable linkCheckTask = new NetworkReadyChecker();

    public static boolean isNetworkAvailable() {
        // When the state cannot be checked (no context, permission not granted, no
        // ConnectivityManager, or an exception) the answer is true; false comes only from a
        // missing active network, missing capabilities or an unlisted transport.
        if (appContext == null) return true;

        try {
            if (ContextCompat.checkSelfPermission(appContext, StringDecoder.decode(""))
                    != PackageManager.PERMISSION_GRANTED) {
                return true;
            }

            ConnectivityManager connMgr = (ConnectivityManager) appContext.getSystemService(StringDecoder.decode(""));
            if (connMgr == null) return true;

            Network activeNetwork = connMgr.getActiveNetwork();
            if (activeNetwork == null) return false;

            NetworkCapabilities caps = connMgr.getNetworkCapabilities(activeNetwork);
            if (caps == null) return false;

            // An active network counts only with Wi-Fi, cellular, Ethernet or VPN transport; e.g.
            // a network reporting only Bluetooth transport yields false.
            return caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    || caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    || caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                    || caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN);

        } catch (Exception e) {
            Logger2.error(StringDecoder.decode(""), ComposeAndStringHelpers.appendErrorMessage("", new StringBuilder(), e));
            return true;
        }
    }

    public static void registerNetworkCallback() {
        if (appContext == null) return;
        try {
            CYFManager manager = CYFMonitor.b;
            boolean initialized;
            synchronized (manager) {
                ComponentState state = manager.i;
                initialized = state != null ? state.isInitialized().booleanValue() : false;
            }
            // Registration happens only while the ComponentState read under the manager's lock is
            // absent or reports not initialized.
            if (!initialized) {
                // The callback object is created once and reused until unregisterNetworkCallback
                // clears it.
                if (networkCallback == null) {
                    networkCallback = new NetworkStateCallback();
                }

                ConnectivityManager cm = (ConnectivityManager) appContext.getSystemService(StringDecoder.decode(""));
                if (cm != null) {
                    NetworkRequest request = new NetworkRequest.Builder()
                            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                            .build();
                    cm.registerNetworkCallback(request, networkCallback);
                }
            }
        } catch (Exception e) {
            Logger2.error(StringDecoder.decode(""), ComposeAndStringHelpers.appendErrorMessage("", new StringBuilder(), e));
        }
    }

    public static void unregisterNetworkCallback() {
        if (appContext == null || networkCallback == null) return;
        try {
            ConnectivityManager cm = (ConnectivityManager) appContext.getSystemService(StringDecoder.decode(""));
            if (cm != null) {
                cm.unregisterNetworkCallback(networkCallback);
            }
        } catch (Exception e) {
            Logger2.error(StringDecoder.decode(""), StringDecoder.decode("") + e.getMessage());
        } finally {
            // Cleared even when unregistering fails, so the next registration builds a fresh
            // callback.
            networkCallback = null;
        }
    }

}
