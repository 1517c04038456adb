/*
 * Handles the launch error dialog's positive button for a LaunchActivity. It either ends the
 * process or hides the error, shows the loading views and starts loading content again with a new
 * LoadContentCallback.
 */
package com.obvavan.mobile.activities

import com.obvavan.core.presentation.alert.OnPositiveButtonClickListener
import com.obvavan.style.extensions.hide
import com.obvavan.style.extensions.show
import kotlin.system.exitProcess

class LaunchErrorDialogListener(
    private val activity: LaunchActivity,
    private val mode: Int
) : OnPositiveButtonClickListener {

    // Mode 0 quits the app; any other mode retries loading the content.
    override fun onPositiveButtonClick() {
        when (mode) {
            0 -> {
                activity.finish()
                // finish() alone leaves the process running, so exitProcess ends it right after.
                exitProcess(0)
            }

            else -> with(activity.binding) {
                // Loading views replace the error before loadContent starts, so a retry shows
                // progress.
                launchError.hide()
                launchProgress.show()
                launchAnimationView.show()
                activity.lazyLaunchViewModel.value.loadContent(
                    LoadContentCallback(activity)
                )
            }
        }
    }
}
