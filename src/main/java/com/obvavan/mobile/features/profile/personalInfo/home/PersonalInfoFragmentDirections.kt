/*
 * Describes the navigation actions from the personal info screen to the address, email edit, phone
 * edit and email view screens, each carrying one domain object as its only argument. Callers get
 * an action from the companion factories and hand it over as a NavDirections: actionId names the
 * destination and arguments supplies the Bundle. Each arguments getter checks at runtime whether
 * the argument's class implements Parcelable or Serializable and stores it with the matching
 * Bundle call. Equality, hashing and toString all follow that single argument, so two actions with
 * equal payloads compare equal.
 */
package com.obvavan.mobile.features.profile.personalInfo.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUserAddress
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUserEmail
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUserPhone
import com.obvavan.mobileapp.R
import java.io.Serializable

abstract class PersonalInfoFragmentDirections private constructor() {
    class ActionPersonalInfoFragmentToPersonalInfoAddressFragment(val address: DomainUserAddress?) : NavDirections {
        override val actionId: Int get() = R.id.action_personalInfoFragment_to_personalInfoAddressFragment

        /**
         * The suppression covers the cast to Serializable below, which the compiler flags because
         * the declared type is not known to implement it; the runtime check before it guards the
         * cast.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() = Bundle().apply {
            // Parcelable is tried first, so a class implementing both interfaces is stored with
            // putParcelable.
            if (Parcelable::class.java.isAssignableFrom(DomainUserAddress::class.java)) {
                // The key "address" is the only link to whoever reads this Bundle; renaming it
                // changes what a reader must look up. A null address is stored as a null value
                // under the key.
                putParcelable("address", this@ActionPersonalInfoFragmentToPersonalInfoAddressFragment.address)
            } else if (Serializable::class.java.isAssignableFrom(DomainUserAddress::class.java)) {
                putSerializable("address", this@ActionPersonalInfoFragmentToPersonalInfoAddressFragment.address as Serializable?)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionPersonalInfoFragmentToPersonalInfoAddressFragment) return false

            if (address != other.address) return false

            return true
        }

        override fun hashCode(): Int {
            // A null address hashes to 0, consistent with equals treating two null addresses as
            // equal.
            return address?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "ActionPersonalInfoFragmentToPersonalInfoAddressFragment(address=$address)"
        }
    }

    class ActionPersonalInfoFragmentToPersonalInfoEditEmailFragment(val email: DomainUserEmail?) : NavDirections {
        override val actionId: Int get() = R.id.action_personalInfoFragment_to_personalInfoEditEmailFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() = Bundle().apply {
            // Same Parcelable-first choice as the address action, under the key "email".
            if (Parcelable::class.java.isAssignableFrom(DomainUserEmail::class.java)) {
                putParcelable("email", this@ActionPersonalInfoFragmentToPersonalInfoEditEmailFragment.email)
            } else if (Serializable::class.java.isAssignableFrom(DomainUserEmail::class.java)) {
                putSerializable("email", this@ActionPersonalInfoFragmentToPersonalInfoEditEmailFragment.email as Serializable?)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionPersonalInfoFragmentToPersonalInfoEditEmailFragment) return false

            // Equality rests on DomainUserEmail's own equals, so two actions are equal only when
            // their emails are.
            if (email != other.email) return false

            return true
        }

        override fun hashCode(): Int {
            return email?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "ActionPersonalInfoFragmentToPersonalInfoEditEmailFragment(email=$email)"
        }
    }

    class ActionPersonalInfoFragmentToPersonalInfoEditPhoneNumberFragment(
            val phoneNumber: DomainUserPhone?
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_personalInfoFragment_to_personalInfoEditPhoneNumberFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() = Bundle().apply {
            if (Parcelable::class.java.isAssignableFrom(DomainUserPhone::class.java)) {
                // The stored key is "phoneNumber", matching the property name rather than the
                // factory's parameter name.
                putParcelable("phoneNumber", this@ActionPersonalInfoFragmentToPersonalInfoEditPhoneNumberFragment.phoneNumber)
            } else if (Serializable::class.java.isAssignableFrom(DomainUserPhone::class.java)) {
                putSerializable("phoneNumber", this@ActionPersonalInfoFragmentToPersonalInfoEditPhoneNumberFragment.phoneNumber as Serializable?)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionPersonalInfoFragmentToPersonalInfoEditPhoneNumberFragment) return false

            if (phoneNumber != other.phoneNumber) return false

            return true
        }

        override fun hashCode(): Int {
            return phoneNumber?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "ActionPersonalInfoFragmentToPersonalInfoEditPhoneNumberFragment(phoneNumber=$phoneNumber)"
        }
    }

    /**
     * The only action with a non-null argument, so the view screen always receives an email.
     */
    class ActionPersonalInfoFragmentToPersonalInfoViewEmailFragment(val email: DomainUserEmail) :
        NavDirections {
        override val actionId: Int get() = R.id.action_personalInfoFragment_to_personalInfoViewEmailFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() = Bundle().apply {
            if (Parcelable::class.java.isAssignableFrom(DomainUserEmail::class.java)) {
                putParcelable("email", this@ActionPersonalInfoFragmentToPersonalInfoViewEmailFragment.email)
            } else if (Serializable::class.java.isAssignableFrom(DomainUserEmail::class.java)) {
                // The cast has no nullable marker because email cannot be null here.
                putSerializable("email", this@ActionPersonalInfoFragmentToPersonalInfoViewEmailFragment.email as Serializable)
            } else {
                // Reading arguments throws when DomainUserEmail implements neither interface, so
                // the failure shows up as soon as the Bundle is requested.
                throw UnsupportedOperationException(
                    "${DomainUserEmail::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionPersonalInfoFragmentToPersonalInfoViewEmailFragment) return false

            if (email != other.email) return false

            return true
        }

        override fun hashCode(): Int {
            return email.hashCode()
        }

        override fun toString(): String {
            return "ActionPersonalInfoFragmentToPersonalInfoViewEmailFragment(email=$email)"
        }
    }

    companion object {
        /**
         * The default null lets callers open the address screen with no address, for example to
         * add a new one.
         */
        fun actionPersonalInfoFragmentToPersonalInfoAddressFragment(address: DomainUserAddress? = null): NavDirections =
            ActionPersonalInfoFragmentToPersonalInfoAddressFragment(address)

        fun actionPersonalInfoFragmentToPersonalInfoEditEmailFragment(email: DomainUserEmail? = null): NavDirections =
            ActionPersonalInfoFragmentToPersonalInfoEditEmailFragment(email)

        /**
         * The parameter is named phone but feeds the phoneNumber property and its Bundle key.
         */
        fun actionPersonalInfoFragmentToPersonalInfoEditPhoneNumberFragment(phone: DomainUserPhone? = null): NavDirections =
            ActionPersonalInfoFragmentToPersonalInfoEditPhoneNumberFragment(phone)

        /**
         * No default value, so callers must supply the email to view.
         */
        fun actionPersonalInfoFragmentToPersonalInfoViewEmailFragment(email: DomainUserEmail): NavDirections =
            ActionPersonalInfoFragmentToPersonalInfoViewEmailFragment(email)
    }
}
