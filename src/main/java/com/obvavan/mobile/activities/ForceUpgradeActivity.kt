/*
 * Shows a blocking upgrade screen whose store button appears only when the package
 * "com.android.vending" is found on the device. onCreate sets that visibility once, onResume
 * records a screen view, and the click handler opens the store page.
 */
package com.obvavan.mobile.activities

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.base.ViewBindingActivity
import com.obvavan.mobile.databinding.ActivityForceUpgradeBinding
import com.obvavan.style.extensions.toVisibility
import kotlin.Lazy
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject

class ForceUpgradeActivity : ViewBindingActivity<ActivityForceUpgradeBinding>(ActivityForceUpgradeBinding::inflate) {

    /**
     * Resolved on first use, which is the first onResume.
     */
    private val lazyAnalytics: Lazy<AnalyticsManager> = inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Hide non-system overlay windows while this screen is shown
        window.setHideOverlayWindows(true)

        // The store button is only shown when the Play Store is installed
        val isPlayStoreInstalled = try {
            packageManager.getPackageInfo("com.android.vending", 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }

        // The button visibility is fixed in onCreate; installing the store while the screen stays
        // open does not show it.
        binding.upgradeButton.visibility = isPlayStoreInstalled.toVisibility()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the store or another app logs the screen again.
        lazyAnalytics.value.trackScreen("upgrade_required")
    }

    fun onVisitAppStoreClick(view: View) {
        // ActivityNotFoundException is swallowed, so when nothing can open the store URI the tap
        // does nothing and this screen stays open.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.mobileapp")))
        } catch (_: ActivityNotFoundException) {
        }
    }

    companion object
}
