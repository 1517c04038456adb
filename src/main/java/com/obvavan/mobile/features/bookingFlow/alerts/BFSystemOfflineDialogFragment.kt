/*
 * Shows a full-screen notice that booking is offline, fills its labels from the text repository,
 * and reports the screen to analytics once the view exists. It observes the activity-scoped shared
 * view model's system status, and each emission picks the source of the title, explanation and
 * contacts. When the system itself is offline the status is used. Otherwise an offline property
 * from the shared view model takes precedence, falling back field by field to the status. Clicks
 * go to three listener classes that hold this fragment and an integer action code and read its
 * public view model and analytics manager.
 */
package com.obvavan.mobile.features.bookingFlow.alerts

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.alert.OnPositiveButtonClickListener
import com.obvavan.core.presentation.base.BaseBindingDialogFragment
import com.obvavan.mobile.databinding.FragmentBfSystemOfflineBinding
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BFSystemStatus
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.bookingFlow.home.BookingFlowSharedViewModel
import com.obvavan.mobileapp.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * The base class inflates FragmentBfSystemOfflineBinding through the passed reference and exposes
 * it as binding.
 */
class BFSystemOfflineDialogFragment : BaseBindingDialogFragment<FragmentBfSystemOfflineBinding>(
    FragmentBfSystemOfflineBinding::inflate
) {

    /**
     * The caller sets this; the explore button calls it through action code 0, and the tap does
     * nothing while it is null.
     */
    var positiveButtonListener: OnPositiveButtonClickListener? = null

    val analyticsManager: AnalyticsManager by inject()
    val textRepository: TextRepository by inject()
    /**
     * Scoped to the host activity, so the status and property are the ones the rest of the booking
     * flow shares.
     */
    val sharedViewModel by activityViewModel<BookingFlowSharedViewModel>()

    override fun getTheme() = R.style.FullScreenDialogTheme

    /**
     * Cancelling finishes the whole host activity instead of only dismissing the dialog, and super
     * is not called.
     */
    override fun onCancel(dialog: DialogInterface) {
        activity?.finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, so showSystemStatus runs on each emission while the view
        // exists and rebinds the row listeners every time.
        sharedViewModel.systemStatusLiveData.observe(viewLifecycleOwner, ::showSystemStatus)
        binding.close.text = textRepository.getText("global", "close")
        binding.upNavButton.contentDescription = textRepository.getPlain("global", "close")
        binding.exploreButton.text = textRepository.getText("bookingFlow", "exploreHotels")
        binding.callUsText.text = textRepository.getText("bookingFlow", "callUs")
        binding.emailText.text = textRepository.getText("bookingFlow", "email")
        binding.chatText.text = textRepository.getText("bookingFlow", "chat")
        // Codes 1 and 2 both finish the activity, 0 calls positiveButtonListener, and 3 opens the
        // property chat.
        binding.exploreButton.setOnClickListener(DialogActionClickListener(this, 0))
        binding.close.setOnClickListener(DialogActionClickListener(this, 1))
        binding.upNavButton.setOnClickListener(DialogActionClickListener(this, 2))
        val property = sharedViewModel.getProperty()
        // Copied into a mutable map so the form_error entry can be added before the screen is
        // tracked.
        val params = analyticsManager.buildPropertyParams(property).toMutableMap()
        params["form_error"] = "system offline"
        analyticsManager.trackScreenWithMap("system_offline", params)
    }

    private fun showSystemStatus(systemStatus: BFSystemStatus?) {
        // While the system is up, a property in the offline list gives its own reason and contacts.
        val offlineProperty = if (systemStatus?.isSystemOffline == true) null else sharedViewModel.findOfflineProperty()
        // Each contact falls back on its own: a property with an email but no phone shows the
        // status phone beside the property email.
        val phone = offlineProperty?.phone ?: systemStatus?.phone
        val email = offlineProperty?.email ?: systemStatus?.email
        // The divider shows when at least one of the call, email or chat rows is visible.
        val hasContactOptions = phone.isNullOrBlank().not() ||
                email.isNullOrBlank().not() || sharedViewModel.getPropertyCode().isNullOrBlank().not()
        with(binding) {
            // If neither source has a title, the text is set to null and the view shows nothing.
            statusTitle.text = offlineProperty?.statusTitle ?: systemStatus?.statusTitle
            statusExplanation.text = offlineProperty?.statusExplanation ?: systemStatus?.statusExplanation
            callUsLayout.isVisible = phone.isNullOrBlank().not()
            emailLayout.isVisible = email.isNullOrBlank().not()
            chatLayout.isVisible = sharedViewModel.getPropertyCode().isNullOrBlank().not()
            divider.isVisible = hasContactOptions
        }

        // The chat listener is set on every emission; the row itself is hidden while the property code
        // is blank.
        binding.chatLayout.setOnClickListener(DialogActionClickListener(this, 3))

        // An offline property's listeners replace any set by an earlier emission, and the status
        // listeners are skipped.
        if (offlineProperty != null) {
            // These listeners read only the offline property's own phone and email, not the
            // fallback values shown above.
            binding.callUsLayout.setOnClickListener(OfflinePropertyContactClickListener(offlineProperty, this, 0))
            binding.emailLayout.setOnClickListener(OfflinePropertyContactClickListener(offlineProperty, this, 1))
            return
        }

        // With neither an offline property nor a status, this call sets no contact listeners.
        systemStatus?.apply {
            binding.callUsLayout.setOnClickListener(
                SystemStatusContactClickListener(this@BFSystemOfflineDialogFragment, this, 0)
            )
            binding.emailLayout.setOnClickListener(
                SystemStatusContactClickListener(this@BFSystemOfflineDialogFragment, this, 1)
            )
        }
    }

    companion object
}
