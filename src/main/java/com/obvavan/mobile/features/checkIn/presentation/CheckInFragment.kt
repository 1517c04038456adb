/*
 * Builds the check-in reservation screen: it fills every label and hint from the
 * "checkInReservation" text section, then attaches shared listener and observer classes to the
 * views. Each of these gets this fragment plus an integer index and does the actual work. Text
 * edits and the view model's UI model both go through CheckInFragmentStateObserver, which keeps
 * input handling and state rendering in one place. The view model is shared with the host
 * activity. A screen-view analytics event is sent on every resume.
 */
package com.obvavan.mobile.features.checkIn.presentation

import androidx.core.app.NotificationManagerCompat
import androidx.core.widget.doAfterTextChanged
import com.obvavan.core.presentation.alert.AlertController
import com.obvavan.core.presentation.base.ViewBindingFragment
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.databinding.FragmentCheckInBinding
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.style.utilities.LetterSpacingUtil
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class CheckInFragment :
    ViewBindingFragment<FragmentCheckInBinding>(FragmentCheckInBinding::inflate) {

    /**
     * Scoped to the host activity, so its state outlives this fragment's view and is shared with
     * other fragments in that activity.
     */
    val viewModel: CheckInFsViewModel by activityViewModel()
    val textRepository: TextRepository by inject()
    val alertController: AlertController by inject()
    val navigation: Navigation by inject()
    /**
     * Stays true when the fragment has no context while the views are set up.
     */
    var isNoticationEnabled = true

    override fun initViews() {
        // Reads the system setting only once per view setup, so a change made in system settings
        // shows up only after the views are rebuilt.
        context?.let { context ->
            isNoticationEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled()
        }

        binding.checkInToolbar.title = textRepository.getText("checkInReservation", "title")
        binding.checkInArrivalTitle.setTextProcessed(textRepository.getText("checkInReservation", "arriving"))
        binding.checkInDepartureTitle.setTextProcessed(textRepository.getText("checkInReservation", "departing"))
        // The hint gets letter spacing first and is then uppercased, matching the other input
        // hints.
        binding.checkInArrivalTextInputLayout.hint = LetterSpacingUtil.addSpacing(textRepository.getText("checkInReservation", "expectedArrivalTime")).uppercase()
        binding.checkInFlightNumberTextInputLayout.hint = LetterSpacingUtil.addSpacing(textRepository.getText("checkInReservation", "flightNumber")).uppercase()
        binding.checkInEstimatedTotalTitle.setTextProcessed(textRepository.getText("checkInReservation", "estimatedTotal"))
        binding.checkInEmailNotificationOptionTitle.setTextProcessed(textRepository.getText("checkInReservation", "notificationEmailTitle"))
        // Copies the title text set just above, so it must run after that line.
        binding.checkInEmailInvoiceCheckBox.contentDescription = binding.checkInEmailNotificationOptionTitle.text
        binding.checkInEmailTextInputLayout.hint =
            LetterSpacingUtil.addSpacing(textRepository.getText("checkInReservation", "contactEmail")).uppercase()

        // The index passed to each shared listener selects the action it performs
        binding.checkInMobileKeyOption.updateView(
            textRepository,
            CheckInCheckedChangeListener(this, 0)
        )
        binding.checkInNextButton.setText(textRepository.getText("checkInReservation", "checkInButton"))

        binding.checkInEmailInvoiceCheckBox.setOnCheckedChangeListener(CheckInCheckedChangeListener(this, 1))

        // A new observer is created on each edit and gets the whole current text; index 1 is email
        // and index 2 is flight number.
        binding.checkInEmail.doAfterTextChanged { CheckInFragmentStateObserver(this, 1).invoke(it.toString()) }
        binding.checkInFlightNumber.doAfterTextChanged { CheckInFragmentStateObserver(this, 2).invoke(it.toString()) }

        binding.checkInArrivalText.setOnClickListener(CheckInFragmentClickListener(this, 1))
        binding.checkInEstimatedTotalLayout.setOnClickListener(CheckInFragmentClickListener(this, 2))
        binding.checkInNextButton.setOnClickListener(CheckInFragmentClickListener(this, 3))

        binding.checkInCallButton.setOnClickListener(CheckInFragmentClickListener(this, 4))
        binding.checkInChatButton.setOnClickListener(CheckInFragmentClickListener(this, 5))
        binding.checkInToolbarNavUp.setOnClickListener(CheckInFragmentClickListener(this, 0))

        // Bound to the view lifecycle, so updates stop when the view is destroyed and resume,
        // starting with the latest value, when it is recreated.
        viewModel.uiModelLiveData.observe(viewLifecycleOwner) { CheckInFragmentStateObserver(this, 0).invoke(it) }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from another screen, and reads lastRequestKey
        // at that moment.
        viewModel.analyticsManager.trackScreenForProperty(
            "check_in",
            viewModel.lastRequestKey
        )
    }
}
