/*
 * Builds the navigation action that opens a single team member's screen from the team list screen.
 * The companion factory creates the action object, and the navigation library reads its actionId
 * and arguments to perform the move. The arguments bundle is rebuilt from the three constructor
 * values on each read, and equality, hash code and text form are all derived from those same three
 * values.
 */
package com.obvavan.mobile.features.residence.meetTheTeam

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.obvavan.mobile.datamodule.data.mcmProperty.model.MCMStuffMember
import com.obvavan.mobileapp.R
import java.io.Serializable

abstract class ResidenceMeetTheTeamFragmentDirections private constructor() {
    public class ActionResidenceMeetTheTeamFragmentToResidenceMeetTeamMemberFragment(
        public val staffMember: MCMStuffMember,
        public val propertyCode: String,
        public val isChatAvailable: Boolean,
    ) : NavDirections {
        override public val actionId: Int =
            R.id.action_residenceMeetTheTeamFragment_to_residenceMeetTeamMemberFragment

        override public val arguments: Bundle
            get() {
                val result = Bundle()
                // The staff member goes into the bundle as Parcelable if possible, otherwise as Serializable
                if (Parcelable::class.java.isAssignableFrom(MCMStuffMember::class.java)) {
                    result.putParcelable("staffMember", this.staffMember as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(MCMStuffMember::class.java)) {
                    result.putSerializable("staffMember", this.staffMember as Serializable)
                } else {
                    // The check is made on the declared class rather than on the instance, so if
                    // MCMStuffMember is neither Parcelable nor Serializable, every read of
                    // arguments throws here.
                    throw UnsupportedOperationException(MCMStuffMember::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The receiving side looks up these exact key strings, so renaming a key here
                // changes what the destination finds.
                result.putString("propertyCode", this.propertyCode)
                result.putBoolean("isChatAvailable", this.isChatAvailable)
                return result
            }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionResidenceMeetTheTeamFragmentToResidenceMeetTeamMemberFragment) return false
            if (this.staffMember != other.staffMember) return false
            if (this.propertyCode != other.propertyCode) return false
            if (this.isChatAvailable != other.isChatAvailable) return false
            return true
        }

        public override fun hashCode(): Int {
            // The hash code combines the same three fields that equals compares, using the usual
            // multiply-by-31 step, so equal actions always produce equal hash codes.
            var result = staffMember.hashCode()
            result = 31 * result + propertyCode.hashCode()
            result = 31 * result + isChatAvailable.hashCode()
            return result
        }

        public override fun toString(): String =
            "ActionResidenceMeetTheTeamFragmentToResidenceMeetTeamMemberFragment(staffMember=${this.staffMember}, propertyCode=${this.propertyCode}, isChatAvailable=${this.isChatAvailable})"
    }

    public companion object {
    /**
     * The factory's declared return type is NavDirections, so callers depend only on that
     * interface and not on the concrete class.
     */
    fun actionResidenceMeetTheTeamFragmentToResidenceMeetTeamMemberFragment(staffMember: MCMStuffMember, propertyCode: String, isChatAvailable: Boolean): NavDirections = ActionResidenceMeetTheTeamFragmentToResidenceMeetTeamMemberFragment(staffMember, propertyCode, isChatAvailable)

    }
}
