/*
 * Reads the optional email argument for the edit-email screen out of a navigation Bundle, yielding
 * null when no email was passed, as when adding a new address.
 */
package com.obvavan.mobile.features.profile.personalInfo.email

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class PersonalInfoEditEmailFragmentArgs(
    val email: com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUserEmail? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PersonalInfoEditEmailFragmentArgs {
            // Sets the app class loader first so the stored object can be unmarshalled.
            bundle.setClassLoader(PersonalInfoEditEmailFragmentArgs::class.java.classLoader)
            val email = if (bundle.containsKey("email")) {
                // The stored value is only read when the email type is Parcelable or Serializable;
                // otherwise an UnsupportedOperationException is thrown.
                if (Parcelable::class.java.isAssignableFrom(com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUserEmail::class.java) || Serializable::class.java.isAssignableFrom(com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUserEmail::class.java)) {
                    bundle.get("email") as com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUserEmail?
                } else {
                    throw UnsupportedOperationException("${com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUserEmail::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // An absent key gives null, the same result as a key stored with a null value.
                null
            }
            return PersonalInfoEditEmailFragmentArgs(email)
        }
    }
}
