/*
 * Builds the navigation requests for leaving the trip screen. Each private data class pairs one
 * action resource id with the arguments that action carries, and its arguments getter packs those
 * fields into a Bundle under fixed string keys. Callers never build the classes directly: the
 * companion factories take the values, fill in defaults and return the object typed only as
 * NavDirections, ready to hand to a navigation controller. Object-valued arguments are stored as
 * Parcelable or Serializable, depending on which interface the declared class implements. The
 * global factories have no logic of their own and pass their arguments by name to
 * NavHomeDirections.
 */
package com.obvavan.mobile.features.trip.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.obvavan.mobile.NavHomeDirections
import com.obvavan.mobile.R
import com.obvavan.mobile.datamodule.data.propertyContent.amenities.Amenity
import com.obvavan.mobile.datamodule.data.propertyContent.amenities.AmenityItem
import com.obvavan.mobile.datamodule.data.propertyContent.dining.Dining
import com.obvavan.mobile.datamodule.data.propertyContent.dining.Restaurant
import com.obvavan.mobile.datamodule.data.propertyContent.spa.SpaCategory
import com.obvavan.mobile.datamodule.data.propertyContent.spa.SpaService
import com.obvavan.mobile.datamodule.data.residential.documents.model.ResiDocument
import com.obvavan.mobile.domain.ChatIntent
import com.obvavan.mobile.features.privateRetreats.presentation.PropertySearchType
import com.obvavan.mobile.features.residence.eventDetails.model.ResidenceEventDetails
import com.obvavan.mobile.features.residence.notificationDetails.model.ResidenceNotificationDetails
import java.io.Serializable

/**
 * The private constructor means the class cannot be instantiated, so all access goes through the
 * companion object. The nested data classes are private too, so code outside this class sees only
 * the NavDirections interface. Because they are data classes, two requests with equal arguments
 * compare equal.
 */
public class TripFragmentDirections private constructor() {
  /**
   * Both strings are nullable and default to null. A null value is still written, so the key
   * exists in the Bundle with a null value rather than being absent.
   */
  private data class ActionTripFragmentToReservationDetailFragment(
    public val propertyCode: String? = null,
    public val confirmationNumber: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_tripFragment_to_reservationDetailFragment

    /**
     * The getter creates a new Bundle on every read. Changes made to one returned Bundle do not
     * show up in the next read or in this object's fields.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("propertyCode", this.propertyCode)
        result.putString("confirmationNumber", this.confirmationNumber)
        return result
      }
  }

  /**
   * Argument set for the trip-local dining detail action. It matches the parameters of
   * actionGlobalToDiningDetail, but this class uses the trip fragment's own action id rather than
   * delegating.
   */
  private data class ActionTripFragmentToDiningDetailFragment(
    public val propertyCode: String? = null,
    public val dining: Dining? = null,
    public val index: Int = 0,
    public val restaurant: Restaurant? = null,
    public val fromScreen: String? = "null",
  ) : NavDirections {
    public override val actionId: Int = R.id.action_tripFragment_to_diningDetailFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("propertyCode", this.propertyCode)
        // The check runs on the declared class, not on the runtime value, so the same branch is
        // taken for every instance. A null dining passes through the nullable cast and is stored
        // as null.
        if (Parcelable::class.java.isAssignableFrom(Dining::class.java)) {
          result.putParcelable("dining", this.dining as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Dining::class.java)) {
          result.putSerializable("dining", this.dining as Serializable?)
        }
        // Index is always written, even when left at its default of 0. A reader therefore cannot
        // tell an explicit 0 from an omitted one.
        result.putInt("index", this.index)
        // Unlike amenityItem below, this chain and the dining chain have no else branch. If
        // Restaurant implemented neither interface, the restaurant key would simply be missing
        // from the Bundle.
        if (Parcelable::class.java.isAssignableFrom(Restaurant::class.java)) {
          result.putParcelable("restaurant", this.restaurant as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Restaurant::class.java)) {
          result.putSerializable("restaurant", this.restaurant as Serializable?)
        }
        // The default is the four-character text "null", not a null reference. Calling the factory
        // with only propertyCode = "P1" yields propertyCode "P1", dining null, index 0, restaurant
        // null and fromScreen "null".
        result.putString("fromScreen", this.fromScreen)
        return result
      }
  }

