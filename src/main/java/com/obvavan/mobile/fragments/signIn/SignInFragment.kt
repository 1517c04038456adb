/*
 * Sets up the sign-in screen's views. It loads a brand background, wires the email/phone radio
 * buttons and click listeners, and restores the cached username and its type. It also fills the
 * texts from the text repository and shows a Compose maintenance dialog. Navigation,
 * textRepository, viewModel and isPhoneSignIn are public so that helper classes such as
 * SignInDataLoadedListener can reach them through the fragment instance.
 */
package com.obvavan.mobile.fragments.signIn

import android.view.View
import com.obvavan.analyticsmodule.crashes.CrashReports
import com.obvavan.core.presentation.base.ViewBindingFragment
import com.obvavan.core.presentation.imageLoader.ImageLoader
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.core.utilities.cache.FSSharedPreCache
import com.obvavan.mobile.databinding.FragmentSignInBinding
import com.obvavan.mobile.datamodule.data.db.enums.UserNameType
import com.obvavan.mobile.datamodule.domain.cacheRepository.CacheRepository
import com.obvavan.mobile.datamodule.domain.settingsrepository.SettingsRepository
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.utilities.BrandCache
import com.obvavan.mobile.viewmodels.SignInViewModel
import com.obvavan.mobileapp.R
import org.koin.android.ext.android.inject

class SignInFragment : ViewBindingFragment<FragmentSignInBinding>(FragmentSignInBinding::inflate) {

    val navigation by inject<Navigation>()
    private val imageLoader by inject<ImageLoader>()
    private val cacheRepository by inject<CacheRepository>()
    val textRepository by inject<TextRepository>()
    private val crashReports by inject<CrashReports>()
    /**
     * Assigned with = rather than by, so this holds Koin's Lazy wrapper; the repository itself is
     * only reached through .value.
     */
    val settingsRepository = inject<SettingsRepository>()

    /**
     * Stays false until initViews derives it from the cached username type.
     */
    var isPhoneSignIn = false
    val viewModel: SignInViewModel by inject()

    override fun initViews() {
        // Bound to the view lifecycle, so error events stop once the view is destroyed; each
        // message gets a new handler.
        viewModel.errorEvent.observe(viewLifecycleOwner) { message ->
            SignInErrorAlertHandler(this).invoke(message)
        }

        // With no brand info or an empty gallery URL, the plain placeholder is loaded instead of a
        // remote image.
        val brandInfo = BrandCache.getInstance().brandInfo
        val bgImageUrl: String? = brandInfo?.randomGalleryImage

        if (bgImageUrl.isNullOrEmpty()) {
            imageLoader.loadPlaceholder(binding.signInBackground)
        } else {
            imageLoader.loadImageWithPlaceholder(
                imageUrl = bgImageUrl,
                placeholder = R.drawable.img_bg_default,
                imageView = binding.signInBackground,
            )
        }

        // Both radio buttons share one listener class, told apart only by the second argument.
        binding.signInEmailRadioButton.setOnCheckedChangeListener(SignInMethodToggleListener(this, 0))
        binding.signInPhoneRadioButton.setOnCheckedChangeListener(SignInMethodToggleListener(this, 1))

        binding.signInNextButton.setOnClickListener(SignInClickListener(this, 0))
        binding.signInSignUpLink.setOnClickListener(SignInClickListener(this, 1))

        binding.signInEmailEditText.addClearErrorWatcher()

        // Every cached type other than EMAIL, including null, selects phone sign-in; for example,
        // a null cache checks the phone button.
        isPhoneSignIn = UserNameType.EMAIL != cacheRepository.usernameType

        // The change listeners are already attached above, so these assignments fire them whenever
        // the checked state actually changes.
        binding.signInEmailRadioButton.isChecked = !isPhoneSignIn
        binding.signInPhoneRadioButton.isChecked = isPhoneSignIn

        // The phone field is prefilled with the cached username only in phone mode; otherwise it
        // starts empty.
        binding.signInPhoneView.configure(
            if (isPhoneSignIn) cacheRepository.username else "",
            R.drawable.button_bg_white,
            false,
        )

        binding.signInPhoneView.setHeight(R.dimen.spacing_50)
        // Both paddings are converted from dimension resources to pixels before being passed to
        // the phone view.
        val padding = resources.getDimensionPixelSize(R.dimen.spacing_default)
        val iconPadding = resources.getDimensionPixelSize(R.dimen.normal)
        binding.signInPhoneView.setPadding(padding, padding, iconPadding)

        binding.signInEmailEditText.apply {
            // The email field is prefilled only in email mode, mirroring the phone field above.
            if (!isPhoneSignIn) {
                setText(cacheRepository.username)
            }
        }

        // Falls back to "en-US" when no language code is stored.
        val lang: String = FSSharedPreCache.getString2(context, "languageCode", "en-US")
        crashReports.setCustomKey("Language", lang)
        viewModel.analyticsManager.trackScreen("signin")

        binding.composeMaintenanceDialog.setContent {
            SignInComposeLambda(this@SignInFragment, 1)()
        }
        binding.composeMaintenanceDialog.visibility = View.VISIBLE
        // Raising it to the front makes the maintenance dialog draw above its sibling views.
        binding.composeMaintenanceDialog.bringToFront()

        binding.apply {
            signInDescription.setTextProcessed(textRepository.getText("signInForm", "firstDescription"))
            signInEmailRadioButton.text = textRepository.getText("signInForm", "signInEmail")
            signInPhoneRadioButton.text = textRepository.getText("signInForm", "signInPhone")
            signInEmailEditText.setHint(textRepository.getText("signInForm", "nameHint"))
            signInNextButton.setText(textRepository.getText("global", "nextCTA"))
            signInNoAccount.setTextProcessed(textRepository.getText("signInForm", "dontHaveAccount"))
            signInSignUpLink.setTextProcessed(textRepository.getText("getStarted", "signUp"))
            signInPhoneInfoText.text = textRepository.getText("signInForm", "otpPhoneInfo")
        }
    }

    companion object
}
