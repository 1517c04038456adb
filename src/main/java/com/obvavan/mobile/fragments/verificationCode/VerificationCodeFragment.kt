/*
 * Shows the screen where the user types a one-time code sent to a phone number or email. initViews
 * copies the navigation arguments into username and userNameType, loads the background, fills the
 * texts, wires both buttons and hosts a Compose code field. The field's text lives in
 * signInViewModel.usernameState. Sign-in and resend go through SignInViewModel, and the listener
 * classes in this package later restore the buttons through this fragment's public members and
 * showResendLink.
 */
package com.obvavan.mobile.fragments.verificationCode

import android.view.View
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.fragment.navArgs
import com.obvavan.core.presentation.base.ViewBindingFragment
import com.obvavan.core.presentation.imageLoader.ImageLoader
import com.obvavan.mobile.databinding.FragmentVerificationCodeBinding
import com.obvavan.mobile.fragments.verificationCode.VerificationCodeClickListener as CodeClickListener
import com.obvavan.mobile.datamodule.data.db.enums.UserNameType
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.utilities.BrandCache
import com.obvavan.mobile.theme.ProvideFSThemeWithDarkMode
import com.obvavan.mobile.utilities.BrandIceDescriptions
import com.obvavan.mobile.viewmodels.SignInViewModel
import com.obvavan.mobile.widget.FSLoginOtpTextField
import com.obvavan.mobileapp.R
import com.obvavan.style.extensions.makeInvisible
import com.obvavan.style.extensions.show
import org.koin.android.ext.android.inject

class VerificationCodeFragment : ViewBindingFragment<FragmentVerificationCodeBinding>(VerificationCodeBindingInflater) {

    /**
     * Read lazily from the fragment's arguments, so it is first touched in initViews.
     */
    private val navArgs by navArgs<VerificationCodeFragmentArgs>()
    private val imageLoader: ImageLoader by inject()
    /**
     * Public so the result listeners can reach the same view model and text repository.
     */
    val signInViewModel: SignInViewModel by inject()

    val textRepository: TextRepository by inject()

    /**
     * These keep their empty and UNKNOWN defaults until initViews runs. The click handlers and
     * VerificationDataLoadedListener read them later.
     */
    var username: String = ""
    var userNameType: UserNameType = UserNameType.UNKNOWN

    override fun initViews() {
        username = navArgs.username
        userNameType = UserNameType.fromType(navArgs.userType)

        // brandInfo may be null, so a missing brand and an empty gallery image both fall through
        // to the placeholder.
        val brandInfo = BrandCache.getInstance().brandInfo
        val randomGalleryImage: String? = brandInfo?.randomGalleryImage

        if (!randomGalleryImage.isNullOrEmpty()) {
            imageLoader.loadImageWithPlaceholder(
                randomGalleryImage ?: "",
                R.drawable.img_bg_default,
                binding.verifyCodeBackground
            )
        } else {
            imageLoader.loadPlaceholder(binding.verifyCodeBackground)
        }

        // Only PHONE gets the phone wording. UNKNOWN and every other type use the email text.
        val descriptionKey = when (userNameType) {
            UserNameType.PHONE -> "descriptionPhone"
            else -> "descriptionEmail"
        }
        binding.verifyCodeDescription.setText(BrandIceDescriptions.formatPlainText(
                "verificationCodeForm", descriptionKey).replace("{username}", username)
        )

        // Each button gets its own listener instance; its mode picks sign-in (0) or resend (1). The
        // progress button hands its inner button to the listener, so the view id can't tell them apart.
        binding.verifyCodeSignInButton.setOnClickListener(CodeClickListener(this, 0))
        binding.verifyCodeResendLink.setOnClickListener(CodeClickListener(this, 1))

        signInViewModel.analyticsManager.trackScreen("verification")

        binding.verifyCodeSignInButton.setText(textRepository.getText("signInForm", "signIn"))
        binding.verifyCodeNotReceivedText.setTextProcessed(
            textRepository.getText("verificationCodeForm", "didNotReceive")
        )
        binding.verifyCodeResendLink.setTextProcessed(
            textRepository.getText("verificationCodeForm", "resendCodeCTA")
        )

        // The OTP field is not backed by a view. Its text is written straight into
        // signInViewModel.usernameState, which the sign-in click later sends as the code.
        binding.verifyCodeComposeView.setContent {
            ProvideFSThemeWithDarkMode {
                val value = signInViewModel.usernameState.value
                // Keyed on the fragment instance, so the same change callback is reused across
                // recompositions. The first lambda parameter is ignored.
                val onValueChange = remember(this@VerificationCodeFragment) {
                    { _: String, text: String ->
                        signInViewModel.usernameState.value = text
                    }
                }
                // Tapping the field's done action does nothing; verification starts only from the
                // sign-in button.
                val doneAction = remember {
                    {}
                }
                FSLoginOtpTextField(
                    modifier = Modifier,
                    otpText = value,
                    onOtpTextChange = onValueChange,
                    onOtpClicked = doneAction,
                )
            }
        }
    }

    companion object {
        /**
         * Undoes the resend click's state by showing the link again and hiding its spinner. The
         * callers check isAdded before calling, since it touches the binding.
         */
        fun showResendLink(verificationCodeFragment: VerificationCodeFragment) {
            verificationCodeFragment.binding.verifyCodeResendLink.show()
            verificationCodeFragment.binding.verifyCodeResendProgress.makeInvisible()
        }
    }

    /**
     * Picks the action from the clicked view's id, so one instance can serve both buttons. Ids
     * other than the two buttons are ignored.
     */
    private inner class VerificationCodeClickListener(
        private val verificationCodeFragment: VerificationCodeFragment
    ) : View.OnClickListener {

        override fun onClick(v: View) {
            when (v.id) {
                R.id.verifyCodeSignInButton -> {
                    // The spinner stays on until VerificationDataLoadedListener hides it on either
                    // success or error.
                    binding.verifyCodeSignInButton.showProgress()

                    signInViewModel.verifyOTPCode(
                        username = username,
                        type = userNameType,
                        otpCode = signInViewModel.usernameState.value,
                        onDataLoadedListener = VerificationDataLoadedListener(
                            verificationCodeFragment,
                            requireActivity()
                        )
                    )
                }

                R.id.verifyCodeResendLink -> {
                    // The link is hidden while the request runs.
                    // VerificationCodeDataFailedListener shows it again on both outcomes.
                    binding.verifyCodeResendLink.makeInvisible()
                    binding.verifyCodeResendProgress.show()

                    signInViewModel.generateOTPCode(
                        username = username,
                        type = userNameType,
                        onDataLoadedListener = VerificationCodeDataFailedListener(
                            verificationCodeFragment
                        )
                    )
                }
            }
        }
    }
}
