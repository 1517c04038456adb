/*
 * Rebuilds the fragment's two navigation arguments from a Bundle. Both are required and have no
 * defaults, so a missing key or a null value stops construction with an exception instead of
 * returning a partial object.
 */
package com.obvavan.mobile.fragments.spa.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.obvavan.mobile.datamodule.data.propertyContent.spa.SpaTreatment
import java.io.Serializable

data class SpaTreatmentComposeFragmentArgs(
    val propertyCode: String,
    val spaTreatment: SpaTreatment,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SpaTreatmentComposeFragmentArgs {
            // The class loader is set before any reads so the bundle can unparcel SpaTreatment, an
            // app class that the default loader may not resolve.
            bundle.setClassLoader(SpaTreatmentComposeFragmentArgs::class.java.classLoader)
            val propertyCode: String?

            if (bundle.containsKey("propertyCode")) {
                propertyCode = bundle.getString("propertyCode")
                // A present key holding null still fails, because propertyCode is declared
                // non-null.
                if (propertyCode == null) {
                    throw IllegalArgumentException("Argument \"propertyCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"propertyCode\" is missing and does not have an android:defaultValue")
            }

            val spaTreatment: SpaTreatment?
            if (!bundle.containsKey("spaTreatment")) {
                throw IllegalArgumentException("Required argument \"spaTreatment\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(SpaTreatment::class.java) && !Serializable::class.java.isAssignableFrom(
                    SpaTreatment::class.java,
                )
            ) {
                // This check runs against the class, not the stored value, so it fails only when
                // SpaTreatment is neither Parcelable nor Serializable.
                throw UnsupportedOperationException("${SpaTreatment::class.java.name}" + " must implement Parcelable or Serializable or must be an Enum.")
            }

            // bundle.get is untyped, so a stored value of some other type makes this cast throw
            // ClassCastException rather than give null.
            spaTreatment = bundle.get("spaTreatment") as SpaTreatment?
            if (spaTreatment == null) {
                throw IllegalArgumentException("Argument \"spaTreatment\" is marked as non-null but was passed a null value.")
            }

            // This line is reached only when both values are present and non-null.
            return SpaTreatmentComposeFragmentArgs(propertyCode, spaTreatment)
        }
    }
}
