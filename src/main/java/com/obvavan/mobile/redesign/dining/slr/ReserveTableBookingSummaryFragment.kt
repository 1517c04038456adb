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
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ReserveTableBookingSummaryFragment : Fragment() {

    /**
     * Shared with the activity; Koin uses the property code only when first creating it, later
     * fragments reuse it.
     */
    private val activityViewModel: ReserveTableViewModel by activityViewModel {
        parametersOf(navArgs.propertyCode)
    }

    private val viewModel: ReserveTableBookingSummaryViewModel by viewModel()

    private val navigation: Navigation by inject()

    private val navArgs by navArgs<ReserveTableBookingSummaryFragmentArgs>()

    /**
     * One lambda per fragment, so every setContent passes the same reference.
     */
    private val onOpenUrl: (String) -> Unit = { url -> openUrl(url) }

    /**
     * Back stack is kept so back returns here; the cast throws if Navigation is another
     * implementation.
     */
    fun openUrl(url: String) {
        val directions = NavPropertyCareDirections.webView(
            url = url,
            barTitle = null,
            shortCode = null,
            hotelCode = null,
            hotelName = null,
        )
        (navigation as ArchitectureComponentsNavigation).navigate(
            this,
            directions = ArchComponentsNavigationDirections(directions),
            shouldDeleteBackStack = false,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs in onCreate, so data loads once per fragment, not on each view rebuild.
        val vm = viewModel
        val state = activityViewModel
        // A missing restaurant id is looked up as an empty string.
        val restaurant = state.getRestaurant(navArgs.restaurantId ?: "")
        // Any state other than SuccessState yields no experiences, hence Standard.
        val experienceState = activityViewModel.uiState.value as? UiState.SuccessState
        val experiences = experienceState?.data?.experiences ?: emptyList()

        // Ids are compared as strings; a null or unmatched experienceId falls through to Standard.
        val experience = experiences.firstOrNull {
            it.id.toString() == state.reserveTableRequest.experienceId
        }

        val experienceType = if (experience != null) {
            ExperienceType.Experience(
                experience.id.toString(),
                experience.name,
                experience.addOns,
                experience.addOnsSummary,
                experience.isVisible,
                experience.description,
                experience.imageUrl,
                experience.pricePerCover,
                experience.duration,
                experience.currency,
                experience.policy,
                experience.minCovers,
                experience.maxCovers,
            )
        } else {
            // No matching experience means a standard booking, labelled via the text provider with
            // a fallback.
            ExperienceType.Standard(
                standardText = state.textProvider.getText(
                    resId = "seamlessReservation",
                    fallbackTextString = "standardReservation",
                ),
            )
        }

        vm.loadData(restaurant, activityViewModel.reserveTableRequest, experienceType)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireContext()).apply {
        // Composition is disposed with the fragment's view lifecycle, not the fragment's.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
        )
        setContent {
            ThemeProvider(
                propertyCodesModel = viewModel.propertyCodesModel,
                appTheme = viewModel.appTheme,
                isDestinationApp = viewModel.isDestinationApp,
            ) {
                ReserveTableBookingSummaryScreen(
                    viewModel = viewModel,
                    openUrl = onOpenUrl,
                )
            }
        }
    }
}
