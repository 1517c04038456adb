package com.obvavan.mobile.activities

import com.obvavan.mobile.features.launch.domain.OnLaunchListener
import com.obvavan.mobile.features.launch.domain.UiLaunch
import com.obvavan.mobileapp.R

/** Routes [activity] on once the launch content is loaded, or shows the connection error. */
class LoadContentCallback(private val activity: LaunchActivity) : OnLaunchListener {
    override fun onLaunchReady(uiLaunch: UiLaunch) {
        activity.uiLaunchData = uiLaunch
        activity.routeAfterLaunch(activity)
    }

    override fun onLaunchFailed() {
        val message = activity.getString(R.string.dialog_check_connection)
        // The dialog is skipped once the activity is finishing or destroyed, and is
        // posted to the UI thread because dialogs must be shown there.
        if (!activity.isFinishing && !activity.isDestroyed) {
            activity.runOnUiThread { activity.showLaunchError(message) }
        }
    }
}
