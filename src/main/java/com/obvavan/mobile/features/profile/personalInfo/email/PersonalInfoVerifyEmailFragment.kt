/*
 * Runs the email verification step of profile editing. When the view is set up, it fills the texts
 * from the text repository and bolds the target email in the description. It then wires the click
 * listeners and the view model's actions observer, asks the view model for a one-time code for the
 * email from the navigation arguments, and tracks the page. resetOtpAndResend clears the code
 * input and requests a code again for the same email.
 */
package com.obvavan.mobile.features.profile.personalInfo.email

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.Event
import com.obvavan.core.presentation.base.ViewBindingFragment
import com.obvavan.mobile.databinding.FragmentPersonalInfoVerifyEmailBinding
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.profile.home.ProfileSharedViewModel
import com.obvavan.mobileapp.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PersonalInfoVerifyEmailFragment :
  ViewBindingFragment<FragmentPersonalInfoVerifyEmailBinding>(FragmentPersonalInfoVerifyEmailBinding::inflate) {
  val textRepository: TextRepository by inject()
  val viewModel: PersonalInfoVerifyEmailViewModel by viewModel()
  /**
   * Holds the lazy handle itself instead of delegating with by, so the activity-scoped model is
   * reached through its value.
   */
  val sharedViewModel = activityViewModel<ProfileSharedViewModel>()
  val args: PersonalInfoVerifyEmailFragmentArgs by navArgs()

  override fun initViews() {
    with(binding) {
      backButton.setOnClickListener(VerifyEmailClickListener(this@PersonalInfoVerifyEmailFragment, 1))
      bindViews()
      resendCode.setOnClickListener(VerifyEmailClickListener(this@PersonalInfoVerifyEmailFragment, 2))
      otpInput.setShowKeyboard(VerifyEmailActionObserver(this@PersonalInfoVerifyEmailFragment, 0))
    }
    // Observing with viewLifecycleOwner ties action delivery to the view's lifetime rather than
    // the fragment's.
    viewModel.actions.observe(viewLifecycleOwner, VerifyEmailActionObserver(this, 1)::invoke)
    // Each call to initViews requests a code, after bindViews has cleared the input.
    viewModel.generateEmailOtp(args.email)
    viewModel.analyticsManager.trackPage(
      "profile:email_verification",
      AnalyticsManager.memberParams()
    )
  }

  fun highlightEmail(inputText: String): SpannableString {
    val spannableString = SpannableString(inputText)
    val start = inputText.indexOf(args.email)
    if (start != -1) {
      try {
        spannableString.setSpan(
          StyleSpan(Typeface.BOLD),
          start,
          start + args.email.length,
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
      } catch (e: Exception) {
        // The text stays unstyled if the span cannot be applied
      }
    }
    return spannableString
  }

  fun resetOtpAndResend() {
    // Clearing first keeps digits typed for the earlier code out of the new attempt.
    binding.otpInput.clearInputs()
    viewModel.generateEmailOtp(args.email)
  }

  fun bindViews() = with(binding) {
    statusImage.setImageResource(R.drawable.ic_email)
    titleText.text = textRepository.getPlain("profile", "verifyEmail")
    // The email is bolded only when the returned text contains it exactly.
    descriptionText.text = highlightEmail(textRepository.getPlain("profile", "enterPasscode", "{email}", args.email))
    otpDescription.text =
      textRepository.getPlain("profile", "resendCodeDescription")
    resendCode.text =
      textRepository.getPlain("profile", "resendCodeCTA")
    submitButton.setText(textRepository.getPlain("profile", "verify"))
    submitButton.setOnClickListener(VerifyEmailClickListener(this@PersonalInfoVerifyEmailFragment, 0))

    // Makes the code entry views visible and empties the input each time bindViews runs.
    otpInput.isVisible = true
    otpDescription.isVisible = true
    resendContainer.isVisible = true
    resendCode.isVisible = true
    otpInput.clearInputs()
  }

}
