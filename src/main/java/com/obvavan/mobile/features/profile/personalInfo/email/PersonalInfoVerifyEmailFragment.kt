package com.obvavan.mobile.features.profile.personalInfo.email

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.navArgs
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.Event
import com.obvavan.core.presentation.base.ViewBindingFragment
import com.obvavan.mobile.databinding.FragmentPersonalInfoVerifyEmailBinding
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.profile.home.ProfileSharedViewModel
import com.obvavan.mobileapp.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PersonalInfoVerifyEmailFragment :
  ViewBindingFragment<FragmentPersonalInfoVerifyEmailBinding>(FragmentPersonalInfoVerifyEmailBinding::inflate) {
  private val textRepository: TextRepository by inject()
  private val viewModel: PersonalInfoVerifyEmailViewModel by viewModel()
  private val sharedViewModel: ProfileSharedViewModel by sharedViewModel()
  private val args: PersonalInfoVerifyEmailFragmentArgs by navArgs()

  override fun initViews() {
    with(binding) {
      backButton.setOnClickListener { findNavController().navigateUp() }
      bindViews()
      resendCode.setOnClickListener { viewModel.generateEmailOtp(args.email) }
      otpInput.setShowKeyboard { confirmShowKeyboardBeVisible() }
    }
    // Observing with viewLifecycleOwner removes the observer when the view is destroyed.
    viewModel.actions.observe(viewLifecycleOwner) { event -> handleAction(event) }
    // A code is requested as soon as the screen is set up. resendCode repeats the same request for
    // the same address.
    viewModel.generateEmailOtp(args.email)
    viewModel.analyticsManager.trackPage(
      "profile:email_verification",
      AnalyticsManager.defaultContextData()
    )
  }

  private fun highlightEmail(inputText: String): SpannableString {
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

  private fun handleAction(event: Event<*>) {
    // Only the two listed action types are handled; any other content, including null, falls
    // through with no effect.
    when (event.getContentIfNotHandled()) {
      is PersonalInfoVerifyEmailViewModel.VerifyEmailVerifiedAction -> {
        // Screens sharing ProfileSharedViewModel are told the account changed before this screen
        // navigates away.
        sharedViewModel.emitEvent(ProfileSharedViewModel.SharedAction.AccountDataChanged)
        findNavController().navigate(PersonalInfoVerifyEmailFragmentDirections.toEmailChanged())
      }

      is PersonalInfoVerifyEmailViewModel.ResetAction -> resetAndResendCode()
    }
  }

  private fun resetAndResendCode() {
    binding.otpInput.binding.codeInput.setText("")
    viewModel.generateEmailOtp(args.email)
    binding.otpInput.clearInputs()
  }

  private fun FragmentPersonalInfoVerifyEmailBinding.bindViews() {
    icon.setImageResource(R.drawable.ic_email)
    title.text = textRepository.getPlain("profile", "verifyEmail")
    // The "{email}" placeholder is filled with args.email, so highlightEmail can find and bold
    // that same address.
    description.text = highlightEmail(textRepository.getPlain("profile", "enterPasscode", "{email}", args.email))
    resendVerificationDescription.text =
      textRepository.getPlain("profile", "resendCodeDescription")
    resendCode.text =
      textRepository.getPlain("profile", "resendCodeCTA")
    verify.text = textRepository.getPlain("profile", "verify")
    verify.setOnClickListener { sendOtpCode() }

    otpInput.isVisible = true
    divider.isVisible = true
    resendVerificationDescription.isVisible = true
    resendCode.isVisible = true
    binding.otpInput.clearInputs()
  }

}
