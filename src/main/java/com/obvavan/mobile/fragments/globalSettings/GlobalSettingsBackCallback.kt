/*
 * Sends system back presses to exitToLaunch. It reads the controller from a shared holder that may
 * still be null, and it is enabled from creation.
 */
package com.obvavan.mobile.fragments.globalSettings

import androidx.activity.OnBackPressedCallback
import androidx.navigation.NavHostController
import kotlin.jvm.internal.Ref

class GlobalSettingsBackCallback(
    private val activity: GlobalSettingsActivity,
    private val navController: Ref.ObjectRef<NavHostController?>,
) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        activity.exitToLaunch(navController.element)
    }
}
