/*
 * Navigation arguments for the phone edit screen, carrying one optional phone value. fromBundle
 * reads it back under the key "phoneNumber" and returns null when that key is absent. It throws
 * UnsupportedOperationException when the phone type is neither Parcelable nor Serializable.
 */
package com.obvavan.mobile.features.profile.personalInfo.phone

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUserPhone
import java.io.Serializable

data class PersonalInfoEditPhoneNumberFragmentArgs(
  val phoneNumber: DomainUserPhone?
) : NavArgs {

  public companion object {
    @JvmStatic
    public fun
        fromBundle(bundle: Bundle): PersonalInfoEditPhoneNumberFragmentArgs
        {
      // Sets the class loader before the read, so a parcelled value of this module's type can be
      // rebuilt.
      bundle.classLoader =
          PersonalInfoEditPhoneNumberFragmentArgs::class.java.classLoader
      val __phoneNumber : DomainUserPhone?
      if (bundle.containsKey("phoneNumber")) {
        if
            (Parcelable::class.java.isAssignableFrom(DomainUserPhone::class.java)
            ||
                Serializable::class.java.isAssignableFrom(DomainUserPhone::class.java))
            {
          __phoneNumber =
              bundle.get("phoneNumber") as DomainUserPhone?
        } else {
          throw UnsupportedOperationException(DomainUserPhone::class.java.name
              +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __phoneNumber = null
      }
      return PersonalInfoEditPhoneNumberFragmentArgs(__phoneNumber)
    }
  }
}
