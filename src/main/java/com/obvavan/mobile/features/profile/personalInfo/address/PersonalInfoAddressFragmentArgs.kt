/*
 * Rebuilds the address screen's navigation argument from a Bundle. A missing "address" key gives a
 * null address, which the page mapper treats as adding an address. Otherwise the stored value is
 * read and cast to DomainUserAddress.
 */
package com.obvavan.mobile.features.profile.personalInfo.address

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUserAddress
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class PersonalInfoAddressFragmentArgs(
    val address: DomainUserAddress?,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PersonalInfoAddressFragmentArgs {
            // Lets the Bundle unmarshal the address with the app's classes rather than only the
            // framework's.
            bundle.setClassLoader(PersonalInfoAddressFragmentArgs::class.java.classLoader)
            val __address: DomainUserAddress?
            if (bundle.containsKey("address")) {
                // Only a Parcelable or Serializable type can be read from a Bundle; any other type
                // throws here.
                if (Parcelable::class.java.isAssignableFrom(DomainUserAddress::class.java) ||
                    Serializable::class.java.isAssignableFrom(DomainUserAddress::class.java)
                ) {
                    // A stored value of another type throws ClassCastException, and a stored null
                    // stays null.
                    __address = bundle.get("address") as DomainUserAddress?
                } else {
                    throw UnsupportedOperationException(DomainUserAddress::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __address = null
            }
            return PersonalInfoAddressFragmentArgs(__address)
        }
    }
}
