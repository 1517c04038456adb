/*
 * Builds the navigation action from the request-assistance confirmation screen to the
 * verification-code screen, carrying email and phone in an arguments bundle that
 * RequestAssistanceConfirmationFragmentArgs.fromBundle reads back.
 */
package com.obvavan.mobile.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.obvavan.mobileapp.R

abstract class RequestAssistanceConfirmationFragmentDirections {

    companion object {
        fun actionRequestAssistanceConfirmationFragmentToVerificationCodeDestinationFragment(email: String?, phone: String?): NavDirections =
            ActionRequestAssistanceConfirmationFragmentToVerificationCodeDestinationFragment(email, phone)
    }

    data class ActionRequestAssistanceConfirmationFragmentToVerificationCodeDestinationFragment(
        val email: String?,
        val phone: String?
    ) : NavDirections {

        override val actionId: Int get() {
            return R.id.action_requestAssistanceConfirmationFragment_to_verificationCodeDestinationFragment
        }

        /**
         * Both keys are always written, even when null, so the receiver's containsKey check passes
         * and getString returns that null.
         */
        override val arguments: Bundle get() {
          return Bundle().apply {
            this.putString("email", email)
            this.putString("phone", phone)
          }
        }
    }
}
