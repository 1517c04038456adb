/*
 * Builds the navigation requests that leave the private-retreats landing page, with one
 * NavDirections class per action. Each class pairs a fixed action id from R with a Bundle of
 * arguments, and that Bundle is rebuilt on every read of arguments. The destination reads the
 * values back by the same string keys. Equality, hashing and toString cover every field, including
 * private ones fixed at construction, so two requests with the same inputs compare equal.
 */
package com.obvavan.mobile.features.privateRetreats.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.obvavan.mobileapp.R
import java.io.Serializable

/**
 * The private constructor on an abstract class means it is never instantiated; it only groups the
 * action classes under one name.
 */
abstract class PrivateRetreatsLandingPageFragmentDirections private constructor() {
    class ActionPrLandingPageToAccommodationsFragment(val propertyCode: String) : NavDirections {
        /**
         * This is not a constructor parameter: every accommodations request carries
         * PrivateRetreats, so callers cannot pick another search type.
         */
        private val propertyType: PropertySearchType = PropertySearchType.PrivateRetreats
        override val actionId: Int = R.id.action_prLandingPage_to_accommodationsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("propertyCode", this.propertyCode)
                // The storage format for the enum value is chosen by checking its class at run
                // time. Parcelable wins if both apply and Serializable is the fallback; if
                // PropertySearchType is neither, no propertyType entry is written at all.
                if (Parcelable::class.java.isAssignableFrom(PropertySearchType::class.java)) {
                    result.putParcelable(
                        "propertyType",
                        this.propertyType as Parcelable
                    )
                } else if (Serializable::class.java.isAssignableFrom(PropertySearchType::class.java)) {
                    result.putSerializable("propertyType", this.propertyType as Serializable)
                }
                return result
            }

        /**
         * Compares propertyCode and then propertyType; since propertyType is always
         * PrivateRetreats, equality comes down to propertyCode.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionPrLandingPageToAccommodationsFragment) return false
            if (this.propertyCode != other.propertyCode) return false
            if (this.propertyType != other.propertyType) return false
            return true
        }

        /**
         * Combines hashes as 31 * h(propertyCode) + h(propertyType), the same fields equals
         * checks, so equal requests hash equal.
         */
        override fun hashCode(): Int {
            var result = this.propertyCode.hashCode()
            result = 31 * result + propertyType.hashCode()
            return result
        }

        override fun toString(): String =
            "ActionPrLandingPageToAccommodationsFragment(propertyCode=$propertyCode, propertyType=$propertyType)"
    }

    class ActionPrLandingPageToAccommodationsDetailsFragment(
        val propertyCode: String,
        val accommodationId: String,
        val title: String,
    ) : NavDirections {
        /**
         * Always false and not settable, yet still written to the Bundle and counted in equals and
         * hashCode, so the destination always receives isFeatured = false from this action.
         */
        private val isFeatured: Boolean = false
        override val actionId: Int =
            R.id.action_prLandingPage_to_accommodationsDetailsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("propertyCode", this.propertyCode)
                result.putString("accommodationId", this.accommodationId)
                result.putString("title", this.title)
                result.putBoolean("isFeatured", this.isFeatured)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionPrLandingPageToAccommodationsDetailsFragment) return false
            if (this.propertyCode != other.propertyCode) return false
            if (this.accommodationId != other.accommodationId) return false
            if (this.title != other.title) return false
            if (this.isFeatured != other.isFeatured) return false
            return true
        }

        override fun hashCode(): Int {
            var result = this.propertyCode.hashCode()
            result = 31 * result + this.accommodationId.hashCode()
            result = 31 * result + this.title.hashCode()
            result = 31 * result + isFeatured.hashCode()
            return result
        }

        override fun toString(): String =
            "ActionPrLandingPageToAccommodationsDetailsFragment(propertyCode=$propertyCode, accommodationId=$accommodationId, title=$title, isFeatured=$isFeatured)"
    }

    class ActionPrLandingPageToOffersFragment(
        val title: String,
        val propertyCode: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_prLandingPage_to_offersFragment

        override val arguments: Bundle
            get() {
                // Order of puts does not matter; only the keys title and propertyCode must match
                // what the offers destination reads.
                val result = Bundle()
                result.putString("title", this.title)
                result.putString("propertyCode", this.propertyCode)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionPrLandingPageToOffersFragment) return false
            if (this.title != other.title) return false
            if (this.propertyCode != other.propertyCode) return false
            return true
        }

        override fun hashCode(): Int {
            var result = this.title.hashCode()
            result = 31 * result + this.propertyCode.hashCode()
            return result
        }

        override fun toString(): String =
            "ActionPrLandingPageToOffersFragment(title=$title, propertyCode=$propertyCode)"
    }

    companion object
}
