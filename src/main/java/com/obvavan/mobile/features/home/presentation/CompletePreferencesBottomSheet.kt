/*
 * Shows a fully expanded bottom sheet that asks the user to complete their preferences, with an
 * image, four texts from TextRepository under the expendedPreferences node, and three buttons.
 * Koin injects its collaborators lazily. onCreateDialog makes the sheet open expanded.
 * onCreateView marks the sheet as shown, fills in the texts, wires the buttons and tracks the
 * page. Each button first sends an interaction event built on getDefaultParams and then acts:
 * close dismisses, skip swaps in SkipCompletePreferencesBottomSheet, and get started moves the
 * host's bottom bar to the profile tab.
 */
package com.obvavan.mobile.features.home.presentation

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.imageLoader.ImageLoader
import com.obvavan.mobile.R
import com.obvavan.mobile.databinding.BottomSheetCompletePreferencesBinding
import com.obvavan.mobile.datamodule.data.cache.EncryptedSharedPrefManager
import com.obvavan.mobile.datamodule.domain.settingsrepository.SettingsRepository
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.android.ext.android.inject

class CompletePreferencesBottomSheet : BottomSheetDialogFragment() {

    private val imageLoader: ImageLoader by inject()
    private val settingsRepository: SettingsRepository by inject()
    private val sharedPref: EncryptedSharedPrefManager by inject()
    private val textRepository: TextRepository by inject()
    private val analyticsManager: AnalyticsManager by inject()

    /**
     * BottomSheetDialogFragment builds its dialog with this style, so it sets how the sheet's
     * window looks.
     */
    override fun getTheme(): Int = R.style.Theme_BottomSheetDialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // Open fully expanded and never stop in the collapsed state
        bottomSheetDialog.setOnShowListener { dialogInterface ->
            val bottomSheet =
                (dialogInterface as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)
            // design_bottom_sheet is the container that the Material dialog wraps the content in,
            // and its behavior sets the sheet's state. The !! throws if the dialog layout has no
            // such view.
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet!!)
            // Posting to the view's queue delays the state change until after pending layout work.
            // If the fragment has no view when the dialog shows, the block is never queued and the
            // sheet keeps its default state.
            view?.post {
                // With skipCollapsed set, dragging down from expanded goes straight to hidden,
                // which dismisses the sheet, and never stops halfway.
                bottomSheetBehavior.skipCollapsed = true
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        return bottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflated without a parent, because the dialog hosts the returned root itself.
        val binding = BottomSheetCompletePreferencesBinding.inflate(inflater)

        // The flag is written on every view creation, before the user presses anything, so a sheet
        // that is swiped away or closed still counts as shown.
        sharedPref.put(
            "COMPLETE_PREFERENCES_BOTTOM_SHEET_SHOWN",
            true
        )

        // The image URL comes from SettingsRepository, not from the text node used below.
        imageLoader.loadImage(settingsRepository.completePreferencesImageUrl, binding.imageView)

        binding.title.text = textRepository.getPlain(
            node = "expendedPreferences",
            textId = "title"
        )

        binding.description.text = textRepository.getPlain(
            node = "expendedPreferences",
            textId = "completePreferences"
        )

        binding.getStarted.text = textRepository.getPlain(
            node = "expendedPreferences",
            textId = "getStartedCTA"
        )

        binding.skipButton.text = textRepository.getPlain(
            node = "expendedPreferences",
            textId = "skipCTA"
        )

        // Close only tracks and dismisses, and nothing else is shown afterwards.
        binding.close.setOnClickListener {
            trackCloseButton()
            dismiss()
        }

        binding.skipButton.setOnClickListener {
            trackSkipButton()
            // The follow-up sheet is shown on the same fragment manager while this fragment is
            // still attached, and only then is this one dismissed, so the skip sheet outlives it.
            SkipCompletePreferencesBottomSheet().show(
                parentFragmentManager,
                "SkipCompletePreferencesBottomSheet"
            )
            dismiss()
        }

        binding.getStarted.setOnClickListener {
            getStartedButtonClick()
        }

        // The page name matches the screen_title that getDefaultParams sends with every button
        // event.
        analyticsManager.trackPage("complete preferences modal")

        return binding.root
    }

    private fun getStartedButtonClick() {
        trackGetStartedButton()
        // Setting selectedItemId acts like tapping the profile tab, so the bar's own selection
        // listener handles the navigation. If there is no activity or no bar with this id, only
        // the event and the dismiss happen.
        activity?.findViewById<BottomNavigationView>(R.id.mainNavigationBottomBarSignedIn)?.selectedItemId =
            R.id.nav_profile
        dismiss()
    }

    private fun trackGetStartedButton() {
        val analyticsTrackMap = getDefaultParams()
        analyticsTrackMap["interaction_detail"] = "get started"
        analyticsManager.trackEvent("interaction", analyticsTrackMap)
    }

    private fun trackSkipButton() {
        val analyticsTrackMap = getDefaultParams()
        analyticsTrackMap["interaction_detail"] = "skip"
        analyticsManager.trackEvent("interaction", analyticsTrackMap)
    }

    private fun trackCloseButton() {
        val analyticsTrackMap = getDefaultParams()
        analyticsTrackMap["interaction_detail"] = "close x"
        analyticsManager.trackEvent("interaction", analyticsTrackMap)
    }

    /**
     * A new map is built on each call, so one button's interaction_detail never leaks into another
     * event. For example, the skip event carries four entries: these three plus interaction_detail
     * set to skip.
     */
    private fun getDefaultParams(): HashMap<String, String> {
        return hashMapOf(
            "screen_title" to "complete preferences modal",
            "interaction_type" to "expanded preferences",
            "interaction_name" to "complete preferences modal"
        )
    }
}
