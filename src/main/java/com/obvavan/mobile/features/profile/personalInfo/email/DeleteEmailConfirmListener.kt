/*
 * Turns a confirmed delete-email dialog click into a profile update: it rebuilds the email being
 * edited as a request with verification sending turned off, wraps it in a single-item sub-request,
 * and hands it to the fragment's shared view model tagged as an email deletion.
 */
package com.obvavan.mobile.features.profile.personalInfo.email

import android.content.DialogInterface
import com.obvavan.mobile.datamodule.domain.userRepository.profileRequest.ProfileEmailRequest
import com.obvavan.mobile.datamodule.domain.userRepository.profileRequest.UpdateProfileSubRequest
import com.obvavan.mobile.features.profile.home.UpdateProfileType

class DeleteEmailConfirmListener(private val fragment: PersonalInfoEditEmailFragment):
    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Without an email in the fragment arguments the click does nothing, and the button index
        // is never checked.
        fragment.args.email?.let { email ->
            val emailRequest = ProfileEmailRequest(
                id = email.id,
                email = email.email,
                type = email.type.name,
                isVerified = email.isVerified,
                isPrimary = email.isPrimary,
                sendVerification = false)
            val updateRequest =
                UpdateProfileSubRequest(emailList = listOf(emailRequest))
            fragment.sharedViewModel.updateProfile(
                UpdateProfileType.EmailDeleted,
                updateRequest,
                false,
                ""
            )
        }
    }
}
