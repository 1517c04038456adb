/*
 * Handles clicks on the assistance confirmation screen. Kind 0 navigates to verification code
 * entry, carrying the email and phone from the screen's nav args, and any other kind opens the
 * phone dialer.
 */
package com.obvavan.mobile.fragments

import android.content.Intent
import android.net.Uri
import android.view.View
import com.obvavan.core.presentation.launchIntent
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobileapp.R

// Click handler: 0 opens code verification, otherwise dials the support number.
class RequestAssistanceClickListener(
    val fragment: RequestAssistanceConfirmationFragment,
    val kind: Int
): View.OnClickListener {
    override fun onClick(v: View?) {
        when(kind) {
            0 -> {
                val email = fragment.navArgs.email
                val phone = fragment.navArgs.phone
                // The clicked view must be non-null, because it is forced with !! to serve as the
                // view to navigate from.
                fragment.navigation.navigateToDirections(v!!, ArchComponentsNavigationDirections(
                    RequestAssistanceConfirmationFragmentDirections.actionRequestAssistanceConfirmationFragmentToVerificationCodeDestinationFragment(
                        email, phone
                    ))
                )
            }
            else -> {
                // Nothing happens while the fragment has no activity, and ACTION_DIAL only fills
                // the number into the dialer rather than placing the call.
                fragment.activity?.let {
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse("tel:"+ fragment.getString(R.string.fs_phone))
                    launchIntent(it, intent)
                }
            }
        }
    }
}
