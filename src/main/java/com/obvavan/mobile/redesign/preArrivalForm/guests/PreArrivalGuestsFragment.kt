/*
 * Hosts the guests step of the pre-arrival form as a Compose screen inside a Fragment. It shares
 * PreArrivalFormViewModel with the activity and keeps its own PreArrivalGuestsViewModel, which is
 * loaded in onCreate from the form view model's preferences, reservation and selected data.
 * onCreateView builds the Compose content and tracks the screen, and onViewCreated adjusts the
 * shared top bar. The action callbacks call updateSelectedGuests to write the screen's guests back
 * into the shared selected data. The isOpenedFromEdit argument switches the tracking name, the top
 * bar title and style, and the navigation after saving.
 */
package com.obvavan.mobile.redesign.preArrivalForm.guests

import com.obvavan.mobile.theme.ProvideFSThemeWithDarkMode
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.kmp.features.legacyBff.model.data.AdditionalGuest
import com.obvavan.mobile.redesign.preArrivalForm.PreArrivalFormViewModel
import com.obvavan.mobile.widget.compose.FsTopBarWithProgressStyle
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PreArrivalGuestsFragment : Fragment() {
    /**
     * Scoped to the activity, so the selected data and preferences outlive this fragment and are
     * seen by the other form steps.
     */
    val formViewModelLazy: Lazy<PreArrivalFormViewModel> = activityViewModel<PreArrivalFormViewModel>()

    /**
     * Scoped to this fragment, holding only this screen's guest list and UI state.
     */
    val guestsViewModelLazy: Lazy<PreArrivalGuestsViewModel> = viewModel<PreArrivalGuestsViewModel>()
    val args: PreArrivalGuestsFragmentArgs by navArgs<PreArrivalGuestsFragmentArgs>()
    val textRepositoryLazy: Lazy<TextRepository> = inject<TextRepository>()
    val navigationLazy: Lazy<Navigation> = inject<Navigation>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The composition is disposed when the view tree's lifecycle owner is destroyed, which
        // ties it to the fragment's view rather than to the fragment.
        return ComposeView(requireContext()).apply {setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // Compose content of the guests screen
            setContent {
                ProvideFSThemeWithDarkMode {
                    // isTablet is true from a smallest width of 600dp: 600 gives true, 599 gives
                    // false.
                    PreArrivalGuestsScreen(
                        viewModel = guestsViewModelLazy.value,
                        isTablet = resources.configuration.smallestScreenWidthDp >= 600,
                        callback = PreArrivalGuestsActionCallback(this@PreArrivalGuestsFragment),
                    )
                }
            }

            // Tracking sits in onCreateView, so it runs again each time the view is recreated, for
            // example on returning from the back stack.
            if (args.isOpenedFromEdit) {
                formViewModelLazy.value.trackScreen("stay:arrival_details:guests")
            } else {
                formViewModelLazy.value.trackScreen("stay:arrival_form:step_3")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // In edit mode the title is empty; otherwise the repository text is requested with
        // "{index}" and "3/3".
        val topBarTitle = if (args.isOpenedFromEdit) {
            ""
        } else {
            textRepositoryLazy.value.getText("preArrival", "questionIndex", "{index}", "3/3")
        }

        val consumable = this.formViewModelLazy.value.topBarModel.value
        // If the current model is null it stays null, because copy is only called through ?.; edit
        // mode gets back navigation, the first-time flow gets close.
        formViewModelLazy.value.topBarModel.value = consumable?.copy(
            topBarTitle, 1.0f, !args.isOpenedFromEdit,
            topBarStyle = if (args.isOpenedFromEdit) {
                FsTopBarWithProgressStyle.BACK_NAVIGATION_TYPE
            } else {
                FsTopBarWithProgressStyle.CLOSE_NAVIGATION_TYPE
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading here rather than in onCreateView runs it once per fragment instance instead of
        // on every view recreation.
        guestsViewModelLazy.value.loadGuests(
            isOpenedFromEdit = args.isOpenedFromEdit,
            preArrivalPreferences = formViewModelLazy.value.preArrivalPreferences,
            domainReservation = formViewModelLazy.value.domainReservation,
            preArrivalSelectedData = formViewModelLazy.value.preArrivalSelectedData)
    }

    /**
     * Adults are saved with age 0 and their last name, and children with their age and an empty
     * last name; safIsChild marks which is which. If the state is not Success, for example
     * Loading, additionalGuests becomes an empty list and replaces any earlier selection.
     */
    fun updateSelectedGuests() {
        formViewModelLazy.value.preArrivalSelectedData = formViewModelLazy.value.preArrivalSelectedData.copy(
            additionalGuests = ((guestsViewModelLazy.value.uiState
                    as? UiState.Success)?.uiPreArrivalGuests?.guests?.map { guest ->
                when (guest) {
                    is UiPreArrivalGuest.UiPreArrivalAdultGuest -> AdditionalGuest(
                        age = 0,
                        guestId = guest.guestId,
                        firstName = guest.firstName,
                        lastName = guest.lastName,
                        safIsChild = false,
                        createdByGuest = guest.createdByGuest
                    )
                    is UiPreArrivalGuest.UiPreArrivalChildGuest -> AdditionalGuest(
                        age = guest.age,
                        guestId = guest.guestId,
                        firstName = guest.firstName,
                        lastName = "",
                        safIsChild = true,
                        createdByGuest = guest.createdByGuest
                    )
                }
            } ?: emptyList()))
    }

    companion object
}
