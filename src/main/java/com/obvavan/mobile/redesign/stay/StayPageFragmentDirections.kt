/*
 * Builds the navigation requests that leave the stay page. Each nested class pairs one action id
 * with a Bundle of arguments for its destination, and callers obtain instances as NavDirections
 * through the companion object's factory functions. The arguments getter builds a new Bundle on
 * every read from the constructor values, so instances share no state. Where a destination takes
 * more arguments than the constructor exposes, the extra ones are filled with fixed values (0,
 * null or a constant) in the Bundle, hashCode and toString alike. Typed models go into the Bundle
 * as Parcelable when their class implements it, and otherwise as Serializable.
 */
package com.obvavan.mobile.redesign.stay

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.obvavan.mobile.datamodule.data.propertyContent.amenities.Amenity
import com.obvavan.mobile.datamodule.data.propertyContent.amenities.AmenityItem
import com.obvavan.mobile.datamodule.data.propertyContent.dining.Dining
import com.obvavan.mobile.datamodule.data.propertyContent.dining.Restaurant
import com.obvavan.mobile.datamodule.data.propertyContent.spa.SpaCategory
import com.obvavan.mobile.datamodule.data.propertyContent.spa.SpaService
import com.obvavan.mobile.features.privateRetreats.presentation.PropertySearchType
import com.obvavan.mobile.redesign.thingsToDo.ui.landing.ThingsToDoArgumentsModel
import com.obvavan.mobileapp.R
import java.io.Serializable

/**
 * The class is abstract and has nothing of its own besides the nested classes and the companion,
 * so it only groups them; callers go through the companion's functions.
 */
abstract class StayPageFragmentDirections {
    /**
     * A null propertyCode is still written, so the destination finds the key present with a null
     * value.
     */
    class ActionStayPageFragmentToMakeRequest(val propertyCode: String?) : NavDirections {

        /**
         * The Navigation library resolves this id against the navigation graph when the directions
         * are navigated, so an id with no matching action fails at navigation time, not here.
         */
        override val actionId: Int = R.id.action_stayPageFragment_to_makeRequest

        override val arguments: Bundle
            get() {
                // A fresh Bundle on every read means that changing a Bundle once it is returned
                // does not affect later reads.
                val result = Bundle()
                result.putString("propertyCode", this.propertyCode)
                return result
            }

