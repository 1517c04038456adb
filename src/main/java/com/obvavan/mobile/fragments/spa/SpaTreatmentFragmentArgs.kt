/*
 * Rebuilds the treatment screen's navigation arguments from a Bundle, so each argument is optional
 * and an absent key becomes null.
 */
package com.obvavan.mobile.fragments.spa

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.obvavan.mobile.datamodule.data.propertyContent.spa.SpaTreatment
import java.io.Serializable

data class SpaTreatmentFragmentArgs(
    val spaTreatment: SpaTreatment?,
    val propertyCode: String?,
    val url: String?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SpaTreatmentFragmentArgs {
            // Set before any read so the bundle can unparcel the treatment with this class's
            // loader.
            bundle.classLoader = SpaTreatmentFragmentArgs::class.java.classLoader
            val spaTreatment: SpaTreatment?
            if (bundle.containsKey("spaTreatment")) {
                // Guards the cast. It passes when SpaTreatment is Parcelable or Serializable;
                // otherwise a present key throws.
                if (Parcelable::class.java.isAssignableFrom(SpaTreatment::class.java) ||
                    Serializable::class.java.isAssignableFrom(SpaTreatment::class.java)
                ) {
                    spaTreatment = bundle.get("spaTreatment") as SpaTreatment?
                } else {
                    throw UnsupportedOperationException(SpaTreatment::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                spaTreatment = null
            }
            // A key that is present but stores null also yields null here.
            val propertyCode : String? = if (bundle.containsKey("propertyCode"))
                bundle.getString("propertyCode")
            else
                null

            val url: String? = if (bundle.containsKey("url")) {
                bundle.getString("url")
            } else{
                null
            }

            // The fragment later turns a null propertyCode into an empty string.
            return SpaTreatmentFragmentArgs(spaTreatment, propertyCode, url)
        }
    }
}
