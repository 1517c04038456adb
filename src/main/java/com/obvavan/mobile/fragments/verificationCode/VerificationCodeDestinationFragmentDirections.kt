/*
 * Builds the navigation action from the destination screen to the code-entry screen. The action
 * carries the contact type as an Int and the username as a string. The private constructor leaves
 * the companion factory as the only way to obtain an action.
 */
package com.obvavan.mobile.fragments.verificationCode

import android.os.Bundle
import androidx.navigation.NavDirections
import com.obvavan.mobileapp.R

abstract class VerificationCodeDestinationFragmentDirections private constructor() {
    class ActionVerificationCodeDestinationFragmentToVerificationCodeFragment(
        val userType: Int,
        val username: String
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_verificationCodeDestinationFragment_to_verificationCodeFragment
        /**
         * A new Bundle is built on every read, so edits made to a returned Bundle are not kept.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putInt("userType", userType)
                putString("username", username)
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionVerificationCodeDestinationFragmentToVerificationCodeFragment) return false
            if (userType != other.userType) return false
            if (username != other.username) return false
            return true
        }

        override fun hashCode(): Int {
            // Hashing starts from the Int's own value, then mixes in the username as 31 * result +
            // username hash.
            var result = userType.hashCode()
            result = 31 * result + username.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionVerificationCodeDestinationFragmentToVerificationCodeFragment(userType=$userType, username=$username)"
        }
    }

    companion object {
        /**
         * Returns the NavDirections interface, so callers rely only on actionId and arguments.
         */
        fun actionVerificationCodeDestinationFragmentToVerificationCodeFragment(
            userType: Int,
            username: String
        ): NavDirections = ActionVerificationCodeDestinationFragmentToVerificationCodeFragment(userType, username)
    }
}
