/*
 * Builds the navigation requests that leave the hotel details screen: each nested class pairs one
 * navigation action id with a Bundle of arguments made from its constructor values plus some fixed
 * values. Callers get instances through the companion factory functions and pass them to the
 * Navigation library, which reads actionId and arguments. Each object is immutable, and arguments
 * builds a new Bundle on every read. Equality and toString cover the constructor values, and
 * hashing also mixes in the fixed values. Typed model objects are stored as Parcelable or
 * Serializable, depending on a runtime check of their class.
 */
package com.obvavan.mobile.features.hotel.presentation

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
import com.obvavan.mobile.domain.ChatIntent
import com.obvavan.mobile.NavHomeDirections

/**
 * The private constructor on an abstract class means nothing can create or extend this holder from
 * outside. It only groups the action classes and the companion factories.
 */
abstract class AboutHotelFragmentDirections private constructor() {
    /**
     * Directions with a single required property code. Because the parameter is non-null, the
     * Bundle always holds a real string under "propertyCode".
     */
    class ActionAboutHotelFragmentToPrivateRetreatsLandingPageFragment(
        val propertyCode: String
    ) : NavDirections {
        /**
         * Resource id of the action in the navigation graph. The navigation controller resolves it
         * from the current destination, so an action missing from that destination fails at
         * navigation time, not here.
         */
        override val actionId: Int = R.id.action_aboutHotelFragment_to_privateRetreatsLandingPageFragment

        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read, so changes a caller makes to the returned
                // Bundle never reach this object or later reads.
                val result = Bundle()
                // The key string has to match the argument name the destination reads. Renaming it
                // here without renaming it there would leave the argument unset on arrival.
                result.putString("propertyCode", this.propertyCode)
                return result
            }

        /**
         * Value equality over the constructor fields, so two directions built from equal codes
         * compare equal even when they are separate instances.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionAboutHotelFragmentToPrivateRetreatsLandingPageFragment) return false
            if (this.propertyCode != other.propertyCode) return false
            return true
        }

        /**
         * The hash comes from the one field, which keeps it consistent with equals.
         */
        override fun hashCode(): Int {
            var result = propertyCode.hashCode()
            return result
        }

