/*
 * Reads the single required navigation argument from a Bundle and wraps it for
 * ActivityDetailsFragment. fromBundle never falls back to a default. A missing key or a null value
 * throws IllegalArgumentException, and an argument type that is neither Parcelable nor
 * Serializable throws UnsupportedOperationException.
 */
package com.obvavan.mobile.redesign.activityDetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.obvavan.mobile.redesign.activityDetails.model.ActivityDetailsArguments
import java.io.Serializable

data class ActivityDetailsFragmentArgs(
    val activityDetailsArguments: ActivityDetailsArguments
) : NavArgs {

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): ActivityDetailsFragmentArgs {
            // Uses the app's class loader so the bundle can unmarshal the app-defined
            // ActivityDetailsArguments class.
            bundle.setClassLoader(ActivityDetailsFragmentArgs::class.java.classLoader)
            val activityDetailsArguments: ActivityDetailsArguments
            if (bundle.containsKey("activityDetailsArguments")) {
                if (!Parcelable::class.java.isAssignableFrom(ActivityDetailsArguments::class.java) && !Serializable::class.java.isAssignableFrom(ActivityDetailsArguments::class.java)) {
                    throw UnsupportedOperationException(ActivityDetailsArguments::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // Bundle.get is deprecated, hence the suppression above; a stored value of another
                // type fails this cast with ClassCastException.
                activityDetailsArguments = bundle.get("activityDetailsArguments") as ActivityDetailsArguments?
                    ?: throw IllegalArgumentException("Argument \"activityDetailsArguments\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"activityDetailsArguments\" is missing and does not have an android:defaultValue")
            }

            return ActivityDetailsFragmentArgs(activityDetailsArguments)
        }
    }
}
