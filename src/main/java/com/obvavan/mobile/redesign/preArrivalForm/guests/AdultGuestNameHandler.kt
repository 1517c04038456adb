/*
 * Serves as a text-change callback for an adult guest's name, saving the text to the Compose state
 * and the guest before reporting an update.
 */
package com.obvavan.mobile.redesign.preArrivalForm.guests

import androidx.compose.runtime.MutableState
import com.obvavan.core.presentation.ActivityActionCallback

internal class AdultGuestNameHandler(
  private val guest: UiPreArrivalGuest.UiPreArrivalAdultGuest,
  private val callback: ActivityActionCallback,
  private val state: MutableState<String>,
  private val mode: Int
): Function1<String, Unit> {

  override fun invoke(text: String) {
    state.value = text
    // mode 0 edits the last name, any other mode the first name
    when (mode) {
      0 -> guest.lastName = state.value
      else -> guest.firstName = state.value
    }
    // The changed guest object itself is passed, so the action carries its new name.
    callback.onAction(UpdateGuestAction(guest))
  }
}
