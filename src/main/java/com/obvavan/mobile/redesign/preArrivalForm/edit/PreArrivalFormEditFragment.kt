/*
 * Hosts the pre-arrival edit screen as Compose content and fills its UI model from the
 * activity-scoped form view model. onCreateView builds the ComposeView and records a screen view.
 * onViewCreated then switches the top bar to back navigation, builds UiPreArrivalFormEditModel
 * from stored preferences and text lookups, and registers the back handler. The content reads
 * editViewModel.uiState.value.
 */
package com.obvavan.mobile.redesign.preArrivalForm.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import org.joda.time.DateTime
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.redesign.preArrivalForm.PreArrivalFormViewModel
import com.obvavan.mobile.widget.compose.FsTopBarWithProgressStyle
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PreArrivalFormEditFragment : Fragment() {
    /**
     * Scoped to this fragment and holds the model the screen renders.
     */
    internal val editViewModel: PreArrivalFormEditViewModel by viewModel()
    /**
     * Scoped to the host activity, so its state outlives this fragment's view and is shared with
     * any other fragment of that activity that requests it.
     */
    private val parentViewModel: PreArrivalFormViewModel by activityViewModel()

    /**
     * Public because PreArrivalFormEditActionCallback calls navigateToDirections through it.
     */
    val navigation: Navigation by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
         return ComposeView(requireContext()).apply {
             // Ties disposal of the composition to the view's lifecycle owner, not the fragment's.
             setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
             setContent {
                 PreArrivalFormEditContent(
                     uiModel = editViewModel.uiState.value,
                     activityActionCallback = PreArrivalFormEditActionCallback(this@PreArrivalFormEditFragment)
                 )
             }
         }.also {
             // Runs on every view creation, so the screen is tracked again each time the view is
             // rebuilt.
             parentViewModel.trackScreen("stay:arrival_details")
         }
     }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Copies the current top bar model and changes only its style. A null topBarModel stays
        // null.
        parentViewModel.topBarModel.value = parentViewModel.topBarModel.value?.copy(topBarStyle = FsTopBarWithProgressStyle.BACK_NAVIGATION_TYPE)

        with(parentViewModel) {
            with(editViewModel) {
                // A null or empty guestEta gives an empty arrivalTime; otherwise Joda parses it
                // and it is shown in a form like 3:30 PM. Stay reason ids with no match in
                // availableStayReasons are dropped, so for ids [2, 9] where only 2 is known, just
                // that reason's name is shown. Active guests whose safIsChild is false sort first,
                // then guests are ordered by lower-cased last name, one name per line.
                uiState.value = UiPreArrivalFormEditModel(
                    pageTitle = textRepository.getText("preArrival", "arrivalDetails"),
                    arrivalTimeTitle = textRepository.getText("preArrival", "arrivalTime"),
                    arrivalTime = preArrivalPreferences.guestEta?.takeIf { it.isNotEmpty() }
                        ?.let { dateTimeFormatter.formatDateTime("h:mm a", DateTime(it)) } ?: "",
                    stayReasonTitle = textRepository.getText("preArrival", "stayReasonTitle"),
                    stayReason = preArrivalPreferences.stayReasonIds?.mapNotNull { id ->
                        availableStayReasons.find { id == it.id }
                    }?.joinToString(", ") { it.displayName } ?: "",
                    guestsTitle = textRepository.getText("preArrival", "guests"),
                    guestsInfo = preArrivalPreferences.guests?.filter { it.isActive }?.sortedWith(
                        compareBy({ it.safIsChild }, { it.lastName.lowercase() })
                    )?.joinToString("\n") { it.name } ?: "",
                    editButtonText = textRepository.getText("global", "edit")
                )
            }
        }
        // Bound to viewLifecycleOwner, so the handler is removed when the view is destroyed and is
        // not stacked when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, PreArrivalFormEditBackHandler(this))
    }

    companion object
}
