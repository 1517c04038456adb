/*
 * Shows a sign-in prompt whose secondary title and tracked screen name both depend on the
 * navigation argument type, which may be "chat", "itinerary" or "profile". initViews fills every
 * label from TextRepository by section and key, wires the sign-in and sign-up buttons, shows a
 * Compose view above the layout and loads a brand gallery image with a placeholder. onResume
 * reports the screen to analytics each time the fragment resumes.
 */
package com.obvavan.mobile.features.unAuthenticated

import android.view.View
import androidx.navigation.fragment.navArgs
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.base.ViewBindingFragment
import com.obvavan.core.presentation.imageLoader.GlideImageLoader
import com.obvavan.core.presentation.imageLoader.ImageLoader
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.databinding.FragmentUnAuthenticatedBinding
import com.obvavan.mobile.datamodule.domain.settingsrepository.SettingsRepository
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.utilities.BrandCache
import com.obvavan.mobile.viewmodels.SignInViewModel
import com.obvavan.mobileapp.R
import kotlinx.coroutines.delay
import org.koin.android.ext.android.inject

class UnAuthenticatedFragment :
    ViewBindingFragment<FragmentUnAuthenticatedBinding>(FragmentUnAuthenticatedBinding::inflate) {

    val navigation: Navigation by inject()
    private val imageLoader: ImageLoader by inject()
    private val navArgs by navArgs<UnAuthenticatedFragmentArgs>()
    val textRepository: TextRepository by inject()
    private val analyticsManager: AnalyticsManager by inject()
    val settingsRepository: SettingsRepository by inject()
    val signInViewModel: SignInViewModel by inject()

    override fun initViews() {
        val type = navArgs.type
        // The when has no else branch, so any other type leaves the secondary title as the layout
        // defines it.
        when (type) {
            "chat" -> {
                binding.unAuthenticatedSecondaryTitle.setTextProcessed(textRepository.getText("getStarted", "signInToChat"))
            }

            "itinerary" -> {
                binding.unAuthenticatedSecondaryTitle.setTextProcessed(textRepository.getText("getStarted", "signInToViewItinerary"))
            }

            "profile" -> {
                binding.unAuthenticatedSecondaryTitle.setTextProcessed(textRepository.getText("getStarted", "signInToViewProfile"))
            }
        }

        // The Compose view gets its content first and is then made visible and raised above its
        // sibling views.
        binding.composeMaintenanceDialog.setContent {
            UnAuthenticatedContentLambda(this@UnAuthenticatedFragment, 1)()
        }
        binding.composeMaintenanceDialog.visibility = View.VISIBLE
        binding.composeMaintenanceDialog.bringToFront()

        binding.unAuthenticatedSignInButton.setOnClickListener(UnAuthenticatedNavClickListener(type, this))

        // The sign-up listener takes the fragment first and the type second, the reverse order of
        // the sign-in listener.
        binding.unAuthenticatedSignUpButton.setOnClickListener(UnAuthenticatedNavClickListener(this, type))

        binding.unAuthenticatedPrimaryTitle.setTextProcessed(textRepository.getText("getStarted", "welcome"))
        binding.unAuthenticatedSignInButton.text = textRepository.getText("getStarted", "signIn")
        // The separator is a string resource formatted with the global "or" text, not a repository
        // text used directly.
        binding.unAuthenticatedButtonSeparatorText.setTextProcessed(
            resources.getString(
                R.string.un_authenticated_button_separator_text,
                textRepository.getText("global", "or"),
            ),
        )
        binding.unAuthenticatedSignUpButton.text = textRepository.getText("getStarted", "signUp")

        (BrandCache.getInstance().brandInfo?.randomGalleryImage ?: "").also {
            // The cast throws ClassCastException if the injected ImageLoader is not a
            // GlideImageLoader.
            with(imageLoader as GlideImageLoader) {
                loadImageWithPlaceholder(it, R.drawable.img_bg_default, binding.unAuthenticatedImageView)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        //tracking
        val screenName = when(navArgs.type) {
            "chat" -> "chat_signed_out"
            "itinerary" -> "intinerary_signed_out"
            "profile" -> "profile_signed_out"
            else -> {
                null
            }
        }
        // Unrecognised types map to null, so no screen is tracked for them.
        screenName?.run {
            analyticsManager.trackScreen(this)
        }
    }

    /**
     * Suspends for 4000 ms before clearing the loading flag, so it must run in a coroutine; if
     * cancelled during the delay, the flag keeps its value.
     */
    suspend fun hideLoadingAfterDelay() {
        val delayTimeMillis = 4000L
        delay(delayTimeMillis)
        signInViewModel.loadingFlow.value = false
    }
}
