/*
 * Builds the action from the first step to the second step and passes isForArrival as a Boolean
 * under the key "isForArrival".
 */
package com.obvavan.mobile.features.seamlessArrival.firstStep

import android.os.Bundle
import androidx.navigation.NavDirections
import com.obvavan.mobileapp.R

abstract class SeamlessArrivalFirstStepFragmentDirections private constructor() {
  data class ActionSeamlessArrivalFirstStepFragmentToSeamlessArrivalSecondStepFragment(
    val isForArrival: Boolean
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_seamlessArrivalFirstStepFragment_to_seamlessArrivalSecondStepFragment

    /**
     * Each read builds a new Bundle, so changing a returned bundle has no effect on later reads or
     * on the action.
     */
    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putBoolean("isForArrival", this.isForArrival)
        return result
      }
  }

  companion object {
    fun actionSeamlessArrivalFirstStepFragmentToSeamlessArrivalSecondStepFragment(isForArrival: Boolean):
        NavDirections = ActionSeamlessArrivalFirstStepFragmentToSeamlessArrivalSecondStepFragment(isForArrival)
  }
}
