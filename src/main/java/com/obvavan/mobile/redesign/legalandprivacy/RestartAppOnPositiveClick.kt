/*
 * Positive-button listener that restarts the app at its main navigation screen. It launches that
 * screen in a fresh task with the old task cleared, then finishes the current activity.
 */
package com.obvavan.mobile.redesign.legalandprivacy

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.obvavan.core.presentation.alert.OnPositiveButtonClickListener
import com.obvavan.mobile.features.mainnavigation.presentation.MainNavigationActivity

internal class RestartAppOnPositiveClick(private val activity: FragmentActivity) : OnPositiveButtonClickListener {
    override fun onPositiveButtonClick() {
        activity.apply {
            val intent = MainNavigationActivity.createIntent(this)
            // FLAG_ACTIVITY_CLEAR_TASK works only together with FLAG_ACTIVITY_NEW_TASK, and the
            // pair drops the existing back stack.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finish()
        }
    }
}
