/*
 * Handles clicks on the read-only phone screen: action 0 goes back through the activity's back
 * dispatcher, and any other action shows the login-phone info text in a message dialog from the
 * fragment's alert controller.
 */
package com.obvavan.mobile.features.profile.personalInfo.phone

import android.view.View
import com.obvavan.mobile.core.presentation.alert.AlertControllerImpl

// action: 0 = back, otherwise = login phone info
class ViewPhoneNumberClickListener(
    val fragment: PersonalInfoViewPhoneNumberFragment, val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            else -> {
                val loginPhoneInfo = fragment.textRepository.getPlain("profile", "loginPhoneInfo")
                (fragment.alertController as AlertControllerImpl).showMessageDialog(fragment.requireContext(), loginPhoneInfo)
            }
        }
    }

}
