/*
 * Shows a maintenance screen whose key button and icon are visible only when the injected mobile
 * key manager reports a stored key. The click handlers open the mobile key screen, dial guest
 * service or open the website, each through launchIntent.
 */
package com.obvavan.mobile.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.obvavan.core.presentation.base.ViewBindingActivity
import com.obvavan.core.presentation.launchIntent
import com.obvavan.mobile.databinding.ActivityMaintenanceBinding
import com.obvavan.mobile.features.mobileKey.domain.FSMobileKeyManager
import com.obvavan.mobile.features.mobileKey.presentation.MobileKeyActivity
import com.obvavan.style.extensions.toVisibility
import org.koin.android.ext.android.inject

class MaintenanceActivity : ViewBindingActivity<ActivityMaintenanceBinding>(
    ActivityMaintenanceBinding::inflate
) {
    /**
     * Koin's inject is lazy, so the manager is resolved on its first access in onCreate.
     */
    private val fsMobileKeyManagerLazy: FSMobileKeyManager by inject()

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Asks the system to hide non-system overlay windows while this window is shown, so other
        // apps' overlays cannot draw over it.
        window.setHideOverlayWindows(true)
        val haveKey = fsMobileKeyManagerLazy.digitalKey.haveKey
        binding.accessKeyButton.visibility = haveKey.toVisibility()
        binding.keyIcon.visibility = haveKey.toVisibility()
    }

    fun onAccessKeyClick(view: View) {
        startActivity(MobileKeyActivity.createDefaultIntent(this))
    }

    fun onGuestServiceClick(view: View) {
        launchIntent(
            this, Intent(Intent.ACTION_DIAL).apply {
                data = Uri.parse("tel:+1(800)555-0100")
            })
    }

    fun onVisitWebsiteClick(view: View) {
        launchIntent(
            this, Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("https://www.hotel.example/")
            })
    }
}
