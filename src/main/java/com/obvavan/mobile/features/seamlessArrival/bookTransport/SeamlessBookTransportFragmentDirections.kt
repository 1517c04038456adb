/*
 * Builds the navigation action from the book-transport fragment to the first arrival step,
 * carrying one boolean argument. The outer class cannot be instantiated and exposes the action
 * through its companion factory.
 */
package com.obvavan.mobile.features.seamlessArrival.bookTransport

import android.annotation.SuppressLint
import android.os.Bundle

import androidx.navigation.NavDirections

import com.obvavan.mobileapp.R

class SeamlessBookTransportFragmentDirections private constructor() {
  public data class ActionSeamlessBookTransportFragmentToSeamlessArrivalFirstStepFragment(
    public val isForArrival: Boolean,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_seamlessBookTransportFragment_to_seamlessArrivalFirstStepFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // The key "isForArrival" must match the argument name the destination reads, and a new
        // Bundle is built on every access.
        result.putBoolean("isForArrival", this.isForArrival)
        return result
      }
  }

  public companion object {
    public fun actionSeamlessBookTransportFragmentToSeamlessArrivalFirstStepFragment(isForArrival: Boolean): NavDirections =
      ActionSeamlessBookTransportFragmentToSeamlessArrivalFirstStepFragment(isForArrival)
  }
}
