/*
 * Turns a navigation Bundle into a typed argument object. fromBundle accepts only a bundle with a
 * non-null DomainUserEmail under "email" and throws IllegalArgumentException otherwise.
 */
package com.obvavan.mobile.features.profile.personalInfo.email

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUserEmail
import java.io.Serializable

data class PersonalInfoViewEmailFragmentArgs(
    val email: DomainUserEmail,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PersonalInfoViewEmailFragmentArgs {
            // Setting the app's class loader lets the bundle unmarshal the app's own email class.
            bundle.classLoader = PersonalInfoViewEmailFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("email")) {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            // UnsupportedOperationException is thrown unless the email class is Parcelable or
            // Serializable.
            if (!Parcelable::class.java.isAssignableFrom(DomainUserEmail::class.java) &&
                !Serializable::class
                    .java
                    .isAssignableFrom(DomainUserEmail::class.java)
            ) {
                throw UnsupportedOperationException(DomainUserEmail::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The cast is to a nullable type, so null passes through to the check below, while a
            // value of another type throws ClassCastException.
            val email = bundle["email"] as DomainUserEmail?
            if (email == null) {
                throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
            }
            return PersonalInfoViewEmailFragmentArgs(email)
        }
    }
}
