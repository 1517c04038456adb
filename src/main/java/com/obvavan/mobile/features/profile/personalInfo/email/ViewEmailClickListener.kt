/*
 * Handles clicks on the view-email screen by action id: 0 goes back through the activity's back
 * dispatcher, 1 shows the primary email explanation, and any other id shows the login email
 * explanation in a message dialog.
 */
package com.obvavan.mobile.features.profile.personalInfo.email

import android.view.View

class ViewEmailClickListener(
    private val fragment: PersonalInfoViewEmailFragment,
    private val actionId: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (actionId) {
            0 -> {
                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            1 ->{
                fragment.alertController.value.showMessageDialog(fragment.requireContext(), fragment.textRepository.getPlain("profile", "primaryEmailInfo"))
            }
            else -> {
                fragment.alertController.value.showMessageDialog(fragment.requireContext(), fragment.textRepository.getPlain("profile", "loginEmailInfo"))
            }
        }
    }
}
