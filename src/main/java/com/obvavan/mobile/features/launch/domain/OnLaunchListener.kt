package com.obvavan.mobile.features.launch.domain

/**
 * Told once whether the app is ready: with the launch data on success, or that it failed.
 */
interface OnLaunchListener {
    fun onLaunchReady(uiLaunch: UiLaunch)

    fun onLaunchFailed()
}
