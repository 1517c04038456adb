/*
 * Main-thread polling task that waits for stored link addresses and an available network, then
 * calls CYFMonitor.c once if the manager state is not initialized, and stops polling.
 */
package app.deviceinfo;

import com.lormeto.cyfsecurity.CYFManager;
import com.lormeto.cyfsecurity.CYFMonitor;

class NetworkReadyChecker implements Runnable {

    public NetworkReadyChecker() {}

    @Override
    public final void run() {
        try {
            if (NetworkMonitor.linkProperties != null && NetworkMonitor.isNetworkAvailable()) {
                if (!NetworkMonitor.linkProperties.getLinkAddresses().isEmpty()) {
                    if (NetworkMonitor.appContext != null) {
                        CYFManager manager = CYFMonitor.b;
                        boolean initialized;
                        synchronized (manager) {
                            ComponentState state = manager.i;
                            initialized = state != null ? state.isInitialized().booleanValue() : false;
                        }
                        if (!initialized) {
                            CYFMonitor.c(false, NetworkMonitor.appContext);
                        }
                    }
                    // Removing any pending copy of this task and unregistering the callback ends
                    // the cycle, so onAvailable cannot schedule it again.
                    NetworkMonitor.mainHandler.removeCallbacks(this);
                    NetworkMonitor.unregisterNetworkCallback();
                    return;
                }
            }
            // Until ready, the task re-posts itself every 100 ms; an exception skips this line, so
            // polling stops until onAvailable schedules it anew.
            NetworkMonitor.mainHandler.postDelayed(this, 100L);
        } catch (Exception ignore) {}
    }
}
