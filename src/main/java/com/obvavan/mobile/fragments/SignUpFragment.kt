/*
 * Asks at sign-up whether the user has an upcoming reservation, offering yes and no buttons.
 * initViews wires each button to a SignUpClickListener told apart by 0 or 1, records the screen
 * view and fills the texts from TextRepository. Dependencies come from Koin; navigation holds the
 * Lazy returned by inject rather than delegating to it, so callers reach the instance through its
 * value.
 */
package com.obvavan.mobile.fragments

import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.base.ViewBindingFragment
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.databinding.FragmentSignUpBinding
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import org.koin.android.ext.android.inject

class SignUpFragment : ViewBindingFragment<FragmentSignUpBinding>(FragmentSignUpBinding::inflate) {
  val navigation = inject<Navigation>()
  private val textRepository : TextRepository by inject()
  private val analyticsManager : AnalyticsManager by inject()
  /**
   * Both listeners are built with the fragment itself and differ only in the integer passed.
   */
  private val yesClickListener = SignUpClickListener(this, 0)
  private val noClickListener = SignUpClickListener(this, 1)

  override fun initViews() {
    binding.fragsignupFindReservation.setOnClickListener(yesClickListener)
    binding.fragsignupCreateProfile.setOnClickListener(noClickListener)
    analyticsManager.trackScreen("signup_reservation_question")
    binding.fragsignupTitle.setTextProcessed(textRepository.getText("signUp", "title"))
    binding.fragsignupFindReservation.text = textRepository.getText("global", "yes")
    binding.fragsignupCreateProfile.text = textRepository.getText("global", "no")
    binding.fragsignupUpcomingReservation.setTextProcessed(textRepository.getText("signUp", "upcomingReservation"))
  }

  companion object {
  }
}
