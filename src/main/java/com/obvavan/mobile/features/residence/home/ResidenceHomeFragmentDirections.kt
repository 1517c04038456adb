/*
 * Packs the arguments for each navigation step that leaves the residence home screen into the
 * androidx Navigation NavDirections form. Each nested data class pairs one action resource id with
 * the values that destination needs. Its arguments getter copies those values into a fresh Bundle
 * under fixed string keys. Callers build an action through a companion function and hand it to a
 * NavController, which reads actionId to pick the route and arguments to seed the destination. No
 * state is shared between actions, and the order of Bundle writes has no effect because keys, not
 * positions, identify each value.
 */
package com.obvavan.mobile.features.residence.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.obvavan.mobile.datamodule.data.propertyContent.amenities.Amenity
import com.obvavan.mobile.datamodule.data.propertyContent.amenities.AmenityItem
import com.obvavan.mobile.datamodule.data.residential.emailBlasts.model.DocumentInfo
import com.obvavan.mobile.features.residence.eventDetails.model.ResidenceEventDetails
import com.obvavan.mobileapp.R
import java.io.Serializable

/**
 * The private constructor means this outer type is never instantiated; it only groups the action
 * classes and the companion factories.
 */
abstract class ResidenceHomeFragmentDirections private constructor() {
  /**
   * All four strings are nullable. Passing null still writes the key, mapped to null, so the
   * destination finds the key present with a null value. isResidenceProperty defaults to true when
   * a caller leaves it out.
   */
  public data class ActionResidenceHomeFragmentToNewServiceMenuFragment(
    public val propertyShortCode: String?,
    public val propertyCode: String?,
    public val ownedPropertyId: String?,
    public val propertyResidenceCode: String?,
    public val isResidenceProperty: Boolean = true
  ) : NavDirections {
    /**
     * Resource id of the navigation-graph action; NavController uses it to find the destination
     * and any transition set on that action.
     */
    override val actionId: Int get() = R.id.action_residenceHomeFragment_to_newServiceMenuFragment

    /**
     * A new Bundle is built on every read of this property, so changing the returned Bundle does
     * not affect the action object or later reads. The destination looks each value up by these
     * key strings, so a key renamed here must also be renamed where it is read.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("propertyShortCode", this.propertyShortCode)
      result.putString("propertyCode", this.propertyCode)
      result.putString("ownedPropertyId", this.ownedPropertyId)
      result.putString("propertyResidenceCode", this.propertyResidenceCode)
      result.putBoolean("isResidenceProperty", this.isResidenceProperty)
      return result
    }
  }

  /**
   * Only propertyResidenceCode may be null here. The other three are non-null in Kotlin, so a
   * caller must resolve them before building the action.
   */
  public data class ActionResidenceHomeFragmentToMyFinanceFragment(
    public val propertyName: String,
    public val unitNumber: String,
    public val propertyResidenceCode: String?,
    public val goldenId: String
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_residenceHomeFragment_to_myFinanceFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("propertyName", this.propertyName)
      result.putString("unitNumber", this.unitNumber)
      result.putString("propertyResidenceCode", this.propertyResidenceCode)
      result.putString("goldenId", this.goldenId)
      return result
    }
  }

