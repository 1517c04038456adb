/*
 * Builds NavDirections for three global navigation actions: notification details, residence event
 * details and residence documents. Each is a data class whose actionId names the action and whose
 * arguments getter packs its fields into a Bundle under fixed string keys. The companion functions
 * pass their parameters unchanged to the matching constructors, and their defaults match the class
 * defaults. The private constructor means the outer class is never instantiated.
 */
package com.obvavan.mobile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.obvavan.mobile.datamodule.data.residential.documents.model.ResiDocument
import com.obvavan.mobile.features.residence.eventDetails.model.ResidenceEventDetails
import com.obvavan.mobile.features.residence.notificationDetails.model.ResidenceNotificationDetails
import java.io.Serializable

public class NavNotificationCenterDirections private constructor() {
  /**
   * Both arguments are non-null, so the getter never stores a null detail object.
   */
  public data class ActionGlobalToNotificationDetails(
    public val notificationDetails: ResidenceNotificationDetails,
    public val propertyCode: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_to_notificationDetails

    /**
     * Each cast below runs only in the branch whose isAssignableFrom check passed, so the warning
     * that it can never succeed is silenced.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Picks the Bundle method at runtime from the detail type, trying Parcelable first; a type
        // implementing both interfaces takes the Parcelable route.
        if (Parcelable::class.java.isAssignableFrom(ResidenceNotificationDetails::class.java)) {
          result.putParcelable("notificationDetails", this.notificationDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ResidenceNotificationDetails::class.java)) {
          result.putSerializable("notificationDetails", this.notificationDetails as
              Serializable)
        } else {
          // Constructing the direction still succeeds here; every read of arguments throws if the
          // type implements neither interface.
          throw UnsupportedOperationException(ResidenceNotificationDetails::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("propertyCode", this.propertyCode)
        return result
      }
  }

  /**
   * Unlike the documents direction, ownedPropertyId is required here, while eventDetailsId and
   * eventType default to null.
   */
  public data class ActionGlobalToResidenceEventDetailsFragment(
    public val eventDetails: ResidenceEventDetails?,
    public val propertyCode: String,
    public val isChatAvailable: Boolean,
    public val ownedPropertyId: String,
    public val eventDetailsId: String? = null,
    public val eventType: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_to_residenceEventDetailsFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ResidenceEventDetails::class.java)) {
          // The nullable cast lets a null eventDetails be stored as a null value under its key
          // rather than failing.
          result.putParcelable("eventDetails", this.eventDetails as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ResidenceEventDetails::class.java)) {
          result.putSerializable("eventDetails", this.eventDetails as Serializable?)
        } else {
          throw UnsupportedOperationException(ResidenceEventDetails::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Nullable strings are put even when null, so each key is present in the Bundle whichever
        // values were given.
        result.putString("eventDetailsId", this.eventDetailsId)
        result.putString("eventType", this.eventType)
        result.putString("propertyCode", this.propertyCode)
        result.putBoolean("isChatAvailable", this.isChatAvailable)
        result.putString("ownedPropertyId", this.ownedPropertyId)
        return result
      }
  }

  /**
   * Only propertyCode and subcategory are required; documents, ownedPropertyId and documentType
   * default to null.
   */
  public data class ActionGlobalToResidenceDocumentsFragment(
    public val propertyCode: String,
    public val subcategory: String,
    public val documents: Array<ResiDocument>? = null,
    public val ownedPropertyId: String? = null,
    public val documentType: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_to_residenceDocumentsFragment

    @Suppress("UNCHECKED_CAST")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // No type branch is taken here: the array is stored directly as a Parcelable array, and a
        // null array is stored as null.
        result.putParcelableArray("documents", this.documents as Array<Parcelable>?)
        result.putString("ownedPropertyId", this.ownedPropertyId)
        result.putString("propertyCode", this.propertyCode)
        result.putString("documentType", this.documentType)
        result.putString("subcategory", this.subcategory)
        return result
      }
  }

  /**
   * The factories return plain NavDirections, so callers can hand the result to navigation without
   * naming the data classes.
   */
  public companion object {
    public fun actionGlobalToNotificationDetails(
      notificationDetails: ResidenceNotificationDetails,
      propertyCode: String,
    ): NavDirections = ActionGlobalToNotificationDetails(notificationDetails, propertyCode)

    public fun actionGlobalToResidenceEventDetailsFragment(
      eventDetails: ResidenceEventDetails?,
      propertyCode: String,
      isChatAvailable: Boolean,
      ownedPropertyId: String,
      eventDetailsId: String? = null,
      eventType: String? = null,
    ): NavDirections = ActionGlobalToResidenceEventDetailsFragment(eventDetails, propertyCode,
        isChatAvailable, ownedPropertyId, eventDetailsId, eventType)

    public fun actionGlobalToResidenceDocumentsFragment(
      propertyCode: String,
      subcategory: String,
      documents: Array<ResiDocument>? = null,
      ownedPropertyId: String? = null,
      documentType: String? = null,
    ): NavDirections = ActionGlobalToResidenceDocumentsFragment(propertyCode, subcategory, documents, ownedPropertyId, documentType)
  }
}
