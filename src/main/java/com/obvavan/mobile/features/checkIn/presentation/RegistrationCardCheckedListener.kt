/*
 * Index 0 forwards each toggle of the marketing opt-in to the view model's input stream. Any other
 * index enables or disables the continue action to match the checkbox.
 */
package com.obvavan.mobile.features.checkIn.presentation

import android.widget.CompoundButton

import com.obvavan.mobile.features.checkIn.presentation.model.OnMarketingOptInChangedInput

class RegistrationCardCheckedListener(
  private val fragment: RegistrationCardFragment,
  private val caseIndex: Int,
) : CompoundButton.OnCheckedChangeListener {
  override fun onCheckedChanged(
    button: CompoundButton,
    isChecked: Boolean,
  ) {
    when (caseIndex) {
      0 -> fragment.viewModel.inputSubject.onNext(OnMarketingOptInChangedInput(isChecked))
      else -> fragment.setContinueEnabled(isChecked)
    }
  }
}
