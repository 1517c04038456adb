package com.obvavan.mobile.redesign.preArrivalForm.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.redesign.preArrivalForm.PreArrivalFormViewModel
import com.obvavan.mobile.widget.compose.FsTopBarWithProgressStyle
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PreArrivalFormEditFragment : Fragment() {
    private val editViewModel: PreArrivalFormEditViewModel by viewModel()
    private val parentViewModel: PreArrivalFormViewModel by activityViewModel()

    val navigation: Navigation by inject()

    companion object

     override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
         return ComposeView(requireContext()).apply {
             // Ties the composition to the fragment's view lifecycle, so it is disposed when the
             // view is destroyed even if the fragment itself stays on the back stack.
             setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
             setContent {
                 PreArrivalFormEditContent(
                     uiModel = editViewModel.uiState.value,
                     activityActionCallback = PreArrivalFormEditActionCallback(this@PreArrivalFormEditFragment)
                 )
             }
         }.also {
             // Runs once per view creation, so the screen is tracked again whenever the view is
             // recreated.
             parentViewModel.trackScreen("stay:arrival_details")
         }
     }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Switches the shared top bar to back navigation. It stays null if the activity has not
        // set a top bar yet.
        parentViewModel.topBarModel.value = parentViewModel.topBarModel.value?.copyWithCloseNavigation(navType = FsTopBarWithProgressStyle.BACK_NAVIGATION_TYPE)

        with(parentViewModel) {
            with(editViewModel) {
                // Sets the model after onCreateView has already set the content.
                uiState.value = UiPreArrivalFormEditModel(
                    title = textRepository.getText("preArrival", "arrivalDetails"),
                    arrivalTime = textRepository.getText("preArrival", "arrivalTime"),
                    timeValue = dateTimeFormatter.format("h:mm a", dateTimeFormatter.parse(preArrivalPreferences.guestEta ?: "")),
                    reasonForStay = textRepository.getText("preArrival", "stayReasonTitle"),
                    reasonForStayValue = preArrivalPreferences.stayReasonIds?.mapNotNull { id ->
                        availableStayReasons.find { id == it.id }
                    }?.joinToString(", ") { it.localizedDescription } ?: "",
                    guests = textRepository.getText("preArrival", "guests"),
                    guestsValue = preArrivalPreferences.guests?.sortedWith(
                        compareBy({ it.guestRole != "Registered Guest" }, { it.lastName.lowercase() })
                    )?.joinToString("\n") {
                        "${it.firstName} ${it.lastName}, ${it.roomNumber}"
                    } ?: "",
                    edit = textRepository.getText("global", "edit")
                )
            }
        }
        // The callback is bound to viewLifecycleOwner, so it is removed when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, PreArrivalFormEditBackHandler(this))
    }
}
