/*
 * Describes the navigation action from the things-to-do landing to its view-all screen, carrying
 * one ThingsToDoViewAllArgumentsModel. The companion factory returns it as NavDirections, and the
 * navigation library then reads its actionId and arguments Bundle. Equality, hash and text form
 * depend only on the carried model.
 */
package com.obvavan.mobile.redesign.thingsToDo.ui.landing

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.obvavan.mobile.redesign.thingsToDo.ui.viewAll.ThingsToDoViewAllArgumentsModel
import com.obvavan.mobileapp.R
import java.io.Serializable

/**
 * The private constructor means the class is used only through its companion.
 */
public class ThingsToDoScreenFragmentDirections private constructor() {
  public companion object {
    public fun actionThingsToDoFragmentToThingsToDoViewAllFragment(
      thingsToDoViewAllArgumentsModel: ThingsToDoViewAllArgumentsModel,
    ): NavDirections =
        ActionThingsToDoFragmentToThingsToDoViewAllFragment(thingsToDoViewAllArgumentsModel)
  }

  public class ActionThingsToDoFragmentToThingsToDoViewAllFragment(
    public val thingsToDoViewAllArgumentsModel: ThingsToDoViewAllArgumentsModel,
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.action_thingsToDoFragment_to_thingsToDoViewAllFragment

    /**
     * A new Bundle is built on every read.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The Parcelable check runs first, so a model that is both Parcelable and Serializable is
        // stored as Parcelable, always under the key "thingsToDoViewAllArgumentsModel".
        if (Parcelable::class.java.isAssignableFrom(ThingsToDoViewAllArgumentsModel::class.java)) {
          result.putParcelable("thingsToDoViewAllArgumentsModel",
              this.thingsToDoViewAllArgumentsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ThingsToDoViewAllArgumentsModel::class.java)) {
          result.putSerializable("thingsToDoViewAllArgumentsModel",
              this.thingsToDoViewAllArgumentsModel as Serializable)
        } else {
          // This branch is reached only when the model class is neither type. It throws each time
          // arguments is read, not when the action is created.
          throw UnsupportedOperationException(ThingsToDoViewAllArgumentsModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    /**
     * Two actions are equal exactly when their models are equal, which matches hashCode below.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionThingsToDoFragmentToThingsToDoViewAllFragment) return false
      if (this.thingsToDoViewAllArgumentsModel != other.thingsToDoViewAllArgumentsModel) return false
      return true
    }

    public override fun hashCode(): Int {
      val result = thingsToDoViewAllArgumentsModel.hashCode()
      return result
    }

    public override fun toString(): String =
        "ActionThingsToDoFragmentToThingsToDoViewAllFragment(thingsToDoViewAllArgumentsModel=${thingsToDoViewAllArgumentsModel})"
  }
}
