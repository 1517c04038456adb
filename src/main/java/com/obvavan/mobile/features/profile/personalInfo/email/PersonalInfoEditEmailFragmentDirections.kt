/*
 * Builds the navigation action from the edit-email screen to the verify-email screen, packing the
 * entered email string into the action's argument Bundle.
 */
package com.obvavan.mobile.features.profile.personalInfo.email

import android.os.Bundle
import androidx.navigation.NavDirections
import com.obvavan.mobileapp.R

/**
 * The private constructor leaves only the nested action and the companion factory in use.
 */
abstract class PersonalInfoEditEmailFragmentDirections private constructor() {
    data class ActionPersonalInfoEditEmailFragmentToPersonalInfoVerifyEmailFragment(val email: String) : NavDirections {
        override val actionId: Int = R.id.action_personalInfoEditEmailFragment_to_personalInfoVerifyEmailFragment
        override val arguments: Bundle
            get() {
                // A new Bundle is built on each read, holding the email under the key email.
                val bundle = Bundle()
                bundle.putString("email", this.email)
                return bundle
            }
    }
    companion object {
        fun actionPersonalInfoEditEmailFragmentToPersonalInfoVerifyEmailFragment(email: String): NavDirections =
            ActionPersonalInfoEditEmailFragmentToPersonalInfoVerifyEmailFragment(email)
    }
}
