/*
 * Navigation directions out of the sign-up screen: each nested class pairs a fixed action id with
 * a Bundle built on every read of arguments, and the companion gives a default-argument shortcut
 * for the create-profile action.
 */
package com.obvavan.mobile.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.obvavan.mobile.datamodule.data.db.model.Reservation
import com.obvavan.mobile.features.signUp.domain.SignUpType
import com.obvavan.mobileapp.R
import java.io.Serializable

sealed class SignUpFragmentDirections {
    /**
     * This class holds the arguments of action_signUpFragment_to_createProfileFragment
     */
    public data class ActionSignUpFragmentToCreateProfileFragment(
            val type: SignUpType = SignUpType.CREATE,
            val confirmationNumber: String? = null,
            val lastName: String? = null,
            val propertyCode: String? = null,
            val reservation: Reservation? = null
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_signUpFragment_to_createProfileFragment

        @Suppress("CYCLOMATIC_COMPLEXITY_METHOD")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Null strings are stored as null under their keys, so the keys are present even
                // when unset.
                result.putString("confirmationNumber", this.confirmationNumber)
                result.putString("lastName", this.lastName)
                result.putString("propertyCode", this.propertyCode)
                // The class checks are fixed per build; a Kotlin enum takes the Serializable
                // branch because every enum is Serializable, while a type with neither interface
                // throws on each read of arguments.
                if (Parcelable::class.java.isAssignableFrom(SignUpType::class.java)) {
                    result.putParcelable("type", this.type as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SignUpType::class.java)) {
                    result.putSerializable("type", this.type as Serializable)
                } else {
                    throw UnsupportedOperationException(SignUpType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The reservation, possibly null, goes in under whichever interface Reservation
                // implements; the nullable cast keeps null allowed.
                if (Parcelable::class.java.isAssignableFrom(Reservation::class.java)) {
                    result.putParcelable("reservation", this.reservation as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Reservation::class.java)) {
                    result.putSerializable("reservation", this.reservation as Serializable?)
                }
                return result
            }
    }

    public companion object {
        /**
         * Yields type CREATE with confirmation number, last name, property code and reservation
         * all null.
         */
        public inline fun actionSignUpFragmentToCreateProfileFragment(): NavDirections =
            ActionSignUpFragmentToCreateProfileFragment()
    }

    /**
     * Carries only the type, defaulting to ACTIVE_FROM_RESERVATION, the one type for which the
     * create-profile form skips name checks.
     */
    public data class OpenSelectReservationType(
        val type: SignUpType  = SignUpType.ACTIVE_FROM_RESERVATION
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.openSelectReservationType

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Same type encoding as the create-profile action, so both destinations read
                // "type" the same way.
                if (Parcelable::class.java.isAssignableFrom(SignUpType::class.java)) {
                    result.putParcelable("type", this.type as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SignUpType::class.java)) {
                    result.putSerializable("type", this.type as Serializable)
                } else {
                    throw UnsupportedOperationException(SignUpType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }
}
