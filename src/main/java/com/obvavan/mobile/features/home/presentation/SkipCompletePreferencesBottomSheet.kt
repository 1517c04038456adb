/*
 * Shows a themed bottom sheet whose description and close-button label come from the text
 * repository, looked up by section and key. Each of its two close controls first sends an
 * "interaction" analytics event and then dismisses the sheet. The two events share the same
 * default parameters and differ only in interaction_detail. A page view is tracked whenever the
 * view is built.
 */
package com.obvavan.mobile.features.home.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.mobile.R
import com.obvavan.mobile.databinding.BottomSheetSkipCompletePreferencesBinding
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.android.ext.android.inject

class SkipCompletePreferencesBottomSheet : BottomSheetDialogFragment() {

    /**
     * Koin resolves both dependencies lazily, on their first use in onCreateView.
     */
    private val textRepository by inject<TextRepository>()
    private val analyticsManager by inject<AnalyticsManager>()

    override fun getTheme() =
        R.style.Theme_BottomSheetDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The page view is tracked after the binding is set up and before its root is returned, so
        // it is sent again each time the view is recreated.
        return BottomSheetSkipCompletePreferencesBinding.inflate(inflater).apply {
            description.text =
                textRepository.getPlain("expendedPreferences", "skipCompleteProfile")

            closeButton.text = textRepository.getPlain("global", "close")

            // The X icon is reported as "close x" and the labeled button as "close", so the two
            // exits stay distinct in analytics.
            close.setOnClickListener {
                trackCloseX()
                dismiss()
            }

            closeButton.setOnClickListener {
                trackCloseButton()
                dismiss()
            }

        }
            .also {
                analyticsManager.trackPage("skip complete preferences modal")
            }
            .root
    }

    private fun trackCloseButton() {
        val params = getDefaultParams().apply {
            put(
                "interaction_detail",
                "close"
            )
        }
        analyticsManager.trackEvent("interaction", params)
    }

    private fun trackCloseX() {
        val params = getDefaultParams().apply {
            put(
                "interaction_detail",
                "close x"
            )
        }
        analyticsManager.trackEvent("interaction", params)
    }

    /**
     * A new map for each call keeps one event's interaction_detail out of the next event.
     */
    private fun getDefaultParams() =
        HashMap<String, String>().apply {
            put(
                "screen_title",
                "skip complete preferences modal"
            )
            put(
                "interaction_type",
                "expanded preferences"
            )
            put(
                "interaction_name",
                "skip complete preferences modal"
            )
        }
}
