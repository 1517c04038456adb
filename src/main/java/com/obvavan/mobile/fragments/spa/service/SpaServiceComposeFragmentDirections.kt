/*
 * Describes the single navigation from the spa service screen to a spa treatment screen.
 * openSpaTreatment wraps the treatment and property code in an OpenSpaTreatment. Its actionId
 * names the navigation action, and its arguments pack both values into a fresh Bundle under the
 * keys propertyCode and spaTreatment.
 */
package com.obvavan.mobile.fragments.spa.service

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.obvavan.mobile.datamodule.data.propertyContent.spa.SpaTreatment
import com.obvavan.mobileapp.R
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated, leaving the companion factory as
 * the only entry point.
 */
abstract class SpaServiceComposeFragmentDirections private constructor() {
    data class OpenSpaTreatment(
        val spaTreatment: SpaTreatment,
        val propertyCode: String,
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.openSpaTreatment
        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                // A new Bundle is built on every read of arguments, so callers never share one
                // mutable instance.
                val result = Bundle()
                result.putString("propertyCode", this.propertyCode)
                // Parcelable is tried before Serializable, so a treatment class that implements
                // both is stored as a parcelable.
                if (Parcelable::class.java.isAssignableFrom(SpaTreatment::class.java)) {
                    result.putParcelable("spaTreatment", this.spaTreatment as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SpaTreatment::class.java)) {
                    result.putSerializable("spaTreatment", this.spaTreatment as Serializable)
                } else {
                    throw UnsupportedOperationException(SpaTreatment::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        /**
         * Combines both fields with the multiplier 31, propertyCode first. Instances that the data
         * class equality treats as equal, because both fields match, get equal hashes.
         */
        override fun hashCode(): Int = propertyCode.hashCode() * 31 + spaTreatment.hashCode()

        override fun toString(): String =
            "OpenSpaTreatment(propertyCode=" + propertyCode + ", spaTreatment=" + spaTreatment + ")"
    }

    companion object {
        fun openSpaTreatment(spaTreatment: SpaTreatment, propertyCode: String): NavDirections =
            OpenSpaTreatment(spaTreatment, propertyCode)
    }
}
