/*
 * Defines the navigation actions that lead away from the spa screen. Each nested data class pairs
 * an action id with a Bundle that is built anew on every read of arguments. Object arguments are
 * stored as Parcelable or Serializable after a runtime check of their declared class. Several
 * actions also write fixed values that are not constructor properties: an empty previousScreen, a
 * null dining or amenity, index 0 and fromScreen "null". For those actions hashCode and toString
 * fold the fixed values in, while the generated equals compares only the constructor properties.
 */
package com.obvavan.mobile.fragments.spa

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.obvavan.mobile.datamodule.data.propertyContent.amenities.Amenity
import com.obvavan.mobile.datamodule.data.propertyContent.amenities.AmenityItem
import com.obvavan.mobile.datamodule.data.propertyContent.dining.Dining
import com.obvavan.mobile.datamodule.data.propertyContent.dining.Restaurant
import com.obvavan.mobile.datamodule.data.propertyContent.spa.SpaCategory
import com.obvavan.mobile.datamodule.data.propertyContent.spa.SpaService
import com.obvavan.mobile.datamodule.data.propertyContent.spa.SpaTreatment
import com.obvavan.mobile.features.privateRetreats.presentation.PropertySearchType
import com.obvavan.mobileapp.R
import java.io.Serializable

/**
 * The private constructor means this class is only a holder for the nested actions and the
 * companion factory.
 */
abstract class SpaFragmentDirections private constructor() {
    data class ActionSpaToMakeRequest(
        val propertyCode: String?
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_spa_to_makeRequest

        /**
         * A fresh Bundle is returned on each read, so changing it does not change the action.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            // A null propertyCode is still written, as a present key with a null value.
            result.putString("propertyCode", this.propertyCode)
            return result
        }
    }

    data class ActionSpaToAboutHotel(
        val propertyCode: String?,
        val propertyType: PropertySearchType
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_spa_to_aboutHotel

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("propertyCode", this.propertyCode)
            // previousScreen is always the empty string here and is not taken from any property.
            result.putString("previousScreen", "")
            // The check tests the declared class, not the value. If PropertySearchType were
            // neither Parcelable nor Serializable, propertyType would be left out of the bundle
            // without an error.
            if (Parcelable::class.java.isAssignableFrom(PropertySearchType::class.java)) {
                result.putParcelable("propertyType", this.propertyType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PropertySearchType::class.java)) {
                result.putSerializable("propertyType", this.propertyType as Serializable)
            }
            return result
        }

        // Includes the fixed previousScreen argument, which is always empty (hash code 0)
        override fun hashCode(): Int = (propertyCode?.hashCode() ?: 0) * 961 + propertyType.hashCode()

        /**
         * Because previousScreen hashes to 0, the hashCode override works out to 31 × (31 ×
         * hash(propertyCode) + 0) + hash(propertyType), which is 961 × hash(propertyCode) +
         * hash(propertyType).
         */
        override fun toString(): String =
            "ActionSpaToAboutHotel(propertyCode=$propertyCode, previousScreen=, propertyType=$propertyType)"
    }

