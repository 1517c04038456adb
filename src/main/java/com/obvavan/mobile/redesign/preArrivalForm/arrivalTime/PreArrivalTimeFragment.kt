/*
 * Hosts the arrival-time step of the pre-arrival form as a Compose screen and wires it to two view
 * models: the activity-scoped form view model that holds data across steps, and a fragment-scoped
 * time view model built from it. The screen reports user actions through
 * ArrivalTimeActionCallback, which calls back into saveArrivalTime and the public properties here.
 * The time picker starts from the current selection, the saved ETA or the check-in time, and hands
 * its result to ArrivalTimeSetListener. The isOpenedFromEdit nav arg switches the tracking name,
 * the progress title and whether the form's ETA is seeded from the saved preferences.
 */
package com.obvavan.mobile.redesign.preArrivalForm.arrivalTime

import android.app.TimePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.theme.ProvideFSThemeWithDarkMode
import org.joda.time.DateTime
import com.obvavan.core.presentation.alert.AlertController
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.checkIn.presentation.model.ShowArrivalTimeCloseToCurrentTimeWarningActivityAction
import com.obvavan.mobile.features.reservationInfo.presentation.model.ShowSelectedEtaBeforeCheckInActivityAction
import com.obvavan.mobile.features.reservationInfo.presentation.model.ShowSelectedEtaCloseToNowActivityAction
import com.obvavan.mobile.features.reservationInfo.presentation.model.ShowSelectedEtaInValidActivityAction
import com.obvavan.mobile.redesign.preArrivalForm.PreArrivalFormViewModel
import com.obvavan.mobileapp.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PreArrivalTimeFragment : Fragment() {

    /**
     * Shared at activity scope, so selections made here stay visible to the other form steps and
     * to both action callbacks.
     */
    val formViewModel: PreArrivalFormViewModel by activityViewModel()

    /**
     * The time view model is built from the form view model's reservation and preferences, so
     * resolving it also resolves formViewModel.
     */
    val timeViewModel: PreArrivalTimeViewModel by viewModel {
        parametersOf(navArgs.isOpenedFromEdit, formViewModel.domainReservation, formViewModel.preArrivalPreferences)
    }

    val navArgs: PreArrivalTimeFragmentArgs by navArgs()

    val navigation: Navigation by inject()

    private val alertController: AlertController by inject()

    val textRepository: TextRepository by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed with the view tree's lifecycle, which ties it to the
            // fragment's view rather than to the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ProvideFSThemeWithDarkMode {
                    PreArrivalTimeScreen(
                        viewModel = timeViewModel,
                        showTimeSelector = ::showTimePicker,
                        callback = ArrivalTimeActionCallback(this@PreArrivalTimeFragment),
                        isUpdateMode = navArgs.isOpenedFromEdit,
                    )
                }
            }
            // Tracking runs each time onCreateView builds a new view, so coming back to this
            // fragment from the back stack tracks the screen again.
            if (navArgs.isOpenedFromEdit) {
                formViewModel.trackScreen("stay:arrival_details:arrival_time")
            } else {
                formViewModel.trackScreen("stay:arrival_form:step_1")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // In edit mode the title is empty; otherwise the question index text is fetched with the
        // {index} placeholder and 1/3, since this is the first of three steps.
        val progressTitle = if (navArgs.isOpenedFromEdit) {
            ""
        } else {
            textRepository.getText("preArrival", "questionIndex", "{index}", "1/3")
        }
        // 0.33 matches step one of three; the last argument is true only outside edit mode.
        formViewModel.setTopProgress(0.33f, progressTitle, !navArgs.isOpenedFromEdit)
        timeViewModel.loadUiState(formViewModel.preArrivalSelectedData)

        // This runs after loadUiState, so the UI state is built from the selected data before the
        // saved ETA is copied into it.
        if (navArgs.isOpenedFromEdit) {
            formViewModel.run {
                preArrivalSelectedData = preArrivalSelectedData.copy(guestEta = preArrivalPreferences.guestEta)
            }
        }
    }

    private fun showTimePicker() {
        val defaultEta = timeViewModel.preArrivalPreferences.guestEta
        // With no saved ETA (null or empty), the reservation's check-in time seeds the picker;
        // otherwise the saved ETA string is parsed as a DateTime.
        val guestEtaDateTime = if (defaultEta.isNullOrEmpty())
            timeViewModel.domainReservation.checkInTime
        else
            DateTime(timeViewModel.preArrivalPreferences.guestEta ?: "")

        // A time already picked on this screen wins over both; for example, a selection of 14:30
        // opens the picker at 14:30 even if the saved ETA is 18:00.
        val hourOfDay = timeViewModel.selectedArrivalTimeOrNull?.hourOfDay ?: guestEtaDateTime.hourOfDay
        val minute = timeViewModel.selectedArrivalTimeOrNull?.minuteOfHour ?: guestEtaDateTime.minuteOfHour

        // The final true makes the dialog use a 24-hour clock.
        TimePickerDialog(
                activity,
                R.style.dialogTheme2,
                ArrivalTimeSetListener(this@PreArrivalTimeFragment),
                hourOfDay,
                minute,
                true
        ).show()
    }

    /**
     * Each ETA warning action opens a default dialog with text from the checkInReservation group.
     * Only the close-to-current-time warning also gets a title, and other actions are ignored.
     */
    val activityCallback = object : ActivityActionCallback {
        override fun onAction(activityAction: ActivityAction) { when (activityAction) {
            is ShowSelectedEtaInValidActivityAction -> {
                alertController.showDialogWithDefaults(
                        requireContext(),
                        "",
                        textRepository.getText("checkInReservation",
                            "arrivalDialogCurrentTimeWarning")
                )
            }
            is ShowSelectedEtaCloseToNowActivityAction -> {
                alertController.showDialogWithDefaults(
                        requireContext(),
                        "",
                        textRepository.getText("checkInReservation",
                            "arrivalDialogCloseToCurrentTimeWarning")
                )
            }
            is ShowSelectedEtaBeforeCheckInActivityAction -> {
                alertController.showDialogWithDefaults(
                        requireContext(),
                        "",
                        textRepository.getText("checkInReservation",
                            "arrivalDialogTimeWarning")
                )
            }
            is ShowArrivalTimeCloseToCurrentTimeWarningActivityAction -> {
                alertController.showDialogWithDefaults(
                        requireContext(),
                        textRepository.getText("checkInReservation",
                            "arrivalDialogTitle"),
                        textRepository.getText("checkInReservation",
                            "arrivalDialogCloseToCurrentTimeWarning")
                )
            }
            else -> Unit
        } }
    }

    /**
     * A null guestEta falls back to the saved preference ETA, and to an empty string if that is
     * also missing, before it is passed to getUpdatedArrivalTime. The check-in time is then marked
     * valid.
     */
    fun saveArrivalTime() {
        // The chosen value goes through getUpdatedArrivalTime and is stored back with copy, which
        // leaves the other selected fields unchanged.
        formViewModel.preArrivalSelectedData =
            formViewModel.preArrivalSelectedData.copy(
                guestEta = timeViewModel.getUpdatedArrivalTime(
                    formViewModel.preArrivalSelectedData.guestEta
                        ?: formViewModel.preArrivalPreferences.guestEta
                        ?: ""
                )
            )
        timeViewModel.updateCheckInTimeValid(true)
    }
}