        /**
         * Lists the field values, which helps when logging or comparing navigation calls in tests.
         */
        override fun toString(): String =
            "ActionAboutHotelFragmentToPrivateRetreatsLandingPageFragment(propertyCode=${this.propertyCode})"
    }

    /**
     * Both values may be null. putString still stores the key with a null value, so the
     * destination finds the key present but empty rather than absent.
     */
    class ActionAboutHotelFragmentToResidenceLegalModalFragment(
        val propertyCode: String?,
        val url: String?
    ) : NavDirections {
        override val actionId: Int = R.id.action_aboutHotelFragment_to_residenceLegalModalFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("propertyCode", this.propertyCode)
                result.putString("url", this.url)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionAboutHotelFragmentToResidenceLegalModalFragment) return false
            if (this.propertyCode != other.propertyCode) return false
            if (this.url != other.url) return false
            return true
        }

        override fun hashCode(): Int {
            // Fields are combined with the usual multiply-by-31 scheme, and a null counts as 0.
            // For example, a null propertyCode and url "a" give 0, then 31*0 + 97 = 97.
            var result = propertyCode?.hashCode() ?: 0
            result = 31 * result + (url?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "ActionAboutHotelFragmentToResidenceLegalModalFragment(propertyCode=${this.propertyCode}, url=${this.url})"
    }

    /**
     * Besides its three string fields, this action always sends isFeatured set to true. No caller
     * can change that flag through this class.
     */
    class ActionAboutHotelToAccommodationDetailsFragment(
        val propertyCode: String,
        val accommodationId: String,
        val title: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_aboutHotel_to_accommodationDetailsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("propertyCode", this.propertyCode)
                result.putString("accommodationId", this.accommodationId)
                result.putString("title", this.title)
                // A fixed value, not a constructor field, so it plays no part in equals. It is
                // still sent with every navigation.
                result.putBoolean("isFeatured", true)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionAboutHotelToAccommodationDetailsFragment) return false
            if (this.propertyCode != other.propertyCode) return false
            if (this.accommodationId != other.accommodationId) return false
            if (this.title != other.title) return false
            return true
        }

        override fun hashCode(): Int {
            var result = propertyCode.hashCode()
            result = 31 * result + accommodationId.hashCode()
            result = 31 * result + title.hashCode()
            // The constant true adds Boolean true's JVM hash, 1231, to every instance. A constant
            // term shifts all hashes equally and never changes which instances are equal.
            result = 31 * result + true.hashCode()
            return result
        }

        override fun toString(): String =
            "ActionAboutHotelToAccommodationDetailsFragment(propertyCode=${this.propertyCode}, accommodationId=${this.accommodationId}, title=${this.title}, isFeatured=${true})"
    }

    /**
     * Carries a PropertySearchType, which a Bundle cannot hold directly. How it is stored depends
     * on which marker interface the type implements.
     */
    class ActionAboutHotelToAccommodationsFragment(
        val propertyCode: String,
        val propertyType: PropertySearchType
    ) : NavDirections {
        override val actionId: Int = R.id.action_aboutHotel_to_accommodationsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("propertyCode", this.propertyCode)
                // The check runs on the declared class at every read. Parcelable wins when both
                // apply, and Kotlin enum classes count as Serializable.
                if (Parcelable::class.java.isAssignableFrom(PropertySearchType::class.java)) {
                    // A non-null cast is fine here because propertyType is a non-null parameter
                    // and the branch has confirmed the interface.
                    result.putParcelable("propertyType", this.propertyType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PropertySearchType::class.java)) {
                    result.putSerializable("propertyType", this.propertyType as Serializable)
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionAboutHotelToAccommodationsFragment) return false
            if (this.propertyCode != other.propertyCode) return false
            if (this.propertyType != other.propertyType) return false
            return true
        }

        override fun hashCode(): Int {
            var result = propertyCode.hashCode()
            result = 31 * result + propertyType.hashCode()
            return result
        }

        override fun toString(): String =
            "ActionAboutHotelToAccommodationsFragment(propertyCode=${this.propertyCode}, propertyType=${this.propertyType})"
    }

    /**
     * Opens an amenity detail for one item. The parent amenity is always sent as null and the
     * index always as 0, so the destination has only the item and property code.
     */
    class ActionAboutHotelToAmenityDetail(
        val amenityItem: AmenityItem?,
        val propertyCode: String?
    ) : NavDirections {
        override val actionId: Int = R.id.action_aboutHotel_to_amenityDetail

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("propertyCode", this.propertyCode)
                if (Parcelable::class.java.isAssignableFrom(Amenity::class.java)) {
                    // Stores an explicit null under "amenity". The key exists, unlike the case
                    // where no branch matches and the key is never written.
                    result.putParcelable("amenity", null)
                } else if (Serializable::class.java.isAssignableFrom(Amenity::class.java)) {
                    result.putSerializable("amenity", null)
                }
                // The index is fixed at 0 for every instance and is not part of equality.
                result.putInt("index", 0)
                // The item is stored by the same Parcelable-then-Serializable rule. A nullable
                // cast lets a null item go into the Bundle as a null entry.
                if (Parcelable::class.java.isAssignableFrom(AmenityItem::class.java)) {
                    result.putParcelable("amenityItem", this.amenityItem as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(AmenityItem::class.java)) {
                    result.putSerializable("amenityItem", this.amenityItem as Serializable?)
                } else {
                    // Unlike the other checks in this file, this one throws when the class fits
                    // neither interface. Every read of arguments would then fail, even when
                    // amenityItem is null.
                    throw UnsupportedOperationException("${AmenityItem::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionAboutHotelToAmenityDetail) return false
            if (this.amenityItem != other.amenityItem) return false
            if (this.propertyCode != other.propertyCode) return false
            return true
        }

        override fun hashCode(): Int {
            var result = amenityItem?.hashCode() ?: 0
            result = 31 * result + (propertyCode?.hashCode() ?: 0)
            // The null and 0 constants both hash to 0, so each step only multiplies by 31. With
            // both fields null, the result stays 0 throughout.
            result = 31 * result + null.hashCode()
            result = 31 * result + 0.hashCode()
            return result
        }

        /**
         * The fixed amenity and index values are printed alongside the real fields so the log
         * shows everything the Bundle will hold.
         */
        override fun toString(): String =
            "ActionAboutHotelToAmenityDetail(amenityItem=${this.amenityItem}, propertyCode=${this.propertyCode}, amenity=null, index=${0})"
    }

    /**
     * Here the amenity is a real constructor value, so it takes part in equals and hashCode,
     * unlike the fixed null amenity in the detail action.
     */
    class ActionAboutHotelToAmenityLanding(
        val propertyCode: String?,
        val amenity: Amenity?
    ) : NavDirections {
        override val actionId: Int = R.id.action_aboutHotel_to_amenityLanding

        override val arguments: Bundle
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

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionAboutHotelToAmenityLanding) return false
            if (this.propertyCode != other.propertyCode) return false
            if (this.amenity != other.amenity) return false
            return true
        }

        override fun hashCode(): Int {
            var result = propertyCode?.hashCode() ?: 0
            result = 31 * result + (amenity?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "ActionAboutHotelToAmenityLanding(propertyCode=${this.propertyCode}, amenity=${this.amenity})"
    }

    /**
     * Sends a restaurant with a fixed null dining entry, index 0 and a fixed fromScreen value.
     * Only propertyCode and restaurant come from the caller.
     */
    class ActionAboutHotelToDiningDetail(
        val propertyCode: String?,
        val restaurant: Restaurant?
    ) : NavDirections {
        override val actionId: Int = R.id.action_aboutHotel_to_diningDetail

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("propertyCode", this.propertyCode)
                if (Parcelable::class.java.isAssignableFrom(Dining::class.java)) {
                    result.putParcelable("dining", null)
                } else if (Serializable::class.java.isAssignableFrom(Dining::class.java)) {
                    result.putSerializable("dining", null)
                }
                result.putInt("index", 0)
                if (Parcelable::class.java.isAssignableFrom(Restaurant::class.java)) {
                    result.putParcelable("restaurant", this.restaurant as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Restaurant::class.java)) {
                    result.putSerializable("restaurant", this.restaurant as Serializable?)
                }
                // Puts the four-character string "null" rather than a null reference, so a
                // destination reading this key gets that text back.
                result.putString("fromScreen", "null")
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionAboutHotelToDiningDetail) return false
            if (this.propertyCode != other.propertyCode) return false
            if (this.restaurant != other.restaurant) return false
            return true
        }

        override fun hashCode(): Int {
            var result = propertyCode?.hashCode() ?: 0
            result = 31 * result + null.hashCode()
            result = 31 * result + 0.hashCode()
            result = 31 * result + (restaurant?.hashCode() ?: 0)
            // The hash uses the same "null" string value that arguments stores, so the fixed terms
            // match what is actually sent.
            result = 31 * result + "null".hashCode()
            return result
        }

        override fun toString(): String =
            "ActionAboutHotelToDiningDetail(propertyCode=${this.propertyCode}, dining=null, index=${0}, restaurant=${this.restaurant}, fromScreen=${null})"
    }

    /**
     * The only argument is the property code, and a null code is still written as a present key.
     */
    class ActionAboutHotelToMakeRequest(
        val propertyCode: String?
    ) : NavDirections {
        override val actionId: Int = R.id.action_aboutHotel_to_makeRequest

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("propertyCode", this.propertyCode)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionAboutHotelToMakeRequest) return false
            if (this.propertyCode != other.propertyCode) return false
            return true
        }

        override fun hashCode(): Int {
            var result = propertyCode?.hashCode() ?: 0
            return result
        }

        override fun toString(): String =
            "ActionAboutHotelToMakeRequest(propertyCode=${this.propertyCode})"
    }

    /**
     * Both strings are required. With title "a" and propertyCode "b", the hash is 97*31 + 98 =
     * 3105.
     */
    class ActionAboutHotelToOffersListingFragment(
        val title: String,
        val propertyCode: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_aboutHotel_to_offersListingFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("title", this.title)
                result.putString("propertyCode", this.propertyCode)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionAboutHotelToOffersListingFragment) return false
            if (this.title != other.title) return false
            if (this.propertyCode != other.propertyCode) return false
            return true
        }

        override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + propertyCode.hashCode()
            return result
        }

        override fun toString(): String =
            "ActionAboutHotelToOffersListingFragment(title=${this.title}, propertyCode=${this.propertyCode})"
    }

    /**
     * Like the request action, this carries only the nullable property code under the same key.
     */
    class ActionAboutHotelToSpa(
        val propertyCode: String?
    ) : NavDirections {
        override val actionId: Int = R.id.action_aboutHotel_to_spa

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("propertyCode", this.propertyCode)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionAboutHotelToSpa) return false
            if (this.propertyCode != other.propertyCode) return false
            return true
        }

        override fun hashCode(): Int {
            var result = propertyCode?.hashCode() ?: 0
            return result
        }

        override fun toString(): String =
            "ActionAboutHotelToSpa(propertyCode=${this.propertyCode})"
    }

    /**
     * Follows the same pattern as the dining detail: spaCategory is fixed at null, index at 0 and
     * fromScreen at the string "null", while propertyCode and spaService come from the caller.
     */
    class ActionAboutHotelToSpaService(
        val propertyCode: String?,
        val spaService: SpaService?
    ) : NavDirections {
        override val actionId: Int = R.id.action_aboutHotel_to_spaService

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("propertyCode", this.propertyCode)
                if (Parcelable::class.java.isAssignableFrom(SpaCategory::class.java)) {
                    result.putParcelable("spaCategory", null)
                } else if (Serializable::class.java.isAssignableFrom(SpaCategory::class.java)) {
                    result.putSerializable("spaCategory", null)
                }
                result.putInt("index", 0)
                if (Parcelable::class.java.isAssignableFrom(SpaService::class.java)) {
                    result.putParcelable("spaService", this.spaService as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(SpaService::class.java)) {
                    result.putSerializable("spaService", this.spaService as Serializable?)
                }
                // As with the dining action, this is the text "null", not a missing value.
                result.putString("fromScreen", "null")
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionAboutHotelToSpaService) return false
            if (this.propertyCode != other.propertyCode) return false
            if (this.spaService != other.spaService) return false
            return true
        }

        /**
         * The constants contribute 0, 0 and the string's hash in the same order as the fields in
         * toString. Only propertyCode and spaService vary between instances.
         */
        override fun hashCode(): Int {
            var result = propertyCode?.hashCode() ?: 0
            result = 31 * result + null.hashCode()
            result = 31 * result + 0.hashCode()
            result = 31 * result + (spaService?.hashCode() ?: 0)
            result = 31 * result + "null".hashCode()
            return result
        }

        override fun toString(): String =
            "ActionAboutHotelToSpaService(propertyCode=${this.propertyCode}, spaCategory=null, index=${0}, spaService=${this.spaService}, fromScreen=${null})"
    }

    /**
     * All three values are nullable and caller-supplied. No fixed extras are added, so equality
     * covers everything this class puts in the Bundle.
     */
    class ActionAboutHotelToSpaTreatment(
        val spaTreatment: SpaTreatment?,
        val propertyCode: String?,
        val url: String?
    ) : NavDirections {
        override val actionId: Int = R.id.action_aboutHotel_to_spaTreatment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The treatment is written before the strings. A Bundle is keyed, so the write
                // order has no effect on what the destination reads.
                if (Parcelable::class.java.isAssignableFrom(SpaTreatment::class.java)) {
                    result.putParcelable("spaTreatment", this.spaTreatment as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(SpaTreatment::class.java)) {
                    result.putSerializable("spaTreatment", this.spaTreatment as Serializable?)
                }
                result.putString("propertyCode", this.propertyCode)
                result.putString("url", this.url)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionAboutHotelToSpaTreatment) return false
            if (this.spaTreatment != other.spaTreatment) return false
            if (this.propertyCode != other.propertyCode) return false
            if (this.url != other.url) return false
            return true
        }

        override fun hashCode(): Int {
            var result = spaTreatment?.hashCode() ?: 0
            result = 31 * result + (propertyCode?.hashCode() ?: 0)
            result = 31 * result + (url?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "ActionAboutHotelToSpaTreatment(spaTreatment=${this.spaTreatment}, propertyCode=${this.propertyCode}, url=${this.url})"
    }

    /**
     * Carries only a non-null video URL. Unlike the other actions here, it sends no property code.
     */
    class ActionAboutHotelToYoutubeActivity(
        val videoUrl: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_aboutHotel_to_youtubeActivity

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("videoUrl", this.videoUrl)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionAboutHotelToYoutubeActivity) return false
            if (this.videoUrl != other.videoUrl) return false
            return true
        }

        override fun hashCode(): Int {
            var result = videoUrl.hashCode()
            return result
        }

        override fun toString(): String =
            "ActionAboutHotelToYoutubeActivity(videoUrl=${this.videoUrl})"
    }

    /**
     * Always sends a fixed confirmationNumber along with the nullable property code.
     */
    class ActionAboutHotelFragmentToExperienceListFragment(
        val propertyCode: String?
    ) : NavDirections {
        override val actionId: Int = R.id.action_aboutHotelFragment_to_experienceListFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // A constant, not a constructor field, so two instances with equal codes are equal
                // regardless of this entry.
                result.putString("confirmationNumber", "")
                result.putString("propertyCode", this.propertyCode)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionAboutHotelFragmentToExperienceListFragment) return false
            if (this.propertyCode != other.propertyCode) return false
            return true
        }

        override fun hashCode(): Int {
            var result = propertyCode?.hashCode() ?: 0
            return result
        }

        /**
         * The fixed confirmationNumber prints with nothing after the equals sign.
         */
        override fun toString(): String =
            "ActionAboutHotelFragmentToExperienceListFragment(confirmationNumber=, propertyCode=${this.propertyCode})"
    }

    /**
     * Factory functions, one per action class, with the same parameter order as the matching
     * constructors. They return the NavDirections interface, so callers depend only on actionId
     * and arguments.
     */
    companion object {
        fun actionAboutHotelFragmentToPrivateRetreatsLandingPageFragment(propertyCode: String): NavDirections = ActionAboutHotelFragmentToPrivateRetreatsLandingPageFragment(propertyCode)
        fun actionAboutHotelFragmentToResidenceLegalModalFragment(propertyCode: String?, url: String?): NavDirections = ActionAboutHotelFragmentToResidenceLegalModalFragment(propertyCode, url)
        fun actionAboutHotelToAccommodationDetailsFragment(propertyCode: String, accommodationId: String, title: String): NavDirections = ActionAboutHotelToAccommodationDetailsFragment(propertyCode, accommodationId, title)
        fun actionAboutHotelToAccommodationsFragment(propertyCode: String, propertyType: PropertySearchType): NavDirections = ActionAboutHotelToAccommodationsFragment(propertyCode, propertyType)
        fun actionAboutHotelToAmenityDetail(amenityItem: AmenityItem?, propertyCode: String?): NavDirections = ActionAboutHotelToAmenityDetail(amenityItem, propertyCode)
        fun actionAboutHotelToAmenityLanding(propertyCode: String?, amenity: Amenity?): NavDirections = ActionAboutHotelToAmenityLanding(propertyCode, amenity)
        /**
         * The caller supplies only the code and restaurant. The dining, index and fromScreen
         * values are always the fixed ones set in the class.
         */
        fun actionAboutHotelToDiningDetail(propertyCode: String?, restaurant: Restaurant?): NavDirections = ActionAboutHotelToDiningDetail(propertyCode, restaurant)
        fun actionAboutHotelToMakeRequest(propertyCode: String?): NavDirections = ActionAboutHotelToMakeRequest(propertyCode)
        fun actionAboutHotelToOffersListingFragment(title: String, propertyCode: String): NavDirections = ActionAboutHotelToOffersListingFragment(title, propertyCode)
        fun actionAboutHotelToSpa(propertyCode: String?): NavDirections = ActionAboutHotelToSpa(propertyCode)
        fun actionAboutHotelToSpaService(propertyCode: String?, spaService: SpaService?): NavDirections = ActionAboutHotelToSpaService(propertyCode, spaService)
        fun actionAboutHotelToSpaTreatment(spaTreatment: SpaTreatment?, propertyCode: String?, url: String?): NavDirections = ActionAboutHotelToSpaTreatment(spaTreatment, propertyCode, url)
        fun actionAboutHotelToYoutubeActivity(videoUrl: String): NavDirections = ActionAboutHotelToYoutubeActivity(videoUrl)
        fun actionAboutHotelFragmentToExperienceListFragment(propertyCode: String?): NavDirections = ActionAboutHotelFragmentToExperienceListFragment(propertyCode)
        /**
         * Forwards all five values unchanged to the shared home directions and returns that
         * result. No class in this holder is involved.
         */
        fun browserAction(url: String, title: String?, screenName: String?, propertyCode: String?, chatIntent: ChatIntent?): NavDirections =
            NavHomeDirections.browserAction(url, title, screenName, propertyCode, chatIntent)
    }
}
