/*
 * Builds navigation directions from the interest screen to the edit-interest screen, carrying an
 * optional category string. The private constructor leaves the companion factory as the entry
 * point.
 */
package com.obvavan.mobile.features.profile.interest

import android.os.Bundle
import androidx.navigation.NavDirections
import com.obvavan.mobileapp.R

class ProfileInterestFragmentDirections private constructor() {
  data class ActionProfileInterestFragmentToProfileEditInterestFragment(
    public val category: String?
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_profileInterestFragment_to_profileEditInterestFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle() 
        // A fresh Bundle is built on every read; a null category is stored under "category" as a
        // null value.
        result.putString("category", this.category)
        return result
      }
  }

  public companion object {
    public
        fun actionProfileInterestFragmentToProfileEditInterestFragment(category: String?):
        NavDirections = ActionProfileInterestFragmentToProfileEditInterestFragment(category)
  }
}
