/*
 * Shows an error bottom sheet whose title comes from the text repository and whose message comes
 * from the fragment arguments, rendered as HTML with tappable links; the close icon dismisses it.
 * When the tracking flag in the arguments allows it, it also reports a screen view that combines
 * the booking parameters from the activity-scoped shared view model with the raw message.
 * newInstance fills both arguments, so creating the sheet through it always turns tracking on.
 */
package com.obvavan.mobile.features.bookingFlow.alerts

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.mobile.BFErrorBottomSheetBinding
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.extensions.bookingAnalyticsParams
import com.obvavan.mobile.features.bookingFlow.home.BookingFlowSharedViewModel
import com.obvavan.mobile.utilities.CustomLinkMovementMethod
import com.obvavan.mobileapp.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class BFErrorBottomSheetDialog : BottomSheetDialogFragment() {
    private val textRepository by inject<TextRepository>()
    private val sharedViewModel by activityViewModel<BookingFlowSharedViewModel>()
    private val analyticsManager by inject<AnalyticsManager>()

    override fun getTheme() = R.style.ErrorBottomSheetDialog

    /**
     * Only usable after onCreateView assigns it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: BFErrorBottomSheetBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = BFErrorBottomSheetBinding.inflate(inflater, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title.text = textRepository.getText("global", "error")
        // A missing arguments bundle or message key falls back to an empty string, giving an empty
        // message body.
        val message = arguments?.getString(MESSAGE_KEY) ?: ""

        // Without this movement method, anchors in the parsed HTML would show as text but would
        // not react to taps.
        binding.message.movementMethod = CustomLinkMovementMethod(binding.message.context)
        binding.message.text = Html.fromHtml(message, Html.FROM_HTML_MODE_COMPACT)

        binding.closeIcon.setOnClickListener { dismiss() }

        // A missing flag defaults to true, so tracking still happens; if arguments is null the
        // expression is null rather than true, so nothing is tracked.
        if (arguments?.getBoolean(TRACK_PAGE, true) == true) {
            val params = analyticsManager.bookingAnalyticsParams(sharedViewModel.queryLiveData.value)
                .toMutableMap()
            // The raw message string, not the parsed HTML, is sent in a one-element list, and it
            // is null if the key is absent.
            params["booking_availability"] = listOf(arguments?.getString(MESSAGE_KEY))

            analyticsManager.trackScreen("avail_check_error", params)
        }
    }

    companion object {
        private const val MESSAGE_KEY = "message"
        private const val TRACK_PAGE = "TRACK_PAGE"

        fun newInstance(message: String): BFErrorBottomSheetDialog =
            BFErrorBottomSheetDialog().apply {
                arguments = Bundle().apply {
                    putString(MESSAGE_KEY, message)
                    putBoolean(TRACK_PAGE, true)
                }
            }
    }
}
