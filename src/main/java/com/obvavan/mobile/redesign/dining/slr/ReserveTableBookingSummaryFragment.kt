/*
 * Fragment that shows the booking summary as a Compose screen. On creation it reads the
 * activity-scoped ReserveTableViewModel for the restaurant, the shared request and the chosen
 * experience. It passes them to its own summary view model through loadData before any view
 * exists. Links tapped on the screen open in a browser destination through the injected
 * navigation.
 */
package com.obvavan.mobile.redesign.dining.slr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.NavPropertyCareDirections
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.core.presentation.navigation.ArchitectureComponentsNavigation
import com.obvavan.mobile.redesign.dining.slr.model.ExperienceType
import com.obvavan.mobile.theme.ProvideFSThemeWithDarkMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ReserveTableBookingSummaryFragment : Fragment() {

    /**
     * Shared with the activity; Koin uses the property code and restaurant id only when first
     * creating it, later fragments reuse it.
     */
    private val activityViewModel: ReserveTableViewModel by activityViewModel {
        parametersOf(navArgs.propertyCode, navArgs.restaurantId)
    }

    private val viewModel: ReserveTableBookingSummaryViewModel by viewModel()

    private val navigation: Navigation by inject()

    private val navArgs by navArgs<ReserveTableBookingSummaryFragmentArgs>()

    /**
     * Built once per fragment, so the composable gets the same function instance on every
     * recomposition.
     */
    private val onOpenUrl: (String) -> Unit = { url -> openUrl(url) }

    /**
     * Sets every browser argument except url to null. The injected Navigation must be an
     * ArchitectureComponentsNavigation, or the cast throws ClassCastException.
     */
    fun openUrl(url: String) {
        val directions = NavPropertyCareDirections.actionGlobalToBrowserFragment(
            url = url,
            title = null,
            screenName = null,
            propertyCode = null,
            chatIntent = null,
        )
        (navigation as ArchitectureComponentsNavigation).navigateFragmentToDirections(
            this,
            ArchComponentsNavigationDirections(directions),
        )
    }

    /**
     * Runs in onCreate rather than onCreateView, so loadData is called once per fragment instance
     * and not each time the view is rebuilt.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val vm = viewModel
        val state = activityViewModel
        // A null restaurantId is looked up as an empty string.
        val restaurant = state.findRestaurantByOpenTableId(navArgs.restaurantId ?: "")
        // The safe cast gives null for any non-success state, which leaves experiences empty and
        // forces the Standard branch.
        val experienceState = activityViewModel.uiState.value as? UiState.SuccessState
        val experiences = experienceState?.uiModel?.experiences ?: emptyList()

        // Matches on the string form, so an experienceId of 42 matches a selectedExperienceId of
        // "42". A null selection never matches, and if ids repeat the first one wins.
        val experience = experiences.firstOrNull {
            it.experienceId.toString() == state.request.selectedExperienceId
        }

        // The arguments are positional, so their order must follow the constructor of
        // ExperienceType.Experience.
        val experienceType = if (experience != null) {
            ExperienceType.Experience(
                experience.experienceId.toString(),
                experience.name,
                experience.addOns,
                experience.addOnsSummary,
                experience.bookable,
                experience.currency,
                experience.description,
                experience.pricePerCover,
                experience.rid,
                experience.type,
                experience.typeEnum,
                experience.typeId,
                experience.version,
            )
        } else {
            ExperienceType.Standard(
                name = state.textProvider.getText(
                    node = "seamlessReservation",
                    textId = "standardReservation",
                ),
            )
        }

        // Passes the request held by the activity-scoped view model, so selections made on earlier
        // screens reach the summary.
        vm.loadData(restaurant, activityViewModel.request, experienceType)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireContext()).apply {
        // Disposes the composition when the fragment's view lifecycle is destroyed, which ties it
        // to the view's lifetime rather than to window detachment.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
        )
        setContent {
            ProvideFSThemeWithDarkMode(false) {
                ReserveTableBookingSummaryScreen(
                    viewModel = viewModel,
                    openUrl = onOpenUrl,
                )
            }
        }
    }
}
