/*
 * Wraps the single required ThingsToDoViewAllArgumentsModel for the view-all fragment and rebuilds
 * it from a Bundle under the key thingsToDoViewAllArgumentsModel. Equality, hash and string form
 * all delegate to that model.
 */
package com.obvavan.mobile.redesign.thingsToDo.ui.viewAll

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

class ThingsToDoViewAllFragmentArgs(val argumentsModel: ThingsToDoViewAllArgumentsModel) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ThingsToDoViewAllFragmentArgs) {
            return false
        }
        // The model class declares no equals, so two args are equal only when they wrap the same
        // model instance.
        return this.argumentsModel == other.argumentsModel
    }

    override fun hashCode(): Int {
        return this.argumentsModel.hashCode()
    }

    override fun toString(): String {
        return "ThingsToDoViewAllFragmentArgs(thingsToDoViewAllArgumentsModel=" + this.argumentsModel + ")"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ThingsToDoViewAllFragmentArgs {
            // Lets the bundle find the model's class when it unparcels the stored value.
            bundle.classLoader = ThingsToDoViewAllFragmentArgs::class.java.classLoader
            // An absent key throws IllegalArgumentException, since the argument has no default.
            if (!bundle.containsKey("thingsToDoViewAllArgumentsModel")) {
                throw IllegalArgumentException("Required argument \"thingsToDoViewAllArgumentsModel\" is missing and does not have an android:defaultValue")
            }
            // Reads the value with bundle.get only for Parcelable or Serializable types; any other
            // type throws UnsupportedOperationException below.
            if (Parcelable::class.java.isAssignableFrom(ThingsToDoViewAllArgumentsModel::class.java) || Serializable::class.java.isAssignableFrom(ThingsToDoViewAllArgumentsModel::class.java)) {
                val thingsToDoViewAllArgumentsModel = bundle.get("thingsToDoViewAllArgumentsModel") as ThingsToDoViewAllArgumentsModel?
                if (thingsToDoViewAllArgumentsModel != null) {
                    return ThingsToDoViewAllFragmentArgs(thingsToDoViewAllArgumentsModel)
                }
                // The key was present but mapped to null, which the non-null argument rejects.
                throw IllegalArgumentException("Argument \"thingsToDoViewAllArgumentsModel\" is marked as non-null but was passed a null value.")
            }
            throw UnsupportedOperationException(ThingsToDoViewAllArgumentsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
    }
}
