/*
 * Lets the user choose whether a one-time sign-in code goes to the email or the phone number
 * received as navigation arguments. initViews sets a brand gallery background, wires the next
 * button and both radio buttons, selects email by default and fills the labels from the text
 * repository. Tapping next reads the checked radio button, trims the matching argument and asks
 * the sign-in view model to generate the code. The result goes to a
 * VerificationCodeDestinationListener, which reaches back into this fragment's binding,
 * navigation, text repository and view model.
 */
package com.obvavan.mobile.fragments.verificationCode

import androidx.navigation.fragment.navArgs
import com.obvavan.core.logger.Logger
import com.obvavan.core.presentation.base.ViewBindingFragment
import com.obvavan.core.presentation.imageLoader.ImageLoader
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.databinding.FragmentVerificationCodeDestinationBinding
import com.obvavan.mobile.datamodule.data.db.enums.UserNameType
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.utilities.BrandCache
import com.obvavan.mobile.viewmodels.SignInViewModel
import com.obvavan.mobileapp.R
import org.koin.android.ext.android.inject

class VerificationCodeDestinationFragment :
    ViewBindingFragment<FragmentVerificationCodeDestinationBinding>(FragmentVerificationCodeDestinationBinding::inflate) {

    val navArgs: VerificationCodeDestinationFragmentArgs by navArgs()

    val navigation: Navigation by inject()
    val imageLoader: ImageLoader by inject()
    val logger: Logger by inject()
    val textRepository by inject<TextRepository>()
    val signInViewModel: SignInViewModel by inject()

    override fun initViews() {
        val brandInfo = BrandCache.getInstance().brandInfo
        val imageUrl = brandInfo?.randomGalleryImage
        // When brand info is absent or has no gallery image, the background is cleared instead of
        // loaded.
        if (!imageUrl.isNullOrEmpty()) {
            imageLoader.loadImageWithPlaceholder(
                imageUrl = imageUrl,
                placeholder = R.drawable.img_bg_default,
                imageView = binding.verifyCodeDesiBackground
            )
        } else {
            binding.verifyCodeDesiBackground.setImageDrawable(null)
        }

        // Either argument may be null, and string templates print it as "null".
        val logMessage = "Arguments - Email: ${navArgs.email}, Phone: ${navArgs.phone}"
        logger.logDebug(this@VerificationCodeDestinationFragment, logMessage)

        // Handle button
        binding.verifyCodeDesiNextButton.setOnClickListener {
            requestVerificationCode()
        }

        // Handle radio button click
        binding.verifyCodeDesiEmailRadioButton.setOnCheckedChangeListener(VisibilityToggleListener(this, 0))
        binding.verifyCodeDesiPhoneRadioButton.setOnCheckedChangeListener(VisibilityToggleListener(this, 1))
        // This is set after the listeners are attached, so the default email choice also hides
        // toggledContent. fragsigninSegmentedGroup's checked id decides the destination.
        binding.verifyCodeDesiEmailRadioButton.isChecked = true

        // The screen is tracked on every initViews call, so each view creation counts once.
        signInViewModel.analyticsManager.trackScreen("verification_destination")

        //text preparation
        binding.verifyCodeDesiDescription.setTextProcessed(textRepository.getText("verificationCodeForm", "whereToSendCode"))
        binding.verifyCodeDesiEmailRadioButton.text = textRepository.getText("signInForm", "signInEmail")
        binding.verifyCodeDesiPhoneRadioButton.text = textRepository.getText("signInForm", "signInPhone")
        binding.verifyCodeDesiNextButton.setText(textRepository.getText("global", "nextCTA"))
        binding.verifyCodePhoneInfoText.text = textRepository.getText("signInForm", "otpPhoneInfo")
    }

    private fun requestVerificationCode() {
        val userName: String
        val userType: UserNameType

        // Each branch either assigns both userName and userType or returns, which is why the vals
        // can be declared without initial values. With no option checked, or with the chosen
        // option's argument null, nothing happens and no progress is shown.
        when (binding.fragsigninSegmentedGroup.checkedRadioButtonId) {
            R.id.verifyCodeDesiEmailRadioButton -> {
                // A value that trims to an empty string is still sent to generateOTPCode, but the
                // listener then skips navigation for it.
                userName = navArgs.email?.trim() ?: return
                userType = UserNameType.EMAIL
            }

            R.id.verifyCodeDesiPhoneRadioButton -> {
                userName = navArgs.phone?.trim() ?: return
                userType = UserNameType.PHONE
            }
            else -> return
        }

        // Progress starts only once a username exists, and the listener hides it again on success
        // and on failure.
        binding.verifyCodeDesiNextButton.showProgress()
        // The same trimmed userName and userType go to both the request and the listener, so
        // navigation carries exactly the contact the code was sent to.
        signInViewModel.generateOTPCode(
            username = userName,
            type = userType,
            onDataLoadedListener = VerificationCodeDestinationListener(
                fragment = this@VerificationCodeDestinationFragment,
                userNameType = userType,
                username = userName,
                view = binding.root
            ),
        )
    }

    companion object
}
