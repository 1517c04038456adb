/*
 * Builds navigation actions that leave the reservation-success screen. Each nested data class
 * pairs a navigation resource id with a new Bundle, built again on every read of arguments. The
 * detail action also fixes an index of 0 and a fromScreen string, and overrides hashCode and
 * toString so that these constants appear alongside its three properties.
 */
package com.obvavan.mobile.redesign.dining.slr

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.obvavan.mobile.datamodule.data.propertyContent.dining.Dining
import com.obvavan.mobile.datamodule.data.propertyContent.dining.Restaurant
import com.obvavan.mobileapp.R
import java.io.Serializable

abstract class ReserveTableSuccessFragmentDirections {
    data class ActionReserveTableSuccessToDiningFragment(
        val propertyCode: String?,
        val propertyTimeZone: String?,
        val irisPropertyCode: String?
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_reserveTableSuccess_to_diningFragment

        override val arguments: Bundle
            @Suppress("DEPRECATION")
            get() {
                val result = Bundle()
                // putString keeps the key even when the value is null, so a receiver checking
                // containsKey finds all three keys.
                result.putString("propertyCode", this.propertyCode)
                result.putString("propertyTimeZone", this.propertyTimeZone)
                result.putString("irisPropertyCode", this.irisPropertyCode)
                return result
            }
    }

    data class ActionReserveTableSuccessToDiningDetail(
        val propertyCode: String,
        val dining: Dining?,
        val restaurant: Restaurant?
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_reserveTableSuccess_to_diningDetail

        override val arguments: Bundle
            @Suppress("DEPRECATION")
            get() {
                val result = Bundle()
                result.putString("propertyCode", this.propertyCode)
                // The check runs on the class at runtime. Dining is stored as Parcelable if it
                // implements that interface, otherwise as Serializable, and if it is neither, no
                // dining key is written.
                if (Parcelable::class.java.isAssignableFrom(Dining::class.java)) {
                    result.putParcelable("dining", this.dining as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Dining::class.java)) {
                    result.putSerializable("dining", this.dining as Serializable?)
                }
                result.putInt("index", 0)
                // Restaurant goes through the same choice under the restaurant key.
                if (Parcelable::class.java.isAssignableFrom(Restaurant::class.java)) {
                    result.putParcelable("restaurant", this.restaurant as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Restaurant::class.java)) {
                    result.putSerializable("restaurant", this.restaurant as Serializable?)
                }
                // Calling toString on null yields the four-letter string "null", not a null value.
                result.putString("fromScreen", null.toString())
                return result
            }

        // index is always 0 and fromScreen always "null"; both still take part in the hash
        override fun hashCode(): Int {
            // Folds the five bundle values in bundle order with a multiplier of 31, and nulls add
            // 0. equals is still generated from the three properties alone.
            var result = propertyCode.hashCode()
            result = result * 31 + (dining?.hashCode() ?: 0)
            result = result * 31 + 0.hashCode()
            result = result * 31 + (restaurant?.hashCode() ?: 0)
            result = result * 31 + "null".hashCode()
            return result
        }

        /**
         * Lists index and fromScreen with their fixed values, which the generated toString would
         * leave out.
         */
        override fun toString(): String =
            "ActionReserveTableSuccessToDiningDetail(propertyCode=" + propertyCode + ", dining=" + dining +
                ", index=0, restaurant=" + restaurant + ", fromScreen=null)"
    }

    companion object

}
