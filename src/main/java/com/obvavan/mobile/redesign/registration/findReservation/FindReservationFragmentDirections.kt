/*
 * Describes the navigation action from this screen to profile creation. OpenCreateProfile pairs
 * the action id R.id.openCreateProfile with a bundle that stores its CreateProfileArgumentsData
 * under "data". The private constructor leaves only the nested action and the companion usable.
 */
package com.obvavan.mobile.redesign.registration.findReservation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.obvavan.mobile.redesign.registration.createProfile.CreateProfileArgumentsData
import com.obvavan.mobileapp.R
import java.io.Serializable

abstract class FindReservationFragmentDirections private constructor() {
  companion object

  data class OpenCreateProfile(
    public val `data`: CreateProfileArgumentsData
  ) : NavDirections {
    public override val actionId: Int = R.id.openCreateProfile

    /**
     * Each cast runs only inside the branch that has already confirmed the interface, so the
     * warning is suppressed.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        // A fresh Bundle is built on every read of arguments.
        val result = Bundle()
        // If the class implemented both interfaces, the Parcelable path would win.
        if (Parcelable::class.java.isAssignableFrom(CreateProfileArgumentsData::class.java)) {
          result.putParcelable("data", this.`data` as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CreateProfileArgumentsData::class.java)) {
          result.putSerializable("data", this.`data` as Serializable)
        } else {
          throw UnsupportedOperationException(CreateProfileArgumentsData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
