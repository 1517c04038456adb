/*
 * Builds the navigation action from the second step to the third step. The action carries the
 * isForArrival flag, packed into a Bundle under the key isForArrival.
 */
package com.obvavan.mobile.features.seamlessArrival.secondStep

import android.os.Bundle
import androidx.navigation.NavDirections
import com.obvavan.mobileapp.R

/**
 * Only the companion factory is meant to be used; the private constructor blocks instances of the
 * outer class.
 */
internal class SeamlessArrivalSecondStepFragmentDirections private constructor() {
  private data class ActionSeamlessArrivalSecondStepFragmentToSeamlessArrivalThirdStepFragment(
    public val isForArrival: Boolean = true,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_seamlessArrivalSecondStepFragment_to_seamlessArrivalThirdStepFragment

    public override val arguments: Bundle
      get() {
        // A new Bundle is made on every read, and the flag is always written, even when it equals
        // the default true.
        val result = Bundle()
        result.putBoolean("isForArrival", this.isForArrival)
        return result
      }
  }

  public companion object {
    public fun actionSeamlessArrivalSecondStepFragmentToSeamlessArrivalThirdStepFragment(isForArrival: Boolean =
        true): NavDirections = ActionSeamlessArrivalSecondStepFragmentToSeamlessArrivalThirdStepFragment(isForArrival)
  }
}