        /**
         * Value equality over the constructor argument, with an identity short-circuit and a type
         * check first.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionStayPageFragmentToMakeRequest) return false
            if (propertyCode != other.propertyCode) return false

            return true
        }

        override fun hashCode(): Int {
            // Kotlin's hashCode extension on a nullable receiver returns 0 for null, so a null
            // propertyCode hashes to 0 instead of throwing.
            var result = propertyCode.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionStayPageFragmentToMakeRequest(propertyCode=${this.propertyCode}" +
                ")"
        }
    }

    /**
     * Navigates to a spa service screen for one category; the constructor takes only propertyCode
     * and spaCategory, and the getter adds three more arguments with fixed values.
     */
    class ActionStayPageFragmentToSpaService(
        val propertyCode: String?,
        val spaCategory: SpaCategory?
    ) : NavDirections {

        override val actionId: Int = R.id.action_stayPageFragment_to_spaService

        override val arguments: Bundle
            get() {
                // Keys are written in the same order that hashCode folds them in: propertyCode,
                // spaCategory, index, spaService, fromScreen.
                val result = Bundle()
                result.putString("propertyCode", this.propertyCode)
                // The check runs on the declared class, not on the instance, so a null spaCategory
                // still takes the chosen branch and is stored as null. If SpaCategory implements
                // neither interface, no spaCategory key is written and no error is raised.
                if (Parcelable::class.java.isAssignableFrom(SpaCategory::class.java)) {
                    // Parcelable is tested first, so a type that implements both interfaces is
                    // stored as Parcelable.
                    result.putParcelable("spaCategory", this.spaCategory as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(SpaCategory::class.java)) {
                    result.putSerializable("spaCategory", this.spaCategory as Serializable?)
                }
                // index, spaService and fromScreen are always passed with their defaults
                result.putInt("index", 0)
                if (Parcelable::class.java.isAssignableFrom(SpaService::class.java)) {
                    // A null is stored under the key rather than the key being left out, so the
                    // destination sees the key as present.
                    result.putParcelable("spaService", null)
                } else if (Serializable::class.java.isAssignableFrom(SpaService::class.java)) {
                    result.putSerializable("spaService", null)
                }
                // The stored value is the four-character text "null", not a null reference, so a
                // destination that reads this key gets a non-null string.
                result.putString("fromScreen", "null")
                return result
            }

        /**
         * Only the two constructor values are compared; the other Bundle entries are constants, so
         * equal propertyCode and spaCategory already imply equal arguments.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionStayPageFragmentToSpaService) return false
            if (propertyCode != other.propertyCode) return false
            if (spaCategory != other.spaCategory) return false

            return true
        }

        override fun hashCode(): Int {
            // Worked example: with both values null, the steps give 0, 0, 0 and 0, and the result
            // is then exactly "null".hashCode().
            var result = propertyCode.hashCode()
            result = 31 * result + spaCategory.hashCode()
            result = 31 * result + 0.hashCode() // index is always 0
            result = 31 * result // spaService is always null
            result = 31 * result + "null".hashCode() // fromScreen
            return result
        }

        override fun toString(): String {
            // The fixed entries are printed as literals, so the text matches what the Bundle
            // carries apart from fromScreen, which holds the string "null".
            return "ActionStayPageFragmentToSpaService(propertyCode=${this.propertyCode}" +
                ", spaCategory=${this.spaCategory}" +
                ", index=0" +
                ", spaService=null" +
                ", fromScreen=null" +
                ")"
        }
    }

    /**
     * Navigates to a restaurant's detail screen. Only propertyCode and restaurant vary; dining,
     * index and fromScreen are fixed.
     */
    class ActionStayPageFragmentToDiningDetail(
        val propertyCode: String?,
        val restaurant: Restaurant?
    ) : NavDirections {

        override val actionId: Int = R.id.action_stayPageFragment_to_diningDetail

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("propertyCode", this.propertyCode)
                // dining, index and fromScreen are always passed with their defaults
                if (Parcelable::class.java.isAssignableFrom(Dining::class.java)) {
                    // Dining is always stored as null, through whichever API Dining's declared
                    // type selects; if it implements neither interface, the key is omitted.
                    result.putParcelable("dining", null)
                } else if (Serializable::class.java.isAssignableFrom(Dining::class.java)) {
                    result.putSerializable("dining", null)
                }
                result.putInt("index", 0)
                // Restaurant goes through the same class-level check. If it implements neither
                // interface, the restaurant key is silently absent even when a restaurant was
                // given.
                if (Parcelable::class.java.isAssignableFrom(Restaurant::class.java)) {
                    result.putParcelable("restaurant", this.restaurant as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Restaurant::class.java)) {
                    result.putSerializable("restaurant", this.restaurant as Serializable?)
                }
                result.putString("fromScreen", "null")
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionStayPageFragmentToDiningDetail) return false
            if (propertyCode != other.propertyCode) return false
            if (restaurant != other.restaurant) return false

            return true
        }

        override fun hashCode(): Int {
            // The fold follows the Bundle's key order rather than the constructor's order, so
            // reordering these steps changes the hash values, though equality stays the same.
            var result = propertyCode.hashCode()
            result = 31 * result // dining is always null
            result = 31 * result + 0.hashCode() // index is always 0
            result = 31 * result + restaurant.hashCode()
            result = 31 * result + "null".hashCode() // fromScreen
            return result
        }

        override fun toString(): String {
            return "ActionStayPageFragmentToDiningDetail(propertyCode=${this.propertyCode}" +
                ", dining=null" +
                ", index=0" +
                ", restaurant=${this.restaurant}" +
                ", fromScreen=null" +
                ")"
        }
    }

    /**
     * Navigates to a reservation detail screen. Both strings are nullable and are stored as they
     * are, with null allowed.
     */
    class ActionStayPageFragmentToReservationDetailFragment(
        val propertyCode: String?,
        val confirmationNumber: String?
    ) : NavDirections {

        override val actionId: Int = R.id.action_stayPageFragment_to_reservationDetailFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("propertyCode", this.propertyCode)
                result.putString("confirmationNumber", this.confirmationNumber)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionStayPageFragmentToReservationDetailFragment) return false
            if (propertyCode != other.propertyCode) return false
            if (confirmationNumber != other.confirmationNumber) return false

            return true
        }

        override fun hashCode(): Int {
            // Worked example: propertyCode null and confirmationNumber null give 31 * 0 + 0 = 0.
            var result = propertyCode.hashCode()
            result = 31 * result + confirmationNumber.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionStayPageFragmentToReservationDetailFragment(propertyCode=${this.propertyCode}" +
                ", confirmationNumber=${this.confirmationNumber}" +
                ")"
        }
    }