    data class ActionSpaToAmenityLanding(
        val propertyCode: String?,
        val amenity: Amenity?
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_spa_to_amenityLanding

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("propertyCode", this.propertyCode)
            if (Parcelable::class.java.isAssignableFrom(Amenity::class.java)) {
                // The nullable cast lets a null amenity be stored under a present key.
                result.putParcelable("amenity", this.amenity as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Amenity::class.java)) {
                result.putSerializable("amenity", this.amenity as Serializable?)
            }
            return result
        }
    }

    data class ActionSpaToDiningDetail(
        val propertyCode: String?,
        val restaurant: Restaurant
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_spa_to_diningDetail

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("propertyCode", this.propertyCode)
            if (Parcelable::class.java.isAssignableFrom(Dining::class.java)) {
                // dining is always written as null, whatever restaurant is passed.
                result.putParcelable("dining", null as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Dining::class.java)) {
                result.putSerializable("dining", null as Serializable?)
            }
            result.putInt("index", 0)
            if (Parcelable::class.java.isAssignableFrom(Restaurant::class.java)) {
                result.putParcelable("restaurant", this.restaurant as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Restaurant::class.java)) {
                result.putSerializable("restaurant", this.restaurant as Serializable)
            }
            // This is the four-letter string "null", not a null value, so a reader of fromScreen
            // gets non-null text.
            result.putString("fromScreen", "null")
            return result
        }

        // Includes the fixed arguments dining = null, index = 0 and fromScreen = "null"
        override fun hashCode(): Int {
            // 961 is 31 × 31 and covers two steps: the propertyCode step and the null dining step,
            // which adds 0. The next two lines add index (0.hashCode() is 0) and then restaurant,
            // each followed by × 31. The fromScreen string is added last.
            var result = (propertyCode?.hashCode() ?: 0) * 961
            result = (result + 0.hashCode()) * 31
            result = (result + restaurant.hashCode()) * 31
            return result + "null".hashCode()
        }

        override fun toString(): String =
            "ActionSpaToDiningDetail(propertyCode=$propertyCode, dining=null, index=0, restaurant=$restaurant, fromScreen=null)"
    }

    data class ActionSpaToAmenityDetail(
        val amenityItem: AmenityItem,
        val propertyCode: String?
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_spa_to_amenityDetail

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("propertyCode", this.propertyCode)
            if (Parcelable::class.java.isAssignableFrom(Amenity::class.java)) {
                result.putParcelable("amenity", null as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Amenity::class.java)) {
                result.putSerializable("amenity", null as Serializable?)
            }
            result.putInt("index", 0)
            if (Parcelable::class.java.isAssignableFrom(AmenityItem::class.java)) {
                result.putParcelable("amenityItem", this.amenityItem as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AmenityItem::class.java)) {
                result.putSerializable("amenityItem", this.amenityItem as Serializable)
            } else {
                throw UnsupportedOperationException(AmenityItem::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

        // Includes the fixed arguments amenity = null and index = 0
        override fun hashCode(): Int {
            // This expands to ((hash(amenityItem) × 31 + hash(propertyCode)) × 31 + 0) × 31 + 0.
            // That is the fold over amenityItem, propertyCode, the null amenity and index 0.
            val result = (amenityItem.hashCode() * 31 + (propertyCode?.hashCode() ?: 0)) * 961
            return result + 0.hashCode()
        }

        override fun toString(): String =
            "ActionSpaToAmenityDetail(amenityItem=$amenityItem, propertyCode=$propertyCode, amenity=null, index=0)"
    }

    data class ActionSpaToSpaService(
        val propertyCode: String?,
        val spaCategory: SpaCategory?,
        val index: Int,
        val spaService: SpaService?
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_spa_to_spaService

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("propertyCode", this.propertyCode)
            if (Parcelable::class.java.isAssignableFrom(SpaCategory::class.java)) {
                result.putParcelable("spaCategory", this.spaCategory as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(SpaCategory::class.java)) {
                result.putSerializable("spaCategory", this.spaCategory as Serializable?)
            }
            // index is passed through unchanged, with no range check here.
            result.putInt("index", this.index)
            if (Parcelable::class.java.isAssignableFrom(SpaService::class.java)) {
                result.putParcelable("spaService", this.spaService as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(SpaService::class.java)) {
                result.putSerializable("spaService", this.spaService as Serializable?)
            }
            result.putString("fromScreen", "null")
            return result
        }

        // Includes the fixed fromScreen argument, which is always "null"
        override fun hashCode(): Int {
            // Each value is added and then multiplied by 31, and a null counts as 0. For example,
            // index 2 with all other properties null gives 0, 0, 62 and then 1922, to which the
            // hash of the string "null" is added.
            var result = (propertyCode?.hashCode() ?: 0) * 31
            result = (result + (spaCategory?.hashCode() ?: 0)) * 31
            result = (result + index.hashCode()) * 31
            result = (result + (spaService?.hashCode() ?: 0)) * 31
            return result + "null".hashCode()
        }

        override fun toString(): String =
            "ActionSpaToSpaService(propertyCode=$propertyCode, spaCategory=$spaCategory, index=$index, spaService=$spaService, fromScreen=null)"
    }

    data class ActionSpaToSpaTreatment(
        val spaTreatment: SpaTreatment?,
        val propertyCode: String?,
        val url: String?
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_spa_to_spaTreatment

        override val arguments: Bundle get() {
            val result = Bundle()
            // spaTreatment is written first here, but the Bundle is keyed, so write order does not
            // matter to the destination.
            if (Parcelable::class.java.isAssignableFrom(SpaTreatment::class.java)) {
                result.putParcelable("spaTreatment", this.spaTreatment as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(SpaTreatment::class.java)) {
                result.putSerializable("spaTreatment", this.spaTreatment as Serializable?)
            }
            result.putString("propertyCode", this.propertyCode)
            result.putString("url", this.url)
            return result
        }
    }

    companion object {
        /**
         * Callers may leave out the two nullable objects. index comes after a defaulted parameter,
         * so leaving out spaCategory requires named arguments.
         */
        fun actionSpaToSpaService(
            propertyCode: String?,
            spaCategory: SpaCategory? = null,
            index: Int,
            spaService: SpaService? = null
        ): NavDirections = ActionSpaToSpaService(propertyCode, spaCategory, index, spaService)
    }
}
