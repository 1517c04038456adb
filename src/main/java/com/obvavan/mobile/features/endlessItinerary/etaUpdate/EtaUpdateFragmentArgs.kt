/*
 * Rebuilds the screen's two required string arguments from a navigation Bundle. A missing key or a
 * null value is rejected with IllegalArgumentException. confirmationNumber is checked first, so
 * when both are bad, its error is the one reported.
 */
package com.obvavan.mobile.features.endlessItinerary.etaUpdate

import android.os.Bundle
import androidx.navigation.NavArgs

data class EtaUpdateFragmentArgs(val confirmationNumber: String, val propertyCode: String) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EtaUpdateFragmentArgs {
      bundle.setClassLoader(EtaUpdateFragmentArgs::class.java.classLoader)
      val __confirmationNumber : String?
      if (bundle.containsKey("confirmationNumber")) {
        __confirmationNumber = bundle.getString("confirmationNumber")
        if (__confirmationNumber == null) {
          throw IllegalArgumentException("Argument \"confirmationNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"confirmationNumber\" is missing and does not have an android:defaultValue")
      }
      val __propertyCode : String?
      if (bundle.containsKey("propertyCode")) {
        __propertyCode = bundle.getString("propertyCode")
        if (__propertyCode == null) {
          throw IllegalArgumentException("Argument \"propertyCode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"propertyCode\" is missing and does not have an android:defaultValue")
      }
      return EtaUpdateFragmentArgs(__confirmationNumber, __propertyCode)
    }
  }
}
