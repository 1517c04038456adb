/*
 * Runs one of three actions as a no-argument callback, chosen by kind: 0 clears the shared loading
 * flag on a profile fragment, 1 restarts main navigation, and any other kind invokes the target as
 * a callback. The target must match the kind, or the cast throws.
 */
package com.obvavan.mobile.features.profile.home

import android.content.Intent
import com.obvavan.mobile.features.mainnavigation.presentation.MainNavigationActivity

internal class ProfileHomeAction(
    private val kind: Int,
    private val target: Any,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> (target as ProfileHomeFragment).sharedViewModel.loading.value = false
            1 -> {
                val fragme = target as ProfileHomeFragment
                val intent =
                    MainNavigationActivity
                        .createIntent(
                            fragme.requireContext()
                        ).apply {
                            // Clearing the task makes the new activity the root of a fresh task,
                            // so Back cannot return here.
                            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or
                                Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                fragme.requireActivity().startActivity(intent)
                fragme.requireActivity().finish()
            }
            else -> (target as Function0<Unit>).invoke()
        }
    }
}
