/*
 * Reacts to the verify-email screen's view events and view model actions by updating the
 * fragment's views. One instance serves one role, chosen by the action id: 0 expects a View and
 * toggles the soft keyboard for it, and any other id expects an Event wrapping a view model
 * action. Loading, invalid-code and expired actions adjust the submit button and OTP input, and
 * success also marks the address verified in the shared user. The success and expired branches
 * rebind the submit button to VerifyEmailClickListener with ids 3 and 4, so its next press either
 * finishes or requests a new code.
 */
package com.obvavan.mobile.features.profile.personalInfo.email

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.obvavan.core.presentation.Event
import com.obvavan.mobileapp.R
import com.obvavan.style.extensions.makeInvisible
import com.obvavan.style.extensions.show

class VerifyEmailActionObserver(
    private val fragment: PersonalInfoVerifyEmailFragment,
    private val actionId: Int
) :
    (Any) -> Unit {

    override fun invoke(action: Any) {
        when (actionId) {
            // The cast throws if an observer created with id 0 receives anything other than a
            // View.
            0 -> {
                (action as View).let {
                    fragment.activity?.apply {
                        // A null window token means the view is not attached to a window, so the
                        // keyboard is left alone.
                        if (it.windowToken != null) {
                            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(
                                InputMethodManager.SHOW_FORCED,
                                InputMethodManager.HIDE_IMPLICIT_ONLY
                            )
                        }
                    }
                }
            }

            else -> {
                (action as Event<*>).getContentIfNotHandled()?.also {
                    // Only content returned by getContentIfNotHandled is processed, so a null
                    // result leaves the screen unchanged.
                    when (it) {
                        is PersonalInfoVerifyEmailViewModel.ReSendingCodeAction -> {
                            // While a code is being resent, the progress indicator takes the
                            // resend link's place.
                            fragment.binding.resendCodeProgress.show()
                            fragment.binding.resendCode.makeInvisible()
                        }

                        is PersonalInfoVerifyEmailViewModel.ReSendingCodeCompleteAction -> {
                            fragment.binding.resendCodeProgress.makeInvisible()
                            fragment.binding.resendCode.show()
                            // After a resend, the fragment's bindViews runs again to re-apply its
                            // view setup.
                            fragment.bindViews()
                        }

                        is PersonalInfoVerifyEmailViewModel.LoadingAction -> {
                            fragment.binding.submitButton.showProgress()
                        }

                        is PersonalInfoVerifyEmailViewModel.VerifySuccessAction -> {
                            fragment.binding.submitButton.hideProgress()
                            // The shared user is replaced by a copy in which each email whose
                            // address equals the verified one has isVerified set to true; if no
                            // user is loaded, nothing changes.
                            fragment.sharedViewModel.value.user.value?.let { user ->
                                fragment.sharedViewModel.value.user.value = user.copy(
                                    emailList = user.emailList.map { userEmail ->
                                        if (userEmail.email == fragment.args.email) {
                                            userEmail.copy(isVerified = true)
                                        } else userEmail
                                    }
                                )
                            }
                            // The same layout turns into a success page: the OTP entry, its
                            // description and the resend controls are removed with GONE, while the
                            // bottom note uses INVISIBLE and keeps its space.
                            with(fragment.binding) {
                                statusImage.setImageResource(R.drawable.ic_seamless_arrival_request_success)
                                titleText.text =
                                    fragment.textRepository.getPlain("global", "success")
                                descriptionText.text =
                                    fragment.highlightEmail(fragment.textRepository.getPlain(
                                        "profile",
                                        "emailVerified", "{email}", fragment.args.email
                                    ))
                                submitButton.setText(
                                    fragment.textRepository.getPlain("global", "done"))
                                otpInput.visibility = View.GONE
                                otpDescription.visibility = View.GONE
                                resendContainer.visibility = View.GONE
                                resendCode.visibility = View.GONE
                                bottomNote.visibility = View.INVISIBLE
                                submitButton.setOnClickListener(VerifyEmailClickListener(fragment, 3))
                            }
                        }

                        is PersonalInfoVerifyEmailViewModel.InvalidErrorAction -> {
                            fragment.binding.submitButton.hideProgress()
                            // An invalid code leaves the screen in place and only shows an error
                            // on the OTP input.
                            fragment.binding.otpInput.setError(fragment.textRepository.getPlain("profile", "codeNotValid"))
                        }

                        is PersonalInfoVerifyEmailViewModel.ExpiredErrorAction -> {
                            fragment.binding.submitButton.hideProgress()
                            // The expired state reuses the layout as the success state does but
                            // leaves the bottom note as it was, and its submit button, bound with
                            // id 4, resets the OTP and resends.
                            with(fragment.binding) {
                                statusImage.setImageResource(R.drawable.ic_time)
                                titleText.text =
                                    fragment.textRepository.getPlain("profile", "otpExpiredTitle")
                                descriptionText.text =
                                    fragment.textRepository.getPlain("profile", "otpExpiredDescription")
                                submitButton.setText(
                                    fragment.textRepository.getPlain("profile", "getNewCode"))
                                otpInput.visibility = View.GONE
                                otpDescription.visibility = View.GONE
                                resendContainer.visibility = View.GONE
                                resendCode.visibility = View.GONE
                                submitButton.setOnClickListener(VerifyEmailClickListener(fragment, 4))
                            }

                        }

                        else -> {}
                    }
                }
            }
        }
    }
}
