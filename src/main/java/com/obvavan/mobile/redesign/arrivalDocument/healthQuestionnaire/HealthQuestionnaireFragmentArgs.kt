/*
 * Rebuilds the questionnaire's navigation arguments from a Bundle, requiring a non-null
 * HealthQuestionnaireArguments under the key "data".
 */
package com.obvavan.mobile.redesign.arrivalDocument.healthQuestionnaire

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class HealthQuestionnaireFragmentArgs(val data: HealthQuestionnaireArguments) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HealthQuestionnaireFragmentArgs {
            // The class loader must be set before reading, so the Parcelable stored under "data"
            // can be unmarshalled.
            bundle.setClassLoader(HealthQuestionnaireFragmentArgs::class.java.classLoader)
            // A missing key fails here, before anything is read from the bundle.
            if (!bundle.containsKey("data")) {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(HealthQuestionnaireArguments::class.java) &&
                !Serializable::class.java.isAssignableFrom(HealthQuestionnaireArguments::class.java)
            ) {
                throw UnsupportedOperationException(
                    HealthQuestionnaireArguments::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // A key that is present but null throws here, and a value of any other type fails the
            // cast with a ClassCastException.
            val data = bundle.get("data") as HealthQuestionnaireArguments?
                ?: throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
            return HealthQuestionnaireFragmentArgs(data)
        }
    }
}