    /**
     * The model argument is non-null, unlike most arguments here, so the Bundle never carries a
     * null for it.
     */
    class ActionStayPageFragmentToThingsToDoFragment(val thingsToDoArgumentsModel: ThingsToDoArgumentsModel) : NavDirections {

        override val actionId: Int = R.id.action_stayPageFragment_to_ThingsToDoFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The cast has no nullable marker because the property can't be null.
                if (Parcelable::class.java.isAssignableFrom(ThingsToDoArgumentsModel::class.java)) {
                    result.putParcelable("thingsToDoArgumentsModel", this.thingsToDoArgumentsModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ThingsToDoArgumentsModel::class.java)) {
                    result.putSerializable("thingsToDoArgumentsModel", this.thingsToDoArgumentsModel as Serializable)
                } else {
                    // This throws while the arguments are read, which happens during navigation,
                    // when the model type implements neither interface. A Java enum reaches the
                    // Serializable branch instead, because every enum is Serializable.
                    throw UnsupportedOperationException(ThingsToDoArgumentsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionStayPageFragmentToThingsToDoFragment) return false
            if (thingsToDoArgumentsModel != other.thingsToDoArgumentsModel) return false

            return true
        }

        override fun hashCode(): Int {
            var result = thingsToDoArgumentsModel.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionStayPageFragmentToThingsToDoFragment(thingsToDoArgumentsModel=${this.thingsToDoArgumentsModel}" +
                ")"
        }
    }

    /**
     * Navigates to the search home screen and takes no constructor arguments; the one argument is
     * fixed inside the getter.
     */
    class ActionStayPageFragmentToSearchHomeFragment : NavDirections {

        override val actionId: Int = R.id.action_stayPageFragment_to_searchHomeFragment

        override val arguments: Bundle
            get() {
                // propertySearchType is always passed as Hotel
                val propertySearchType = PropertySearchType.Hotel
                // The value is chosen in the getter, so every read of arguments yields the same
                // search type.
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(PropertySearchType::class.java)) {
                    result.putParcelable("propertySearchType", propertySearchType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PropertySearchType::class.java)) {
                    result.putSerializable("propertySearchType", propertySearchType as Serializable)
                } else {
                    throw UnsupportedOperationException(PropertySearchType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // There is no state to compare, so any two instances are equal, which agrees with the
            // constant hashCode below.
            if (other !is ActionStayPageFragmentToSearchHomeFragment) return false

            return true
        }

        override fun hashCode(): Int {
            // Every instance returns this same value, as hashCode must for instances that are all
            // equal.
            var result = PropertySearchType.Hotel.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionStayPageFragmentToSearchHomeFragment(propertySearchType=${PropertySearchType.Hotel}" +
                ")"
        }
    }

    /**
     * Navigates to the folio request screen with a single nullable confirmation number.
     */
    class ActionStayPageFragmentToRequestFolioFragment(
        val confirmationNumber: String?
    ) : NavDirections {

        override val actionId: Int = R.id.action_stayPageFragment_to_requestFolioFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("confirmationNumber", this.confirmationNumber)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionStayPageFragmentToRequestFolioFragment) return false
            if (confirmationNumber != other.confirmationNumber) return false

            return true
        }

        override fun hashCode(): Int {
            // A null confirmationNumber hashes to 0.
            var result = confirmationNumber.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionStayPageFragmentToRequestFolioFragment(confirmationNumber=${this.confirmationNumber}" +
                ")"
        }
    }

    /**
     * Navigates to the service menu. The Boolean comes first in the constructor and in the
     * companion factory but is written last to the Bundle; Bundle keys do not depend on order, but
     * hashCode does.
     */
    class ActionStayPageFragmentToNewServiceMenuFragment(
        val isResidenceProperty: Boolean,
        val propertyShortCode: String?,
        val propertyCode: String?,
        val ownedPropertyId: String?,
        val propertyResidenceCode: String?
    ) :
        NavDirections {

        override val actionId: Int = R.id.action_stayPageFragment_to_newServiceMenuFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("propertyShortCode", this.propertyShortCode)
                result.putString("propertyCode", this.propertyCode)
                result.putString("ownedPropertyId", this.ownedPropertyId)
                result.putString("propertyResidenceCode", this.propertyResidenceCode)
                // A primitive Boolean is stored, so the value is always present; a reader that
                // uses Bundle.getBoolean on a missing key would get false instead.
                result.putBoolean("isResidenceProperty", this.isResidenceProperty)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionStayPageFragmentToNewServiceMenuFragment) return false
            if (propertyShortCode != other.propertyShortCode) return false
            if (propertyCode != other.propertyCode) return false
            if (ownedPropertyId != other.ownedPropertyId) return false
            if (propertyResidenceCode != other.propertyResidenceCode) return false
            if (isResidenceProperty != other.isResidenceProperty) return false

