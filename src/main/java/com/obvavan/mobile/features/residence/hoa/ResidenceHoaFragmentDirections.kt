/*
 * Builds the navigation requests for the three actions that leave the HOA screen. Each request
 * pairs a fixed action id from R with a Bundle of arguments. Callers use the companion functions,
 * which return the matching data class typed as NavDirections. Navigation then reads actionId and
 * arguments from it. The string keys are the contract with each destination's argument parsing, so
 * renaming a key on one side only breaks navigation.
 */
package com.obvavan.mobile.features.residence.hoa

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.obvavan.mobile.features.residence.eventDetails.model.ResidenceEventDetails
import com.obvavan.mobileapp.R
import java.io.Serializable

/**
 * The constructor is private, so the class is only a namespace for the nested action types and the
 * companion factories.
 */
class ResidenceHoaFragmentDirections private constructor() {
  public data class ActionResidenceHoaFragmentToResidenceDocumentCategoriesFragment(
    public val ownedPropertyId: String,
    public val propertyCode: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_residenceHoaFragment_to_residenceDocumentCategoriesFragment

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read, so each access reflects the current property
        // values.
        val result = Bundle()
        result.putString("ownedPropertyId", this.ownedPropertyId)
        result.putString("propertyCode", this.propertyCode)
        return result
      }
  }

  /**
   * eventDetailsId and eventType default to null, so callers may pass only the first four values.
   */
  public data class ActionResidenceHoaFragmentToResidenceEventDetailsFragment(
    public val eventDetails: ResidenceEventDetails,
    public val propertyCode: String,
    public val isChatAvailable: Boolean,
    public val ownedPropertyId: String,
    public val eventDetailsId: String? = null,
    public val eventType: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_residenceHoaFragment_to_residenceEventDetailsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs against the declared class at runtime. Parcelable wins if both interfaces
        // apply. If neither applies, the exception is thrown when arguments is read, not when the
        // object is built.
        if (Parcelable::class.java.isAssignableFrom(ResidenceEventDetails::class.java)) {
          result.putParcelable("eventDetails", this.eventDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ResidenceEventDetails::class.java)) {
          result.putSerializable("eventDetails", this.eventDetails as Serializable)
        } else {
          throw UnsupportedOperationException(ResidenceEventDetails::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Null optional values are still written, so the destination sees the key present with a
        // null value rather than missing.
        result.putString("eventDetailsId", this.eventDetailsId)
        result.putString("eventType", this.eventType)
        result.putString("propertyCode", this.propertyCode)
        result.putBoolean("isChatAvailable", this.isChatAvailable)
        result.putString("ownedPropertyId", this.ownedPropertyId)
        return result
      }
  }

  public data class ActionResidenceHoaFragmentToResidenceEventsFragment(
    public val ownedPropertyId: String,
    public val propertyCode: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_residenceHoaFragment_to_residenceEventsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("ownedPropertyId", this.ownedPropertyId)
        result.putString("propertyCode", this.propertyCode)
        return result
      }
  }

  companion object {
    fun actionResidenceHoaFragmentToResidenceDocumentCategoriesFragment(ownedPropertyId: String, propertyCode: String): NavDirections = ActionResidenceHoaFragmentToResidenceDocumentCategoriesFragment(ownedPropertyId, propertyCode)
    /**
     * The default values match the data class defaults, so omitting the last two arguments gives
     * null for both.
     */
    fun actionResidenceHoaFragmentToResidenceEventDetailsFragment(eventDetails: ResidenceEventDetails, propertyCode: String, isChatAvailable: Boolean, ownedPropertyId: String, eventDetailsId: String? = null, eventType: String? = null): NavDirections = ActionResidenceHoaFragmentToResidenceEventDetailsFragment(eventDetails, propertyCode, isChatAvailable, ownedPropertyId, eventDetailsId, eventType)
    fun actionResidenceHoaFragmentToResidenceEventsFragment(ownedPropertyId: String, propertyCode: String): NavDirections = ActionResidenceHoaFragmentToResidenceEventsFragment(ownedPropertyId, propertyCode)
  }
}
