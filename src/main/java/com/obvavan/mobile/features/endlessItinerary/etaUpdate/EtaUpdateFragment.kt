/*
 * Hosts the ETA update screen. It loads the reservation named by the navigation arguments into
 * EtaUpdateViewModel and renders the Compose content. It then turns the activity actions that
 * reach callback into the time picker, localized alerts and navigation. When an update succeeds,
 * it flags the activity-scoped shared view model and then navigates up.
 */
package com.obvavan.mobile.features.endlessItinerary.etaUpdate

import android.app.TimePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.core.presentation.alert.AlertController
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.core.presentation.navigation.ArchitectureComponentsNavigation
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.checkIn.presentation.model.ShowArrivalTimeCloseToCurrentTimeWarningActivityAction
import com.obvavan.mobile.features.endlessItinerary.presentation.EndlessItinerarySharedViewModel
import com.obvavan.mobile.features.endlessItinerary.presentation.model.EndlessItineraryActivityAction.ShowUpdateEtaFailure
import com.obvavan.mobile.features.reservationInfo.presentation.model.ShowChangeEtaTimePickerActivityAction
import com.obvavan.mobile.features.reservationInfo.presentation.model.ShowSelectedEtaBeforeCheckInActivityAction
import com.obvavan.mobile.features.reservationInfo.presentation.model.ShowSelectedEtaCloseToNowActivityAction
import com.obvavan.mobile.features.reservationInfo.presentation.model.ShowSelectedEtaInValidActivityAction
import com.obvavan.mobile.fragments.globalSettings.NavigateBackAction
import com.obvavan.mobileapp.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class EtaUpdateFragment : Fragment() {

    private val alertController: AlertController by inject()
    private val textRepository: TextRepository by inject()
    private val navigation: Navigation by inject()
    /**
     * Built lazily from the fragment's arguments bundle through EtaUpdateFragmentArgs.fromBundle,
     * so the first read throws if either argument is missing or null.
     */
    private val navArgs: EtaUpdateFragmentArgs by navArgs()
    val viewModel: EtaUpdateViewModel by viewModel()

    /**
     * Scoped to the hosting activity rather than this fragment, so it outlives navigateUp and the
     * screen returned to can read what this one sets.
     */
    private val sharedViewModel: EndlessItinerarySharedViewModel by activityViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate, so loading runs once per fragment instance and not again when the
        // view is rebuilt from the back stack.
        viewModel.loadData(navArgs.confirmationNumber, navArgs.propertyCode)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view lifecycle, so it is disposed when the
            // view is destroyed even while the fragment stays on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                EtaUpdateContent(this@EtaUpdateFragment, 0).invoke(currentComposer, 0)
            }
        }
    }

    /**
     * Single dispatcher for this screen's activity actions; with no else branch, any action type
     * not listed here is ignored.
     */
    val callback = object : ActivityActionCallback {
        override fun onAction(activityAction: ActivityAction) {
            when (activityAction) {
                is ShowChangeEtaTimePickerActivityAction -> {
                    // Until the ETA has been changed, the picker starts at the default ETA
                    val hour = if (!viewModel.etaChanged) {
                        viewModel.defaultEtaTime.hourOfDay
                    } else {
                        activityAction.hourOfDay
                    }
                    // Example: with etaChanged false and a default ETA of 15:30, the picker opens
                    // at 15:30 whatever the action carries; once changed, the action's hour and
                    // minute are used.
                    val minute = if (!viewModel.etaChanged) {
                        viewModel.defaultEtaTime.minuteOfHour
                    } else {
                        activityAction.minuteOfHour
                    }

                    // The final true shows the picker in 24-hour mode; the chosen time goes to
                    // EtaTimeSetListener, which is given this fragment.
                    TimePickerDialog(
                        activity, R.style.dialogTheme2,
                        EtaTimeSetListener(this@EtaUpdateFragment),
                        hour, minute, true
                    ).show()
                }
                is ShowSelectedEtaInValidActivityAction -> {
                    // The three selected-ETA warnings share one dialog shape and differ only in
                    // the text key read from the checkInReservation group.
                    alertController.showDialogWithDefaults(
                        requireContext(),
                        "",
                        textRepository.getText("checkInReservation", "arrivalDialogCurrentTimeWarning")
                    )
                }
                is ShowSelectedEtaCloseToNowActivityAction -> {
                    alertController.showDialogWithDefaults(
                        requireContext(),
                        "",
                        textRepository.getText("checkInReservation", "arrivalDialogCloseToCurrentTimeWarning")
                    )
                }
                is ShowSelectedEtaBeforeCheckInActivityAction -> {
                    alertController.showDialogWithDefaults(
                        requireContext(),
                        "",
                        textRepository.getText("checkInReservation", "arrivalDialogTimeWarning")
                    )
                }
                is ShowArrivalTimeCloseToCurrentTimeWarningActivityAction -> {
                    // Unlike the three cases above, this warning also fetches a title, while
                    // reusing the close-to-now message.
                    alertController.showDialogWithDefaults(
                        requireContext(),
                        textRepository.getText("checkInReservation", "arrivalDialogTitle"),
                        textRepository.getText("checkInReservation", "arrivalDialogCloseToCurrentTimeWarning")
                    )
                }
                is EtaUpdateViewModel.EtaUpdateSuccessful -> {
                    // Set before leaving so the shared state is already true when the previous
                    // screen resumes; the casts require the injected Navigation to be an
                    // ArchitectureComponentsNavigation, else they throw ClassCastException.
                    sharedViewModel.enabledState.value = true
                    (navigation as ArchitectureComponentsNavigation).navigateUp(requireView())
                }
                is NavigateBackAction -> {
                    (navigation as ArchitectureComponentsNavigation).navigateUp(requireView())
                }
                is ShowUpdateEtaFailure -> {

                    // Failure only shows an alert and leaves the user on this screen.
                    alertController.showDialogWithDefaults(
                        requireContext(),
                        "",
                        textRepository.getText("itinerary", "updateEtaFailureMessage")
                    )
                }
            }
        }
    }
}