  private data class ActionTripFragmentToSpaFragment(
    public val propertyCode: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_tripFragment_to_spaFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("propertyCode", this.propertyCode)
        return result
      }
  }

  /**
   * Carries three independent nullable strings. Any of them may be omitted and is then stored as a
   * null value under its key.
   */
  private data class ActionTripFragmentToDiningFragment(
    public val propertyCode: String? = null,
    public val propertyTimeZone: String? = null,
    public val irisPropertyCode: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_tripFragment_to_diningFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("propertyCode", this.propertyCode)
        result.putString("propertyTimeZone", this.propertyTimeZone)
        result.putString("irisPropertyCode", this.irisPropertyCode)
        return result
      }
  }

  /**
   * Amenity is placed under the "amenity" key by the same Parcelable-then-Serializable test used
   * for dining. Without an else branch, the key is left out when neither interface applies.
   */
  private data class ActionTripFragmentToAmenitiesLandingFragment(
    public val propertyCode: String? = null,
    public val amenity: Amenity? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_tripFragment_to_amenitiesLandingFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("propertyCode", this.propertyCode)
        if (Parcelable::class.java.isAssignableFrom(Amenity::class.java)) {
          result.putParcelable("amenity", this.amenity as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Amenity::class.java)) {
          result.putSerializable("amenity", this.amenity as Serializable?)
        }
        return result
      }
  }

  /**
   * amenityItem has no default, so every caller must pass it explicitly, even though null is
   * allowed. The Bundle is filled in a different order from the constructor, which does not matter
   * because Bundle lookups go by key.
   */
  private data class ActionTripFragmentToAmenityDetailFragment(
    public val amenityItem: AmenityItem?,
    public val propertyCode: String? = null,
    public val amenity: Amenity? = null,
    public val index: Int = 0,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_tripFragment_to_amenityDetailFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("propertyCode", this.propertyCode)
        if (Parcelable::class.java.isAssignableFrom(Amenity::class.java)) {
          result.putParcelable("amenity", this.amenity as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Amenity::class.java)) {
          result.putSerializable("amenity", this.amenity as Serializable?)
        }
        result.putInt("index", this.index)
        // Of the object-typed arguments in this file, only amenityItem rejects an unsupported
        // class. Every other chain silently skips the key instead.
        if (Parcelable::class.java.isAssignableFrom(AmenityItem::class.java)) {
          result.putParcelable("amenityItem", this.amenityItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AmenityItem::class.java)) {
          result.putSerializable("amenityItem", this.amenityItem as Serializable?)
        } else {
          // The exception is raised when arguments is read, not when the object is constructed.
          // Building the request succeeds either way, and the failure appears only when the
          // navigation arguments are requested.
          throw UnsupportedOperationException(AmenityItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * propertyCode has no default here, so callers must pass a value or an explicit null.
   */
  private data class ActionTripFragmentToMakeRequestFragment(
    public val propertyCode: String?,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_tripFragment_to_makeRequestFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("propertyCode", this.propertyCode)
        return result
      }
  }

  /**
   * propertyCode is non-null, and propertyType defaults to PropertySearchType.Hotel when the
   * caller leaves it out.
   */
  private data class ActionTripFragmentToAccommodationsFragment(
    public val propertyCode: String,
    public val propertyType: PropertySearchType = PropertySearchType.Hotel,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_tripFragment_to_accommodationsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("propertyCode", this.propertyCode)
        // propertyType is non-nullable, so the casts drop the question mark. A Bundle built from
        // this class never holds a null propertyType.
        if (Parcelable::class.java.isAssignableFrom(PropertySearchType::class.java)) {
          result.putParcelable("propertyType", this.propertyType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PropertySearchType::class.java)) {
          result.putSerializable("propertyType", this.propertyType as Serializable)
        }
        return result
      }
  }

  /**
   * Both values are required and non-null, so the Bundle always carries real strings for title and
   * propertyCode.
   */
  private data class ActionTripFragmentToOffersListingFragment(
    public val title: String,
    public val propertyCode: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_tripFragment_to_offersListingFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("propertyCode", this.propertyCode)
        return result
      }
  }

  /**
   * The default is an empty string rather than null. Omitting the argument therefore stores ""
   * under confirmationNumber.
   */
  private data class ActionTripFragmentToFolioRequestFragment(
    public val confirmationNumber: String? = "",
  ) : NavDirections {
    public override val actionId: Int = R.id.action_tripFragment_to_folioRequestFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("confirmationNumber", this.confirmationNumber)
        return result
      }
  }

  private data class ActionTripFragmentToItineraryDetailsFragment(
    public val propertyCode: String,
    public val itineraryId: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_tripFragment_to_itineraryDetailsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("propertyCode", this.propertyCode)
        result.putString("itineraryId", this.itineraryId)
        return result
      }
  }

  /**
   * confirmationNumber is mandatory and non-null, while propertyCode must be passed but may be
   * null.
   */
  private data class ActionTripFragmentToExperienceListFragment(
    public val confirmationNumber: String,
    public val propertyCode: String?,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_tripFragment_to_experienceListFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("confirmationNumber", this.confirmationNumber)
        result.putString("propertyCode", this.propertyCode)
        return result
      }
  }

  /**
   * Holds the same four identifiers as actionGlobalToResidenceHomeFragment. This variant, however,
   * uses the trip fragment's own action id instead of the one from NavHomeDirections.
   */
  private data class ActionTripFragmentToResidenceHomeFragment(
    public val ownedPropertyId: String,
    public val propertyId: String,
    public val propertyCode: String,
    public val goldenId: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_tripFragment_to_residenceHomeFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("ownedPropertyId", this.ownedPropertyId)
        result.putString("propertyId", this.propertyId)
        result.putString("propertyCode", this.propertyCode)
        result.putString("goldenId", this.goldenId)
        return result
      }
  }

  /**
   * Factories come in two groups. The actionGlobal functions forward to NavHomeDirections, while
   * the actionTripFragment functions build the private classes above. Each returns NavDirections
   * so the concrete class stays hidden.
   */
  public companion object {
    /**
     * Only url is required. The optional values default to null and are passed on by name, so
     * their order here does not have to match NavHomeDirections.
     */
    public fun actionGlobalToBrowserFragment(
      url: String,
      title: String? = null,
      screenName: String? = null,
      propertyCode: String? = null,
      chatIntent: ChatIntent? = null,
    ): NavDirections = NavHomeDirections.actionGlobalToBrowserFragment(
        url = url,
        title = title,
        screenName = screenName,
        propertyCode = propertyCode,
        chatIntent = chatIntent
        )

    /**
     * Both arguments are required, and the call passes them through unchanged.
     */
    public fun actionGlobalToNotificationDetails(notificationDetails: ResidenceNotificationDetails,
        propertyCode: String): NavDirections = NavHomeDirections.actionGlobalToNotificationDetails(
        notificationDetails = notificationDetails, propertyCode = propertyCode)

    /**
     * eventDetails may be null, but propertyCode, isChatAvailable and ownedPropertyId must always
     * be supplied. The last two strings default to null.
     */
    public fun actionGlobalToResidenceEventDetailsFragment(eventDetails: ResidenceEventDetails?,
        propertyCode: String, isChatAvailable: Boolean, ownedPropertyId: String,
        eventDetailsId: String? = null, eventType: String? = null): NavDirections =
        NavHomeDirections.actionGlobalToResidenceEventDetailsFragment(eventDetails = eventDetails,
        propertyCode = propertyCode, isChatAvailable = isChatAvailable, ownedPropertyId =
        ownedPropertyId, eventDetailsId = eventDetailsId, eventType = eventType)

    /**
     * documents is an array of ResiDocument and defaults to null, as do ownedPropertyId and
     * documentType. propertyCode and subcategory are required.
     */
    public fun actionGlobalToResidenceDocumentsFragment(propertyCode: String, subcategory: String,
        documents: Array<ResiDocument>? = null, ownedPropertyId: String? = null,
        documentType: String? = null): NavDirections =
        NavHomeDirections.actionGlobalToResidenceDocumentsFragment(propertyCode = propertyCode,
        subcategory = subcategory, documents = documents, ownedPropertyId = ownedPropertyId,
        documentType = documentType)

    /**
     * This and the following no-argument global factories simply return whatever NavHomeDirections
     * builds for the matching action.
     */
    public fun actionGlobalToProfileFragment(): NavDirections =
        NavHomeDirections.actionGlobalToProfileFragment()

    public fun actionGlobalToSettingsFragment(): NavDirections =
        NavHomeDirections.actionGlobalToSettingsFragment()

    public fun actionGlobalToNavBrandCare(): NavDirections =
        NavHomeDirections.actionGlobalToNavBrandCare()

    public fun actionGlobalToTermsAndConditionsFragment(): NavDirections =
        NavHomeDirections.actionGlobalToTermsAndConditionsFragment()

    public fun actionGlobalToRedesignHomeFragment(): NavDirections =
        NavHomeDirections.actionGlobalToRedesignHomeFragment()

    public fun actionGlobalToRedesignResidenceLandingFragment(): NavDirections =
        NavHomeDirections.actionGlobalToRedesignResidenceLandingFragment()

    /**
     * itineraryType is passed by position rather than by name, unlike most of the other forwarding
     * calls.
     */
    public fun actionGlobalToRedesignItineraryFragment(itineraryType: String): NavDirections =
        NavHomeDirections.actionGlobalToRedesignItineraryFragment(itineraryType)

    public fun actionGlobalToRedesignGlobalSearchFragment(): NavDirections =
        NavHomeDirections.actionGlobalToRedesignGlobalSearchFragment()

    public fun actionGlobalToResidenceHomeFragment(ownedPropertyId: String, propertyId: String,
        propertyCode: String, goldenId: String): NavDirections =
        NavHomeDirections.actionGlobalToResidenceHomeFragment(ownedPropertyId = ownedPropertyId,
        propertyId = propertyId, propertyCode = propertyCode, goldenId = goldenId)

    public fun actionGlobalToSearchHomeFragment(propertySearchType: PropertySearchType):
        NavDirections = NavHomeDirections.actionGlobalToSearchHomeFragment(propertySearchType =
        propertySearchType)

    public fun actionGlobalToPrivateRetreatsHomeFragment(): NavDirections =
        NavHomeDirections.actionGlobalToPrivateRetreatsHomeFragment()

    public fun actionGlobalToItineraryFragment(): NavDirections =
        NavHomeDirections.actionGlobalToItineraryFragment()

    /**
     * Both values default to null, so the trip screen can be reopened with either identifier, both
     * or neither.
     */
    public fun actionGlobalToTripFragment(confirmationNumber: String? = null, propertyCode: String?
        = null): NavDirections = NavHomeDirections.actionGlobalToTripFragment(confirmationNumber =
        confirmationNumber,
        propertyCode = propertyCode)

    /**
     * Has the same signature as actionGlobalToTripFragment but forwards to a different
     * NavHomeDirections action.
     */
    public fun actionGlobalToStayPageFragment(confirmationNumber: String? = null, propertyCode:
        String? = null): NavDirections = NavHomeDirections.actionGlobalToStayPageFragment(confirmationNumber =
        confirmationNumber,
        propertyCode = propertyCode)

    /**
     * thingsToDoAutoScroll defaults to the text "none" when callers leave it out.
     */
    public fun actionGlobalToThingsToDoFragment(propertyCode: String, confirmationNumber: String,
        thingsToDoAutoScroll: String = "none"): NavDirections =
        NavHomeDirections.actionGlobalToThingsToDoFragment(propertyCode = propertyCode,
        confirmationNumber = confirmationNumber, thingsToDoAutoScroll = thingsToDoAutoScroll)

    /**
     * Uses the same defaults as the dining detail factories, including the text "null" for
     * fromScreen. A spa category and service take the place of a dining and restaurant.
     */
    public fun actionGlobalToSpaService(propertyCode: String? = null, spaCategory: SpaCategory? =
        null, index: Int = 0, spaService: SpaService? = null, fromScreen: String? = "null"):
        NavDirections = NavHomeDirections.actionGlobalToSpaService(propertyCode = propertyCode,
        spaCategory = spaCategory, index = index, spaService = spaService, fromScreen = fromScreen)

    /**
     * Has the same parameters and defaults as actionTripFragmentToDiningDetailFragment. It differs
     * only in going through NavHomeDirections instead of the trip-local action.
     */
    public fun actionGlobalToDiningDetail(propertyCode: String? = null, dining: Dining? = null,
        index: Int = 0, restaurant: Restaurant? = null, fromScreen: String? = "null"): NavDirections
        = NavHomeDirections.actionGlobalToDiningDetail(propertyCode = propertyCode, dining = dining,
        index = index, restaurant = restaurant, fromScreen = fromScreen)

    /**
     * From here on, each factory passes its arguments by position to the matching private class.
     * The parameter order must therefore match that class's constructor.
     */
    public fun actionTripFragmentToReservationDetailFragment(propertyCode: String? = null,
        confirmationNumber: String? = null): NavDirections =
        ActionTripFragmentToReservationDetailFragment(propertyCode, confirmationNumber)

    /**
     * The defaults repeat those on ActionTripFragmentToDiningDetailFragment, so an omitted value
     * ends up the same whichever one supplies it.
     */
    public fun actionTripFragmentToDiningDetailFragment(propertyCode: String? = null, dining:
        Dining? = null, index: Int = 0, restaurant: Restaurant? = null, fromScreen: String? =
        "null"): NavDirections = ActionTripFragmentToDiningDetailFragment(propertyCode, dining,
        index, restaurant, fromScreen)

    public fun actionTripFragmentToSpaFragment(propertyCode: String? = null): NavDirections =
        ActionTripFragmentToSpaFragment(propertyCode)

    public fun actionTripFragmentToDiningFragment(propertyCode: String? = null, propertyTimeZone:
        String? = null, irisPropertyCode: String? = null): NavDirections =
        ActionTripFragmentToDiningFragment(propertyCode, propertyTimeZone, irisPropertyCode)

    public fun actionTripFragmentToAmenitiesLandingFragment(propertyCode: String? = null, amenity:
        Amenity? = null): NavDirections = ActionTripFragmentToAmenitiesLandingFragment(propertyCode,
        amenity)

    /**
     * amenityItem stays a required parameter here, mirroring the class. Any failure for an
     * unsupported AmenityItem type appears only later, when arguments is read.
     */
    public fun actionTripFragmentToAmenityDetailFragment(amenityItem: AmenityItem?, propertyCode:
        String? = null, amenity: Amenity? = null, index: Int = 0): NavDirections =
        ActionTripFragmentToAmenityDetailFragment(amenityItem, propertyCode, amenity, index)

    public fun actionTripFragmentToMakeRequestFragment(propertyCode: String?): NavDirections =
        ActionTripFragmentToMakeRequestFragment(propertyCode)

    /**
     * Leaving out propertyType gives PropertySearchType.Hotel, which is then stored non-null in
     * the Bundle.
     */
    public fun actionTripFragmentToAccommodationsFragment(propertyCode: String, propertyType:
        PropertySearchType = PropertySearchType.Hotel): NavDirections =
        ActionTripFragmentToAccommodationsFragment(propertyCode, propertyType)

    public fun actionTripFragmentToOffersListingFragment(title: String, propertyCode: String):
        NavDirections = ActionTripFragmentToOffersListingFragment(title, propertyCode)

    /**
     * Repeats the empty-string default, so a call with no argument stores "" rather than null.
     */
    public fun actionTripFragmentToFolioRequestFragment(confirmationNumber: String? = ""):
        NavDirections = ActionTripFragmentToFolioRequestFragment(confirmationNumber)

    public fun actionTripFragmentToItineraryDetailsFragment(propertyCode: String, itineraryId:
        String): NavDirections = ActionTripFragmentToItineraryDetailsFragment(propertyCode,
        itineraryId)

    public fun actionTripFragmentToExperienceListFragment(confirmationNumber: String, propertyCode:
        String?): NavDirections = ActionTripFragmentToExperienceListFragment(confirmationNumber,
        propertyCode)

    /**
     * The four strings are passed in constructor order: ownedPropertyId, propertyId, propertyCode,
     * goldenId. Swapping two of them would still compile, because they share a type.
     */
    public fun actionTripFragmentToResidenceHomeFragment(ownedPropertyId: String, propertyId:
        String, propertyCode: String, goldenId: String): NavDirections =
        ActionTripFragmentToResidenceHomeFragment(ownedPropertyId, propertyId, propertyCode, goldenId)
  }
}
