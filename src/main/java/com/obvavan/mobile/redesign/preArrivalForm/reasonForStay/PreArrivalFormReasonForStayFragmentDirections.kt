/*
 * Builds the navigation requests that leave the reason-for-stay screen. Each companion factory
 * returns a NavDirections that pairs an action id with a Bundle of arguments for a NavController
 * to run. The failure route carries the property code as a string, the guests route carries
 * isOpenedFromEdit, and the edit route carries no arguments. The private constructor leaves the
 * outer class as a namespace only.
 */
package com.obvavan.mobile.redesign.preArrivalForm.reasonForStay

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.obvavan.mobileapp.R

public abstract class PreArrivalFormReasonForStayFragmentDirections private constructor() {
  public data class ActionPreArrivalFormReasonForStayFragmentToPreArrivalFormFailureFragment(
    public val propertyCode: String,
  ) : NavDirections {
    override val actionId: Int = R.id.action_preArrivalFormReasonForStayFragment_to_preArrivalFormFailureFragment

    /**
     * A new Bundle is built on every read, holding the code under the key "propertyCode".
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("propertyCode", this.propertyCode)
        return result
      }
  }

  public class ActionPreArrivalFormReasonForStayFragmentToPreArrivalGuestsFragment : NavDirections {
    override val actionId: Int = R.id.action_preArrivalFormReasonForStayFragment_to_preArrivalGuestsFragment

    /**
     * No constructor parameter sets this, so every instance of this route sends false.
     */
    public val isOpenedFromEdit: Boolean = false

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isOpenedFromEdit", this.isOpenedFromEdit)
        return result
      }

    /**
     * Equality looks only at isOpenedFromEdit, which is always false, so any two instances compare
     * equal and hashCode agrees.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as ActionPreArrivalFormReasonForStayFragmentToPreArrivalGuestsFragment

      if (isOpenedFromEdit != other.isOpenedFromEdit) return false

      return true
    }

    override fun hashCode(): Int {
      val result = isOpenedFromEdit.hashCode()
      return result
    }

    override fun toString(): String {
      return "ActionPreArrivalFormReasonForStayFragmentToPreArrivalGuestsFragment(isOpenedFromEdit=${isOpenedFromEdit})"
    }
  }

  public companion object {
    public fun actionPreArrivalFormReasonForStayFragmentToPreArrivalFormFailureFragment(propertyCode: String): NavDirections =
      ActionPreArrivalFormReasonForStayFragmentToPreArrivalFormFailureFragment(propertyCode)

    public fun actionPreArrivalFormReasonForStayFragmentToPreArrivalGuestsFragment(): NavDirections =
      ActionPreArrivalFormReasonForStayFragmentToPreArrivalGuestsFragment()

    /**
     * ActionOnlyNavDirections gives this route an empty argument set.
     */
    public fun actionPreArrivalFormReasonForStayFragmentToPreArrivalFormEditFragment(): NavDirections =
      ActionOnlyNavDirections(R.id.action_preArrivalFormReasonForStayFragment_to_preArrivalFormEditFragment)
  }
}
