/*
 * Builds the navigation directions that lead from the success screen to the edit screen, with no
 * arguments.
 */
package com.obvavan.mobile.redesign.preArrivalForm.submit

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.obvavan.mobileapp.R

abstract class PreArrivalFormSuccessFragmentDirections {
  companion object {
    fun actionPreArrivalFormSuccessFragmentToPreArrivalFormEditFragment():
        NavDirections = ActionOnlyNavDirections(R.id.action_preArrivalFormSuccessFragment_to_preArrivalFormEditFragment)
  }
}
