/*
 * Builds the navigation request from the events list to the event details screen. The companion
 * factory wraps the tapped event and its property context in a private NavDirections value. The
 * navigation controller reads actionId to pick the route and arguments to get the Bundle for the
 * destination.
 */
package com.obvavan.mobile.features.residence.events

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.obvavan.mobile.features.residence.eventDetails.model.ResidenceEventDetails
import com.obvavan.mobileapp.R
import java.io.Serializable

/**
 * The private constructor leaves the companion factory as the only way to build these directions.
 */
abstract class ResidenceEventsFragmentDirections private constructor() {
  companion object {
    fun actionResidenceEventsFragmentToResidenceEventDetailsFragment(
      eventDetails: ResidenceEventDetails,
      propertyCode: String,
      isChatAvailable: Boolean,
      ownedPropertyId: String
    ): NavDirections =
        ActionResidenceEventsFragmentToResidenceEventDetailsFragment(eventDetails, propertyCode,
        isChatAvailable, ownedPropertyId)
  }

  /**
   * eventDetailsId and eventType default to null, and the factory never sets them. Directions
   * built here therefore always carry null for both keys.
   */
  private data class ActionResidenceEventsFragmentToResidenceEventDetailsFragment(
    public val eventDetails: ResidenceEventDetails,
    public val propertyCode: String,
    public val isChatAvailable: Boolean,
    public val ownedPropertyId: String,
    public val eventDetailsId: String? = null,
    public val eventType: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_residenceEventsFragment_to_residenceEventDetailsFragment

    /**
     * A new Bundle is built on every read. The Parcelable and Serializable checks test the
     * declared class ResidenceEventDetails, not the runtime instance, so the same branch is taken
     * on every call.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ResidenceEventDetails::class.java)) {
          result.putParcelable("eventDetails", this.eventDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ResidenceEventDetails::class.java)) {
          result.putSerializable("eventDetails", this.eventDetails as Serializable)
        } else {
          throw UnsupportedOperationException(ResidenceEventDetails::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // putString with a null value still stores the key, so the receiver finds the key present
        // with a null value.
        result.putString("eventDetailsId", this.eventDetailsId)
        result.putString("eventType", this.eventType)
        result.putString("propertyCode", this.propertyCode)
        result.putBoolean("isChatAvailable", this.isChatAvailable)
        result.putString("ownedPropertyId", this.ownedPropertyId)
        return result
      }
  }
}
