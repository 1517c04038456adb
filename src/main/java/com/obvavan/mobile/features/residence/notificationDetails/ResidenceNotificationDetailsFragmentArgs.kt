/*
 * Holds the two required arguments of the details screen and rebuilds them from a Bundle.
 * fromBundle reads notificationDetails first and then propertyCode. A missing key, or a key
 * holding null, throws IllegalArgumentException. A details class that is neither Parcelable nor
 * Serializable throws UnsupportedOperationException.
 */
package com.obvavan.mobile.features.residence.notificationDetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.obvavan.mobile.features.residence.notificationDetails.model.ResidenceNotificationDetails
import java.io.Serializable

public data class ResidenceNotificationDetailsFragmentArgs(
  public val notificationDetails: ResidenceNotificationDetails,
  public val propertyCode: String,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ResidenceNotificationDetailsFragmentArgs {
      // The bundle needs this class loader to unmarshal the app's own ResidenceNotificationDetails
      // class from a parcel.
      bundle.setClassLoader(ResidenceNotificationDetailsFragmentArgs::class.java.classLoader)
      val __notificationDetails : ResidenceNotificationDetails?
      if (bundle.containsKey("notificationDetails")) {
        // The check is made on the declared class, not on the stored value, so it gives the same
        // result on every call.
        if (Parcelable::class.java.isAssignableFrom(ResidenceNotificationDetails::class.java) ||
            Serializable::class.java.isAssignableFrom(ResidenceNotificationDetails::class.java)) {
          // A stored value of a different type fails this cast with ClassCastException rather than
          // the argument errors below.
          __notificationDetails = bundle.get("notificationDetails") as ResidenceNotificationDetails?
        } else {
          throw UnsupportedOperationException(ResidenceNotificationDetails::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__notificationDetails == null) {
          throw IllegalArgumentException("Argument \"notificationDetails\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"notificationDetails\" is missing and does not have an android:defaultValue")
      }
      val __propertyCode : String?
      if (bundle.containsKey("propertyCode")) {
        // Bundle.getString also returns null when the key holds a non-String value, so that case
        // ends in the null error as well.
        __propertyCode = bundle.getString("propertyCode")
        if (__propertyCode == null) {
          throw IllegalArgumentException("Argument \"propertyCode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"propertyCode\" is missing and does not have an android:defaultValue")
      }
      // A bundle with both keys present and non-null is the only path that reaches construction.
      return ResidenceNotificationDetailsFragmentArgs(__notificationDetails, __propertyCode)
    }
  }
}
