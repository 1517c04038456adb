/*
 * Builds the navigation action from the itinerary screen to the event details screen and packs its
 * arguments into a Bundle. The companion factory creates the action data class, and the navigation
 * component reads actionId and arguments from it. The arguments Bundle is rebuilt on every read of
 * the property.
 */
package com.obvavan.mobile.features.residence.itinerary

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.obvavan.mobile.features.residence.eventDetails.model.ResidenceEventDetails
import com.obvavan.mobileapp.R
import java.io.Serializable

/**
 * The private constructor means callers reach the action only through the companion factory.
 */
public class ResidenceItineraryFragmentDirections private constructor() {
  public data class ActionResidenceItineraryFragmentToResidenceEventDetailsFragment(
    public val eventDetails: ResidenceEventDetails,
    public val propertyCode: String,
    public val isChatAvailable: Boolean,
    public val ownedPropertyId: String,
    public val eventDetailsId: String? = null,
    public val eventType: String? = null,
  ) : NavDirections {
    /**
     * This destination action id from the generated R class selects which navigation graph action
     * runs.
     */
    public override val actionId: Int =
        R.id.action_ResidenceItineraryFragment_to_residenceEventDetailsFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // The branch depends only on the fixed ResidenceEventDetails type, so every call takes the
        // same branch. Parcelable is checked first, so a type that implements both interfaces is
        // stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ResidenceEventDetails::class.java)) {
          result.putParcelable("eventDetails", this.eventDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ResidenceEventDetails::class.java)) {
          result.putSerializable("eventDetails", this.eventDetails as Serializable)
        } else {
          throw UnsupportedOperationException(ResidenceEventDetails::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The nullable strings are written even when null, so the key is present with a null
        // value. A receiver that checks containsKey will find these keys.
        result.putString("eventDetailsId", this.eventDetailsId)
        result.putString("eventType", this.eventType)
        result.putString("propertyCode", this.propertyCode)
        result.putBoolean("isChatAvailable", this.isChatAvailable)
        result.putString("ownedPropertyId", this.ownedPropertyId)
        return result
      }
  }

  public companion object {
    /**
     * eventDetailsId and eventType default to null, so callers that omit them still produce those
     * keys with null values in the Bundle.
     */
    public fun actionResidenceItineraryFragmentToResidenceEventDetailsFragment(
      eventDetails: ResidenceEventDetails,
      propertyCode: String,
      isChatAvailable: Boolean,
      ownedPropertyId: String,
      eventDetailsId: String? = null,
      eventType: String? = null,
    ): NavDirections = ActionResidenceItineraryFragmentToResidenceEventDetailsFragment(eventDetails,
        propertyCode, isChatAvailable, ownedPropertyId, eventDetailsId, eventType)
  }
}
