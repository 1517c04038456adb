/*
 * Forwards app lifecycle events to the framework: each time the shared observer reports that the
 * app became active, it asks the framework for an auto-sync tagged with the app-active trigger.
 */
package com.brivono.fs.trframework;

class AppActiveSyncListener implements TRAppLifecycleObserver.Listener
{
    public final TRFramework framework;

    public  AppActiveSyncListener(TRFramework framework) {
        this.framework = framework;
    }

    @Override
    public final void onAppActive(AppState state) {
        framework.triggerAutoSync("TRSyncTriggerAppDidBecomeActive");
    }
}