            return true
        }

        /**
         * Worked example: with all four strings null and isResidenceProperty true, each string
         * step leaves 0, and the last step gives 31 * 0 + 1231 = 1231; false would give 1237,
         * which are Java's Boolean hash values.
         */
        override fun hashCode(): Int {
            var result = propertyShortCode.hashCode()
            result = 31 * result + propertyCode.hashCode()
            result = 31 * result + ownedPropertyId.hashCode()
            result = 31 * result + propertyResidenceCode.hashCode()
            result = 31 * result + isResidenceProperty.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionStayPageFragmentToNewServiceMenuFragment(propertyShortCode=${this.propertyShortCode}" +
                        ", propertyCode=${this.propertyCode}" +
                        ", ownedPropertyId=${this.ownedPropertyId}" +
                        ", propertyResidenceCode=${this.propertyResidenceCode}" +
                        ", isResidenceProperty=${this.isResidenceProperty}" +
                        ")"
        }
    }

    /**
     * confirmationNumber is a non-null String here, while propertyCode may be null, so only
     * propertyCode can be stored as null.
     */
    class ActionStayPageFragmentToExperiences(
        val confirmationNumber: String,
        val propertyCode: String?
    ) : NavDirections {

        override val actionId: Int = R.id.action_stayPageFragment_to_experiences

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("confirmationNumber", this.confirmationNumber)
                result.putString("propertyCode", this.propertyCode)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionStayPageFragmentToExperiences) return false
            if (confirmationNumber != other.confirmationNumber) return false
            if (propertyCode != other.propertyCode) return false

            return true
        }

        override fun hashCode(): Int {
            // confirmationNumber can't be null, so this line uses String.hashCode directly; only
            // propertyCode can fall back to 0.
            var result = confirmationNumber.hashCode()
            result = 31 * result + propertyCode.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionStayPageFragmentToExperiences(confirmationNumber=${this.confirmationNumber}" +
                        ", propertyCode=${this.propertyCode}" +
                        ")"
        }
    }

