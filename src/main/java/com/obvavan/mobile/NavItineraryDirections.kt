package com.obvavan.mobile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.obvavan.mobile.redesign.activityDetails.model.ActivityDetailsArguments
import com.obvavan.mobileapp.R
import java.io.Serializable

/**
 * Holds the typed navigation action that opens activity details from the itinerary.
 */
abstract class NavItineraryDirections {
    class ActionGlobalToActivityDetailsFragment(
        val activityDetailsArguments: ActivityDetailsArguments.Itinerary
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_global_to_activityDetailsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                when {
                    // Parcelable is checked before Serializable, so a type implementing both is
                    // stored as Parcelable. A type implementing neither makes reading arguments
                    // throw. The check runs on ActivityDetailsArguments, so it covers the
                    // Itinerary subtype too.
                    Parcelable::class.java.isAssignableFrom(ActivityDetailsArguments::class.java) ->
                        result.putParcelable("activityDetailsArguments", this.activityDetailsArguments as Parcelable)
                    Serializable::class.java.isAssignableFrom(ActivityDetailsArguments::class.java) ->
                        result.putSerializable("activityDetailsArguments", this.activityDetailsArguments as Serializable)
                    else -> throw UnsupportedOperationException(
                        ActivityDetailsArguments::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }

        /**
         * Equality and hash depend only on the argument, so two actions built from equal arguments
         * are interchangeable.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is ActionGlobalToActivityDetailsFragment) return false
            if (this.activityDetailsArguments != other.activityDetailsArguments) return false
            return true
        }

        override fun hashCode(): Int {
            return activityDetailsArguments.hashCode()
        }

        override fun toString(): String {
            return "ActionGlobalToActivityDetailsFragment(activityDetailsArguments=$activityDetailsArguments)"
        }
    }

    companion object {
        fun actionGlobalToActivityDetailsFragment(activityDetailsArguments: ActivityDetailsArguments.Itinerary): NavDirections =
            ActionGlobalToActivityDetailsFragment(activityDetailsArguments)
    }
}
