/*
 * Rebuilds the things-to-do fragment's arguments from a Bundle. It requires a non-null
 * ThingsToDoArgumentsModel under the key thingsToDoArgumentsModel, and a missing key or a null
 * value throws IllegalArgumentException.
 */
package com.obvavan.mobile.redesign.thingsToDo.ui.landing

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class ThingsToDoScreenFragmentArgs(
    val thingsToDoArgumentsModel: ThingsToDoArgumentsModel
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ThingsToDoScreenFragmentArgs {
            // The class loader is set first so the bundle can unparcel the app's
            // ThingsToDoArgumentsModel class.
            bundle.setClassLoader(ThingsToDoScreenFragmentArgs::class.java.classLoader)
            val __thingsToDoArgumentsModel : ThingsToDoArgumentsModel?
            if (bundle.containsKey("thingsToDoArgumentsModel")) {
                // A type that is neither Parcelable nor Serializable cannot be stored in a bundle,
                // so it is rejected with UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(ThingsToDoArgumentsModel::class.java) || Serializable::class.java.isAssignableFrom(ThingsToDoArgumentsModel::class.java)) {
                    __thingsToDoArgumentsModel = bundle.get("thingsToDoArgumentsModel") as ThingsToDoArgumentsModel?
                } else {
                    throw UnsupportedOperationException(ThingsToDoArgumentsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but maps to null is rejected, just as an absent key is.
                if (__thingsToDoArgumentsModel == null) {
                    throw IllegalArgumentException("Argument \"thingsToDoArgumentsModel\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"thingsToDoArgumentsModel\" is missing and does not have an android:defaultValue")
            }
            return ThingsToDoScreenFragmentArgs(__thingsToDoArgumentsModel)
        }
    }
}
