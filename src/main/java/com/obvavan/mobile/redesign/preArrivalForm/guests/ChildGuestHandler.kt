/*
 * Serves as a selection callback that sets a child guest's age and reports the updated guest.
 */
package com.obvavan.mobile.redesign.preArrivalForm.guests

import com.obvavan.core.presentation.ActivityActionCallback

internal class ChildGuestHandler(
  private val guest: UiPreArrivalGuest.UiPreArrivalChildGuest,
  private val callback: ActivityActionCallback
): Function2<Int, String, Unit> {

  override fun invoke(selectedIndex: Int, selectedOption: String) {
    // Age is parsed from options at the index, and non-numeric text throws NumberFormatException.
    guest.age = guest.options[selectedIndex].toInt()
    callback.onAction(UpdateGuestAction(guest))
  }
}