  /**
   * Both values are nullable and are written as they are, so a missing confirmation number reaches
   * the destination as a null string rather than an absent key.
   */
  public data class ActionResidenceHomeFragmentToStayPageFragment(
    public val confirmationNumber: String?,
    public val propertyCode: String?
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_residenceHomeFragment_to_stayPageFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("confirmationNumber", this.confirmationNumber)
      result.putString("propertyCode", this.propertyCode)
      return result
    }
  }

  /**
   * Same two keys and types as the document-categories, home-access and HOA actions; only actionId
   * differs.
   */
  public data class ActionResidenceHomeFragmentToResidenceEventsFragment(
    public val ownedPropertyId: String,
    public val propertyCode: String
  ) : NavDirections {
    override val actionId: Int get() =
        R.id.action_residenceHomeFragment_to_residenceEventsFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("ownedPropertyId", this.ownedPropertyId)
      result.putString("propertyCode", this.propertyCode)
      return result
    }
  }

  /**
   * Carries a single key, so the destination gets no owned-property id through this route.
   */
  public data class ActionResidenceHomeFragmentToResidenceMeetTheTeamFragment(
    public val propertyCode: String
  ) : NavDirections {
    override val actionId: Int get() =
        R.id.action_residenceHomeFragment_to_residenceMeetTheTeamFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("propertyCode", this.propertyCode)
      return result
    }
  }

  /**
   * Carries propertyId alongside propertyCode and ownedPropertyId, as three separate non-null
   * strings under three keys.
   */
  public data class ActionResidenceHomeFragmentToResidenceFacilitiesFragment(
    public val ownedPropertyId: String,
    public val propertyCode: String,
    public val propertyId: String
  ) : NavDirections {
    override val actionId: Int get() =
        R.id.action_residenceHomeFragment_to_residenceFacilitiesFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("ownedPropertyId", this.ownedPropertyId)
      result.putString("propertyCode", this.propertyCode)
      result.putString("propertyId", this.propertyId)
      return result
    }
  }

  /**
   * amenityItem has no default and must be passed, even as null, while amenity defaults to null
   * and index to 0. Example: building with (item, "P1") yields a Bundle holding propertyCode "P1",
   * a null amenity entry when Amenity is Parcelable or Serializable, index 0 and the item.
   */
  public data class ActionResidenceHomeFragmentToAmenityDetailFragment(
    public val amenityItem: AmenityItem?,
    public val propertyCode: String?,
    public val amenity: Amenity? = null,
    public val index: Int = 0
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_residenceHomeFragment_to_amenityDetailFragment

    /**
     * How amenity and amenityItem are stored depends on which of Parcelable or Serializable their
     * class implements. This is checked by reflection on the class, not on the value, so a null
     * value takes the same branch as a non-null one.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("propertyCode", this.propertyCode)
      // Parcelable is tested first, so a class that implements both interfaces is stored as a
      // Parcelable. If Amenity implements neither, no amenity key is written and the getter
      // carries on without error.
      if (Parcelable::class.java.isAssignableFrom(Amenity::class.java)) {
        result.putParcelable("amenity", this.amenity as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Amenity::class.java)) {
        result.putSerializable("amenity", this.amenity as Serializable?)
      }

      // index is stored as a primitive int; when the caller leaves it out it is 0.
      result.putInt("index", this.index)
      // Same type check as for amenity, but here the last branch throws instead of skipping the
      // key.
      if (Parcelable::class.java.isAssignableFrom(AmenityItem::class.java)) {
        result.putParcelable("amenityItem", this.amenityItem as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(AmenityItem::class.java)) {
        result.putSerializable("amenityItem", this.amenityItem as Serializable?)
      } else {
        // Thrown when arguments is read, which happens when navigation takes place, not when the
        // action object is built.
        throw UnsupportedOperationException(AmenityItem::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }

      return result
    }
  }

  /**
   * amenity has no default here, so callers must pass it explicitly, even as null.
   */
  public data class ActionResidenceHomeFragmentToAmenitiesLandingFragment(
    public val propertyCode: String?,
    public val amenity: Amenity?
  ) : NavDirections {
    override val actionId: Int get() =
        R.id.action_residenceHomeFragment_to_amenitiesLandingFragment

    /**
     * Builds a Bundle of at most two entries. amenity goes through the same
     * Parcelable-then-Serializable check as in the detail action.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("propertyCode", this.propertyCode)
      // If Amenity implements neither interface, this branch writes nothing and the Bundle holds
      // propertyCode only.
      if (Parcelable::class.java.isAssignableFrom(Amenity::class.java)) {
        result.putParcelable("amenity", this.amenity as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Amenity::class.java)) {
        result.putSerializable("amenity", this.amenity as Serializable?)
      }

      return result
    }
  }

  /**
   * Two non-null strings, the same shape as the events action.
   */
  public data class ActionResidenceHomeFragmentToResidenceDocumentCategoriesFragment(
    public val ownedPropertyId: String,
    public val propertyCode: String
  ) : NavDirections {
    override val actionId: Int get() =
        R.id.action_residenceHomeFragment_to_residenceDocumentCategoriesFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("ownedPropertyId", this.ownedPropertyId)
      result.putString("propertyCode", this.propertyCode)
      return result
    }
  }

  /**
   * Adds goldenId to the owned-property id and property code; all three must be non-null.
   */
  public data class ActionResidenceHomeFragmentToResidenceItineraryFragment(
    public val ownedPropertyId: String,
    public val propertyCode: String,
    public val goldenId: String
  ) : NavDirections {
    override val actionId: Int get() =
        R.id.action_residenceHomeFragment_to_residenceItineraryFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("ownedPropertyId", this.ownedPropertyId)
      result.putString("propertyCode", this.propertyCode)
      result.putString("goldenId", this.goldenId)
      return result
    }
  }

  /**
   * Four non-null strings. userType and propertyType are passed through untouched, with no check
   * on their content here.
   */
  public data class ActionResidenceHomeFragmentToResidencePackagesFragment(
    public val ownedPropertyId: String,
    public val propertyCode: String,
    public val userType: String,
    public val propertyType: String
  ) : NavDirections {
    override val actionId: Int get() =
        R.id.action_residenceHomeFragment_to_residencePackagesFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("ownedPropertyId", this.ownedPropertyId)
      result.putString("propertyCode", this.propertyCode)
      result.putString("userType", this.userType)
      result.putString("propertyType", this.propertyType)
      return result
    }
  }

  /**
   * eventDetails may be null, and eventDetailsId and eventType default to null, so a caller can
   * send either the full object or just identifying strings.
   */
  public data class ActionResidenceHomeFragmentToResidenceEventDetailsFragment(
    public val eventDetails: ResidenceEventDetails?,
    public val propertyCode: String,
    public val isChatAvailable: Boolean,
    public val ownedPropertyId: String,
    public val eventDetailsId: String? = null,
    public val eventType: String? = null
  ) : NavDirections {
    override val actionId: Int get() =
        R.id.action_residenceHomeFragment_to_residenceEventDetailsFragment

    /**
     * eventDetails is written first. If its type check throws, none of the remaining keys are
     * added, because the exception leaves the getter.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      // The class of ResidenceEventDetails decides the storage form, not the runtime value, so a
      // null eventDetails is stored as a null Parcelable or Serializable under the key.
      if (Parcelable::class.java.isAssignableFrom(ResidenceEventDetails::class.java)) {
        result.putParcelable("eventDetails", this.eventDetails as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(ResidenceEventDetails::class.java)) {
        result.putSerializable("eventDetails", this.eventDetails as Serializable?)
      } else {
        throw UnsupportedOperationException(ResidenceEventDetails::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }

      // These nullable values are written even when null, so both keys are present in every Bundle
      // this getter returns.
      result.putString("eventDetailsId", this.eventDetailsId)
      result.putString("eventType", this.eventType)
      result.putString("propertyCode", this.propertyCode)
      result.putBoolean("isChatAvailable", this.isChatAvailable)
      result.putString("ownedPropertyId", this.ownedPropertyId)
      return result
    }
  }

  /**
   * prefillFilter is the only nullable value. Both companion factories for this action construct
   * this class.
   */
  public data class ActionResidenceHomeFragmentToResidenceRequestsFragment(
    public val ownedPropertyId: String,
    public val propertyCode: String,
    public val prefillFilter: String?
  ) : NavDirections {
    override val actionId: Int get() =
        R.id.action_residenceHomeFragment_to_residenceRequestsFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("ownedPropertyId", this.ownedPropertyId)
      result.putString("propertyCode", this.propertyCode)
      result.putString("prefillFilter", this.prefillFilter)
      return result
    }
  }

  /**
   * Single nullable property code; null is stored under the key as it is.
   */
  public data class ActionResidenceHomeFragmentToSpaFragment(
    public val propertyCode: String?
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_residenceHomeFragment_to_spaFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("propertyCode", this.propertyCode)
      return result
    }
  }

  /**
   * Same keys and types as the HOA and document-categories actions; only the target differs.
   */
  public data class ActionResidenceHomeFragmentToResidenceHomeAccessFragment(
    public val ownedPropertyId: String,
    public val propertyCode: String
  ) : NavDirections {
    override val actionId: Int get() =
        R.id.action_residenceHomeFragment_to_residenceHomeAccessFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("ownedPropertyId", this.ownedPropertyId)
      result.putString("propertyCode", this.propertyCode)
      return result
    }
  }

  public data class ActionResidenceHomeFragmentToResidenceHoaFragment(
    public val ownedPropertyId: String,
    public val propertyCode: String
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_residenceHomeFragment_to_residenceHoaFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("ownedPropertyId", this.ownedPropertyId)
      result.putString("propertyCode", this.propertyCode)
      return result
    }
  }

  /**
   * The constructor takes propertyCode first and ownedPropertyId second, the reverse of several
   * neighbouring actions. Both are String, so a positional call in the wrong order swaps them
   * without a type error.
   */
  public data class ActionResidenceHomeFragmentToResidenceVehicleAndStorageFragment(
    public val propertyCode: String,
    public val ownedPropertyId: String
  ) : NavDirections {
    override val actionId: Int get() =
        R.id.action_residenceHomeFragment_to_residenceVehicleAndStorageFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("propertyCode", this.propertyCode)
      result.putString("ownedPropertyId", this.ownedPropertyId)
      return result
    }
  }

  /**
   * Same parameter order as the vehicle-and-storage action: property code first, owned-property id
   * second.
   */
  public data class ActionResidenceHomeFragmentToResidencePetsFragment(
    public val propertyCode: String,
    public val ownedPropertyId: String
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_residenceHomeFragment_to_residencePetsFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("propertyCode", this.propertyCode)
      result.putString("ownedPropertyId", this.ownedPropertyId)
      return result
    }
  }

  /**
   * Uses the key propertyOwnedId rather than ownedPropertyId, so the destination must read that
   * spelling. urlSuffix is stored without checks.
   */
  public data class ActionResidenceHomeFragmentToResidenceWebFragment(
    public val propertyOwnedId: String?,
    public val urlSuffix: String?
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_residenceHomeFragment_to_residenceWebFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("propertyOwnedId", this.propertyOwnedId)
      result.putString("urlSuffix", this.urlSuffix)
      return result
    }
  }

  /**
   * Only propertyOwnedId and propertyCode are required; the other six default to null. Example:
   * passing ("O1", "P1") gives a Bundle in which eventId, eventType, title, messageBody and
   * timestamp are all present as null entries.
   */
  public data class ActionResidenceHomeFragmentToResidenceNotificationCenterFragment(
    public val propertyOwnedId: String,
    public val propertyCode: String,
    public val eventId: String? = null,
    public val eventType: String? = null,
    public val documentInfo: DocumentInfo? = null,
    public val title: String? = null,
    public val messageBody: String? = null,
    public val timestamp: String? = null
  ) : NavDirections {
    override val actionId: Int get() =
        R.id.action_residenceHomeFragment_to_residenceNotificationCenterFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("propertyOwnedId", this.propertyOwnedId)
      result.putString("propertyCode", this.propertyCode)
      result.putString("eventId", this.eventId)
      result.putString("eventType", this.eventType)
      // As with amenity, documentInfo is skipped silently if DocumentInfo implements neither
      // interface. No exception is thrown for this action.
      if (Parcelable::class.java.isAssignableFrom(DocumentInfo::class.java)) {
        result.putParcelable("documentInfo", this.documentInfo as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(DocumentInfo::class.java)) {
        result.putSerializable("documentInfo", this.documentInfo as Serializable?)
      }

      result.putString("title", this.title)
      result.putString("messageBody", this.messageBody)
      result.putString("timestamp", this.timestamp)
      return result
    }
  }

  /**
   * Factory functions return the NavDirections interface, not the concrete class, so callers see
   * only actionId and arguments. Their defaults match those on the constructors.
   */
  public companion object {
    /**
     * Each one-line factory passes its parameters straight to the matching constructor in the same
     * order, with no checks or conversion.
     */
    fun actionResidenceHomeFragmentToNewServiceMenuFragment(propertyShortCode: String?, propertyCode: String?, ownedPropertyId: String?, propertyResidenceCode: String?, isResidenceProperty: Boolean = true): NavDirections = ActionResidenceHomeFragmentToNewServiceMenuFragment(propertyShortCode, propertyCode, ownedPropertyId, propertyResidenceCode, isResidenceProperty)
    fun actionResidenceHomeFragmentToMyFinanceFragment(propertyName: String, unitNumber: String, propertyResidenceCode: String?, goldenId: String): NavDirections = ActionResidenceHomeFragmentToMyFinanceFragment(propertyName, unitNumber, propertyResidenceCode, goldenId)
    fun actionResidenceHomeFragmentToStayPageFragment(confirmationNumber: String?, propertyCode: String?): NavDirections = ActionResidenceHomeFragmentToStayPageFragment(confirmationNumber, propertyCode)
    fun actionResidenceHomeFragmentToResidenceEventsFragment(ownedPropertyId: String, propertyCode: String): NavDirections = ActionResidenceHomeFragmentToResidenceEventsFragment(ownedPropertyId, propertyCode)
    fun actionResidenceHomeFragmentToResidenceMeetTheTeamFragment(propertyCode: String): NavDirections = ActionResidenceHomeFragmentToResidenceMeetTheTeamFragment(propertyCode)
    fun actionResidenceHomeFragmentToResidenceFacilitiesFragment(ownedPropertyId: String, propertyCode: String, propertyId: String): NavDirections = ActionResidenceHomeFragmentToResidenceFacilitiesFragment(ownedPropertyId, propertyCode, propertyId)
    /**
     * index defaults to 0 and amenity to null, matching the constructor, so a call with just an
     * item and a property code needs nothing more.
     */
    fun actionResidenceHomeFragmentToAmenityDetailFragment(amenityItem: AmenityItem?, propertyCode: String?, amenity: Amenity? = null, index: Int = 0): NavDirections = ActionResidenceHomeFragmentToAmenityDetailFragment(amenityItem, propertyCode, amenity, index)
    fun actionResidenceHomeFragmentToAmenitiesLandingFragment(propertyCode: String?, amenity: Amenity?): NavDirections = ActionResidenceHomeFragmentToAmenitiesLandingFragment(propertyCode, amenity)
    fun actionResidenceHomeFragmentToResidenceDocumentCategoriesFragment(ownedPropertyId: String, propertyCode: String): NavDirections = ActionResidenceHomeFragmentToResidenceDocumentCategoriesFragment(ownedPropertyId, propertyCode)
    fun actionResidenceHomeFragmentToResidenceItineraryFragment(ownedPropertyId: String, propertyCode: String, goldenId: String): NavDirections = ActionResidenceHomeFragmentToResidenceItineraryFragment(ownedPropertyId, propertyCode, goldenId)
    fun actionResidenceHomeFragmentToResidencePackagesFragment(ownedPropertyId: String, propertyCode: String, userType: String, propertyType: String): NavDirections = ActionResidenceHomeFragmentToResidencePackagesFragment(ownedPropertyId, propertyCode, userType, propertyType)
    /**
     * eventDetailsId and eventType can be left out, in which case the destination receives null
     * for both keys.
     */
    fun actionResidenceHomeFragmentToResidenceEventDetailsFragment(eventDetails: ResidenceEventDetails?, propertyCode: String, isChatAvailable: Boolean, ownedPropertyId: String, eventDetailsId: String? = null, eventType: String? = null): NavDirections = ActionResidenceHomeFragmentToResidenceEventDetailsFragment(eventDetails, propertyCode, isChatAvailable, ownedPropertyId, eventDetailsId, eventType)
    fun actionResidenceHomeFragmentToResidenceRequestsFragment(ownedPropertyId: String, propertyCode: String, prefillFilter: String?): NavDirections = ActionResidenceHomeFragmentToResidenceRequestsFragment(ownedPropertyId, propertyCode, prefillFilter)
    fun actionResidenceHomeFragmentToSpaFragment(propertyCode: String?): NavDirections = ActionResidenceHomeFragmentToSpaFragment(propertyCode)
    fun actionResidenceHomeFragmentToResidenceHomeAccessFragment(ownedPropertyId: String, propertyCode: String): NavDirections = ActionResidenceHomeFragmentToResidenceHomeAccessFragment(ownedPropertyId, propertyCode)
    fun actionResidenceHomeFragmentToResidenceHoaFragment(ownedPropertyId: String, propertyCode: String): NavDirections = ActionResidenceHomeFragmentToResidenceHoaFragment(ownedPropertyId, propertyCode)
    fun actionResidenceHomeFragmentToResidenceVehicleAndStorageFragment(propertyCode: String, ownedPropertyId: String): NavDirections = ActionResidenceHomeFragmentToResidenceVehicleAndStorageFragment(propertyCode, ownedPropertyId)
    fun actionResidenceHomeFragmentToResidencePetsFragment(propertyCode: String, ownedPropertyId: String): NavDirections = ActionResidenceHomeFragmentToResidencePetsFragment(propertyCode, ownedPropertyId)
    fun actionResidenceHomeFragmentToResidenceWebFragment(propertyOwnedId: String?, urlSuffix: String?): NavDirections = ActionResidenceHomeFragmentToResidenceWebFragment(propertyOwnedId, urlSuffix)
    /**
     * Six optional values follow the two required ids, so named arguments keep a caller from
     * shifting one string into another's slot.
     */
    fun actionResidenceHomeFragmentToResidenceNotificationCenterFragment(propertyOwnedId: String, propertyCode: String, eventId: String? = null, eventType: String? = null, documentInfo: DocumentInfo? = null, title: String? = null, messageBody: String? = null, timestamp: String? = null): NavDirections = ActionResidenceHomeFragmentToResidenceNotificationCenterFragment(propertyOwnedId, propertyCode, eventId, eventType, documentInfo, title, messageBody, timestamp)

    /**
     * Builds the same requests action as actionResidenceHomeFragmentToResidenceRequestsFragment
     * with identical parameters. Data-class equality makes both names return equal objects for
     * equal inputs.
     */
    public fun toResidenceRequestsAction(
      ownedPropertyId: String,
      propertyCode: String,
      prefillFilter: String?
    ): NavDirections = ActionResidenceHomeFragmentToResidenceRequestsFragment(ownedPropertyId,
        propertyCode, prefillFilter)
  }
}
