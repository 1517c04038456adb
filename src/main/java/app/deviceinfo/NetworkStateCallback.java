/*
 * Connectivity callback feeding NetworkMonitor: it keeps the latest link properties that carry
 * addresses and schedules the readiness check when a network appears; loss and capability changes
 * are ignored.
 */
package app.deviceinfo;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Handler;

class NetworkStateCallback extends ConnectivityManager.NetworkCallback {

    public NetworkStateCallback() {}

    @Override
    public final void onAvailable(Network network) {
        try {
            Handler h = NetworkMonitor.mainHandler;
            Runnable r = NetworkMonitor.linkCheckTask;
            // Dropping a pending check before posting a new one means a burst of onAvailable calls
            // yields a single check 200 ms after the last call.
            h.removeCallbacks(r);
            h.postDelayed(r, 200L);
        } catch (Exception ignore) {}
    }

    @Override
    public final void onLost(Network network) {}

    @Override
    public final void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
        try {
            if (linkProperties != null) {
                if (!linkProperties.getLinkAddresses().isEmpty()) {
                    // Properties without addresses are skipped, so a value stored here always has
                    // at least one address.
                    NetworkMonitor.linkProperties = linkProperties;
                }
            }
        } catch (Exception ignore) {}
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {}
}