    /**
     * Navigates to one amenity item. The constructor puts amenityItem first, but the Bundle writes
     * propertyCode first, then the fixed amenity and index, then amenityItem.
     */
    class ActionStayPageFragmentToAmenity(
        val amenityItem: AmenityItem?,
        val propertyCode: String?
    ) : NavDirections {

        override val actionId: Int = R.id.action_stayPageFragment_to_amenity

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("propertyCode", this.propertyCode)
                // amenity and index are always passed with their defaults
                if (Parcelable::class.java.isAssignableFrom(Amenity::class.java)) {
                    // Amenity is always stored as null here; the destination gets the item through
                    // amenityItem instead.
                    result.putParcelable("amenity", null)
                } else if (Serializable::class.java.isAssignableFrom(Amenity::class.java)) {
                    result.putSerializable("amenity", null)
                }
                result.putInt("index", 0)
                // Unlike the amenity key above, this branch ends in a throw, so reading the
                // arguments fails if AmenityItem implements neither interface.
                if (Parcelable::class.java.isAssignableFrom(AmenityItem::class.java)) {
                    // The nullable cast lets a null amenityItem be stored as null without failing.
                    result.putParcelable("amenityItem", this.amenityItem as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(AmenityItem::class.java)) {
                    result.putSerializable("amenityItem", this.amenityItem as Serializable?)
                } else {
                    throw UnsupportedOperationException(AmenityItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionStayPageFragmentToAmenity) return false
            if (amenityItem != other.amenityItem) return false
            if (propertyCode != other.propertyCode) return false

            return true
        }

        override fun hashCode(): Int {
            // This fold starts from amenityItem, in constructor order, not the Bundle's order, and
            // adds the fixed entries last.
            var result = amenityItem.hashCode()
            result = 31 * result + propertyCode.hashCode()
            result = 31 * result // amenity is always null
            result = 31 * result + 0.hashCode() // index is always 0
            return result
        }

        override fun toString(): String {
            return "ActionStayPageFragmentToAmenity(amenityItem=${this.amenityItem}" +
                        ", propertyCode=${this.propertyCode}" +
                        ", amenity=null" +
                        ", index=0" +
                        ")"
        }
    }

    /**
     * Navigates to the amenities landing screen; amenity defaults to null, so callers may give
     * only the property code.
     */
    class ActionStayPageFragmentToAmenitiesLandingFragment(
        val propertyCode: String?,
        val amenity: Amenity? = null
    ) : NavDirections {

        override val actionId: Int = R.id.action_stayPageFragment_to_amenitiesLandingFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("propertyCode", this.propertyCode)
                // A null amenity is stored as a present key with a null value. If Amenity
                // implements neither interface, the key is left out and no error is raised.
                if (Parcelable::class.java.isAssignableFrom(Amenity::class.java)) {
                    result.putParcelable("amenity", this.amenity as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Amenity::class.java)) {
                    result.putSerializable("amenity", this.amenity as Serializable?)
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionStayPageFragmentToAmenitiesLandingFragment) return false
            if (propertyCode != other.propertyCode) return false
            if (amenity != other.amenity) return false

            return true
        }

        override fun hashCode(): Int {
            var result = propertyCode.hashCode()
            // A null amenity hashes to 0, so for a given propertyCode the default argument gives
            // the same hash as passing null explicitly.
            result = 31 * result + amenity.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionStayPageFragmentToAmenitiesLandingFragment(propertyCode=${this.propertyCode}" +
                ", amenity=${this.amenity}" +
                ")"
        }
    }

    /**
     * Each factory returns the NavDirections interface rather than the concrete class, so callers
     * only see actionId and arguments.
     */
    companion object {
        /**
         * The model must be non-null, and any problem with its type only shows up when the
         * arguments are read during navigation.
         */
        fun actionStayPageFragmentToThingsToDoFragment(thingsToDoArgumentsModel: ThingsToDoArgumentsModel): NavDirections =
            ActionStayPageFragmentToThingsToDoFragment(thingsToDoArgumentsModel)

        fun actionStayPageFragmentToMakeRequest(propertyCode: String?): NavDirections =
            ActionStayPageFragmentToMakeRequest(propertyCode)

        fun actionStayPageFragmentToSpaService(propertyCode: String?, spaCategory: SpaCategory?): NavDirections =
            ActionStayPageFragmentToSpaService(propertyCode, spaCategory)

        fun actionStayPageFragmentToDiningDetail(propertyCode: String?, restaurant: Restaurant?): NavDirections =
            ActionStayPageFragmentToDiningDetail(propertyCode, restaurant)

        fun actionStayPageFragmentToReservationDetailFragment(propertyCode: String?, confirmationNumber: String?): NavDirections =
            ActionStayPageFragmentToReservationDetailFragment(propertyCode, confirmationNumber)

        /**
         * Each call creates a new instance, but all instances are equal and hash alike.
         */
        fun actionStayPageFragmentToSearchHomeFragment(): NavDirections = ActionStayPageFragmentToSearchHomeFragment()

        fun actionStayPageFragmentToRequestFolioFragment(confirmationNumber: String?): NavDirections =
            ActionStayPageFragmentToRequestFolioFragment(confirmationNumber)

        /**
         * Parameters are forwarded in the constructor's order, Boolean first, so a caller must not
         * follow the Bundle's key order here.
         */
        fun actionStayPageFragmentToNewServiceMenuFragment(
            isResidenceProperty: Boolean,
            propertyShortCode: String?,
            propertyCode: String?,
            ownedPropertyId: String?,
            propertyResidenceCode: String?
        ): NavDirections = ActionStayPageFragmentToNewServiceMenuFragment(
            isResidenceProperty, propertyShortCode, propertyCode, ownedPropertyId, propertyResidenceCode
        )

        fun actionStayPageFragmentToExperiences(confirmationNumber: String, propertyCode: String?): NavDirections =
            ActionStayPageFragmentToExperiences(confirmationNumber, propertyCode)

        fun actionStayPageFragmentToAmenity(amenityItem: AmenityItem?, propertyCode: String?): NavDirections =
            ActionStayPageFragmentToAmenity(amenityItem, propertyCode)

        /**
         * The default mirrors the constructor's default, so
         * actionStayPageFragmentToAmenitiesLandingFragment(code) opens the landing screen with a
         * null amenity.
         */
        fun actionStayPageFragmentToAmenitiesLandingFragment(propertyCode: String?, amenity: Amenity? = null): NavDirections =
            ActionStayPageFragmentToAmenitiesLandingFragment(propertyCode, amenity)
    }
}
